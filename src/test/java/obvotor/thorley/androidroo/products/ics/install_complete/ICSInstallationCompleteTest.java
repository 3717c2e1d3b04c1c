/*
 * Robolectric test of the installation complete screen, reached when a paired seat in guided
 * install sends code 10. The screen must stay open when the seat only reports install state 3. It
 * closes once a later pushed state also has the carrier inserted. One backend serves the class.
 */
package obvotor.thorley.androidroo.products.ics.install_complete;

import android.os.Looper;

import backend.Backend;
import ble.CarSeat;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.products.ics.PairedSeat;
import obvotor.thorley.androidroo.products.ics.enter_guided_install.ICSEnteringGuidedInstallActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ICSInstallationCompleteTest {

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
    public void theScreenClosesOnceTheSeatMonitorsTheInstalledCarrier() throws Exception {
        PairedSeat.clipsLast(3000);
        CarSeat seat = PairedSeat.install("0C:51:00:00:00:02");
        ICSEnteringGuidedInstallActivity entering = PairedSeat.enterGuidedInstall(seat);
        // Code 10 from the seat opens the installation complete screen from the entering screen.
        seat.screen(10);
        ICSInstallationCompleteActivity complete = Screens.next(entering);
        String shown = Screens.show("ics-installation-complete", complete.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Installation complete"));

        // Install state 3 alone, after the main looper drains, must leave the screen open.
        seat.installState = 3;
        seat.pushState();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(complete.isFinishing());
        // Adding the inserted carrier and pushing again is what finishes the screen, so the test
        // polls for isFinishing.
        seat.carrierInserted = true;
        seat.pushState();
        Screens.waitFor(complete::isFinishing);
    }
}
