/*
 * Robolectric test of the system check screen for a paired seat, opened by code 14. Codes 15 and
 * 33 switch the screen's progress and success fragments. The step frames written to the seat are
 * counted to show that only step 33 is confirmed.
 */
package obvotor.thorley.androidroo.products.ics.system_check;

import android.content.Intent;

import ble.CarSeat;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.products.ics.SeatScreens;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSPlaceBaseInVehicleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ICSSystemCheckTest {

    /** Code 14 opens the check's intro, 15 its progress, 33 success, whose voiceover confirms step 33 to the seat. */
    @Test
    public void seatChecksItsSystem() throws Exception {
        CarSeat seat = SeatScreens.pairedSeat();
        ICSPlaceBaseInVehicleActivity place = SeatScreens.open(ICSPlaceBaseInVehicleActivity.class, new Intent(), seat);
        seat.screen(14);
        ICSSystemCheckActivity check = Screens.next(place);
        // The intro fragment is visible straight after code 14, with no waiting.
        assertTrue(check.introFragment.isVisible());
        seat.screen(15);
        Screens.waitFor(() -> check.progressFragment.isVisible());
        seat.screen(33);
        // Waiting for the step frame {3, 0, 33} also lets the success fragment become visible
        // before it is checked.
        Screens.waitFor(() -> SeatScreens.count(seat, 3, 0, 33) > 0);
        assertTrue(check.successFragment.isVisible());
        // No step frame for code 14 is written, so the intro does not confirm its code to the
        // seat.
        assertEquals(0, SeatScreens.count(seat, 3, 0, 14));
        Screens.show("ics-system-check-success", check.getWindow().getDecorView());
    }
}
