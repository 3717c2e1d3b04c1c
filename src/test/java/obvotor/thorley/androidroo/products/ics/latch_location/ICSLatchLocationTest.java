/*
 * Robolectric test of the latch location screen. A paired seat in guided install sends code 28,
 * the screen shows its title, and tapping the navigation bar's third child must write {3, 0, 28}
 * back to the seat. One backend serves the class.
 */
package obvotor.thorley.androidroo.products.ics.latch_location;

import android.view.ViewGroup;

import backend.Backend;
import ble.CarSeat;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.PairedSeat;
import obvotor.thorley.androidroo.products.ics.enter_guided_install.ICSEnteringGuidedInstallActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ICSLatchLocationTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.shutdown();
    }

    @Test
    public void screenCode28ShowsWhereTheLatchesAreAndNextTellsTheSeat() throws Exception {
        PairedSeat.clipsLast(3000);
        CarSeat seat = PairedSeat.install("0C:51:00:00:00:03");
        ICSEnteringGuidedInstallActivity entering = PairedSeat.enterGuidedInstall(seat);
        seat.screen(28);
        ICSLatchLocationActivity latches = Screens.next(entering);
        String shown = Screens.show("ics-latch-location", latches.getWindow().getDecorView());
        assertTrue(shown, shown.contains(latches.getString(R.string.locate_latches_title)));

        // Writes from earlier in the flow are cleared, so the first write recorded after the tap
        // is the step frame.
        seat.writes().clear();
        ((ViewGroup) latches.findViewById(R.id.navigation_bar)).getChildAt(2).performClick();
        // The write happens asynchronously, so the test waits until the seat has recorded any
        // write before reading the first one.
        Screens.waitFor(() -> !seat.writes().isEmpty());
        // The frame sends step 28, the same code that opened this screen, back to the seat.
        assertArrayEquals(new byte[] {3, 0, 28}, seat.writes().get(0));
    }
}
