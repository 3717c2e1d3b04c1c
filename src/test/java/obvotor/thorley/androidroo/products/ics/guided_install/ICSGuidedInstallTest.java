package obvotor.thorley.androidroo.products.ics.guided_install;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import app.account.ProductRegistration;
import ble.CarSeat;
import ble.FakeDevice;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.dashboard.ICSDashboardActivity;
import obvotor.thorley.com.fmbluetooth.services.FmBluetoothService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ICSGuidedInstallTest {

    private CarSeat seat;

    /** Next sends the step; each screen code the seat sends is echoed and opens its screen, whose voiceover sends its own step. */
    @Test
    public void seatScreenCodesOpenEachStep() throws Exception {
        ICSPlaceBaseInVehicleActivity place = connected(ICSPlaceBaseInVehicleActivity.class);

        place.navigation.getChildAt(2).performClick();
        Screens.waitFor(() -> wrote(seat, 3, 0, 1));
        seat.screen(29);
        ICSConnectLatchesActivity latches = Screens.next(place);
        assertTrue(place.isFinishing());
        assertTrue(wrote(seat, 2, 0, 29));
        Screens.waitFor(() -> wrote(seat, 3, 0, 29));

        seat.screen(9);
        String released = latches.getString(R.string.connect_latches);
        Screens.waitFor(() -> latches.titleText.getText().toString().equals(released));
        seat.screen(13);
        assertTrue(Screens.next(latches) instanceof ICSAutoAdjustIntroActivity);
    }

    /** A step resends until the seat shows a screen; a code already shown or one with no screen moves nothing; type 9 puts it to sleep. */
    @Test
    public void stepResendsUntilASeatCodeAndOnlyNewCodesMoveOn() throws Exception {
        ICSPlaceBaseInVehicleActivity place = connected(ICSPlaceBaseInVehicleActivity.class);
        place.navigation.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6100));
        assertEquals(3, count(seat, 3, 0, 1));
        seat.screen(40);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6100));
        assertEquals(3, count(seat, 3, 0, 1));
        assertEquals(1, count(seat, 2, 0, 40));
        assertNull(shadowOf(place).getNextStartedActivity());
        seat.screen(1);
        ICSPlaceBaseInVehicleActivity again = Screens.next(place);
        seat.screen(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(again).getNextStartedActivity());

        seat.push((byte) 9, (byte) 0);
        ICSGuidedInstallSleepActivity sleep = Screens.next(again);
        seat.installState = 3;
        sleep.wakeupCarSeat(null);
        Intent[] next = new Intent[1];
        Screens.waitFor(() -> (next[0] = shadowOf(sleep).getNextStartedActivity()) != null);
        assertTrue(wrote(seat, 6, 0));
        assertEquals(ICSDashboardActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** The guided-install screen up, linked to a paired car seat whose voiceovers play to the end. */
    private <T extends ICSGuidedInstallActivity> T connected(Class<T> screen) throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        seat = FakeDevice.carSeat("00:11:22:33:44:66").install();
        Robolectric.buildService(FmBluetoothService.class).create().startCommand(0, 0);
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        activity.getAppCore().touchDevice(new ProductRegistration("car seat", null, seat.address, null, null));
        activity.showCarSeatPrompt();
        Screens.waitFor(() -> activity.getBluetoothManager().isConnected());
        return activity;
    }

    private static int count(FakeDevice device, int... frame) {
        byte[] bytes = new byte[frame.length];
        for (int i = 0; i < frame.length; i++) bytes[i] = (byte) frame[i];
        int n = 0;
        for (byte[] w : device.writes()) if (Arrays.equals(w, bytes)) n++;
        return n;
    }

    private static boolean wrote(FakeDevice device, int... frame) {
        return count(device, frame) > 0;
    }
}
