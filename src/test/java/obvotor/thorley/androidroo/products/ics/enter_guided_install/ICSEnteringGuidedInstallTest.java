/*
 * Robolectric test that drives a paired car seat into the entering-guided-install screen and
 * checks that the app moves on to the dashboard and finishes that screen. The seat reports install
 * state 3 to trigger the move. A backend started once for the class serves its test and is shut
 * down after it.
 */
package obvotor.thorley.androidroo.products.ics.enter_guided_install;

import backend.Backend;
import ble.CarSeat;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.products.ics.PairedSeat;
import obvotor.thorley.androidroo.products.ics.dashboard.ICSDashboardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ICSEnteringGuidedInstallTest {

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
    public void anInstalledSeatGoesOnToTheDashboardOnceItsRecallCheckIsClear() throws Exception {
        CarSeat seat = PairedSeat.install("0C:51:00:00:00:01");
        ICSEnteringGuidedInstallActivity entering = PairedSeat.enterGuidedInstall(seat);
        // The state is changed on the seat object first and is only sent to the app by the
        // pushState call that follows, so these two lines must stay in this order.
        seat.installState = 3;
        seat.pushState();
        assertTrue(Screens.next(entering) instanceof ICSDashboardActivity);
        assertTrue(entering.isFinishing());
    }
}
