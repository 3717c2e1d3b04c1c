/*
 * Robolectric tests of the guided install steps driven by screen codes from a fake paired seat.
 * The app talks to the seat in byte frames. Frames of type 3 carry the step the app sends and
 * frames of type 2 echo a code the seat sent. The tests count those frames with SeatScreens.count,
 * through the wrote helper, and follow the screens each code opens. Time-based resending is
 * checked by advancing the main looper by a fixed 6100 ms.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.content.Intent;
import android.os.Looper;

import ble.CarSeat;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.SeatScreens;
import obvotor.thorley.androidroo.products.ics.dashboard.ICSDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ICSGuidedInstallTest {

    /** Next sends the step; each screen code the seat sends is echoed and opens its screen, whose voiceover sends its own step. */
    @Test
    public void seatScreenCodesOpenEachStep() throws Exception {
        CarSeat seat = SeatScreens.pairedSeat();
        ICSPlaceBaseInVehicleActivity place = SeatScreens.open(ICSPlaceBaseInVehicleActivity.class, new Intent(), seat);

        place.navigation.getChildAt(2).performClick();
        // Tapping the navigation bar's third child must lead to the step frame {3, 0, 1} being
        // written.
        Screens.waitFor(() -> wrote(seat, 3, 0, 1));
        // Code 29 opens the connect-latches screen and finishes this one, and the app echoes the
        // code as {2, 0, 29}. The new screen's voiceover then sends {3, 0, 29}.
        seat.screen(29);
        ICSConnectLatchesActivity latches = Screens.next(place);
        assertTrue(place.isFinishing());
        assertTrue(wrote(seat, 2, 0, 29));
        Screens.waitFor(() -> wrote(seat, 3, 0, 29));

        seat.screen(9);
        String released = latches.getString(R.string.connect_latches);
        // Code 9 is checked only through the title, which must end up as the connect_latches
        // string.
        Screens.waitFor(() -> latches.titleText.getText().toString().equals(released));
        seat.screen(13);
        assertTrue(Screens.next(latches) instanceof ICSAutoAdjustIntroActivity);
    }

    /** A step resends until the seat shows a screen; a code already shown or one with no screen moves nothing; type 9 puts it to sleep. */
    @Test
    public void stepResendsUntilASeatCodeAndOnlyNewCodesMoveOn() throws Exception {
        CarSeat seat = SeatScreens.pairedSeat();
        ICSPlaceBaseInVehicleActivity place = SeatScreens.open(ICSPlaceBaseInVehicleActivity.class, new Intent(), seat);
        place.navigation.getChildAt(2).performClick();
        // After 6100 ms of main-looper time the step frame {3, 0, 1} has been written three times
        // in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6100));
        assertEquals(3, SeatScreens.count(seat, 3, 0, 1));
        // Code 40 opens no screen. It is echoed once as {2, 0, 40}, and a further 6100 ms adds no
        // step frame, so the resending stopped once the seat sent a code.
        seat.screen(40);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6100));
        assertEquals(3, SeatScreens.count(seat, 3, 0, 1));
        assertEquals(1, SeatScreens.count(seat, 2, 0, 40));
        assertNull(shadowOf(place).getNextStartedActivity());
        // The first code 1 opens a fresh place-base screen. The same code sent again while that
        // screen is showing starts nothing.
        seat.screen(1);
        ICSPlaceBaseInVehicleActivity again = Screens.next(place);
        seat.screen(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(again).getNextStartedActivity());

        // A frame of type 9 opens the sleep screen.
        seat.push((byte) 9, (byte) 0);
        ICSGuidedInstallSleepActivity sleep = Screens.next(again);
        seat.installState = 3;
        // With install state 3 set, waking the seat writes a frame {6, 0} and starts the
        // dashboard.
        sleep.wakeupCarSeat(null);
        // A one-element array holds the started intent so the lambda passed to waitFor can store
        // it.
        Intent[] next = new Intent[1];
        Screens.waitFor(() -> (next[0] = shadowOf(sleep).getNextStartedActivity()) != null);
        assertTrue(wrote(seat, 6, 0));
        assertEquals(ICSDashboardActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** Code 27, the seat's batteries too low, opens the battery screen in its critical case. */
    @Test
    public void batteryTooLowCodeOpensTheBatteryScreen() throws Exception {
        CarSeat seat = SeatScreens.pairedSeat();
        ICSPlaceBaseInVehicleActivity place = SeatScreens.open(ICSPlaceBaseInVehicleActivity.class, new Intent(), seat);
        seat.screen(27);
        ICSBatteryLevelErrorActivity battery = Screens.next(place);
        String shown = Screens.show("ics-battery-too-low", battery.getWindow().getDecorView());
        assertTrue(shown, shown.contains(battery.getString(R.string.battery_level_too_low_title)));
    }

    /**
     * True when the seat has received at least one frame equal to the given bytes.
     */
    private static boolean wrote(CarSeat device, int... frame) {
        return SeatScreens.count(device, frame) > 0;
    }
}
