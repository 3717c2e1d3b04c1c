/*
 * Robolectric test of the latch verification screen. It opens on seat code 31 with a progress
 * indicator visible and the verified view hidden. Code 32 swaps them, and the app then writes the
 * step frame {3, 0, 32} to the seat. One backend serves the class.
 */
package obvotor.thorley.androidroo.products.ics.latch_verification;

import android.view.View;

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

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ICSLatchVerificationTest {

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
    public void theSeatVerifiesTheLatchesAndTheStepGoesBack() throws Exception {
        CarSeat seat = PairedSeat.install("0C:51:00:00:00:08");
        ICSEnteringGuidedInstallActivity entering = PairedSeat.enterGuidedInstall(seat);
        seat.screen(31);
        ICSLatchVerificationActivity verification = Screens.next(entering);
        View verified = verification.findViewById(R.id.verified_view);
        // Right after code 31 the progress indicator is visible and the verified view is not
        // shown.
        assertEquals(View.VISIBLE, verification.findViewById(R.id.progress_indicator).getVisibility());
        assertFalse(verified.isShown());

        // After code 32 the verified view shows and the progress indicator becomes GONE rather
        // than merely invisible.
        seat.screen(32);
        Screens.waitFor(verified::isShown);
        assertEquals(View.GONE, verification.findViewById(R.id.progress_indicator).getVisibility());
        Screens.show("ics-latches-verified", verification.getWindow().getDecorView());
        // The app confirms code 32 by writing the step frame {3, 0, 32}, polled among all of the
        // seat's writes.
        Screens.waitFor(() -> seat.writes().stream().anyMatch(w -> Arrays.equals(w, new byte[] {3, 0, 32})));
    }
}
