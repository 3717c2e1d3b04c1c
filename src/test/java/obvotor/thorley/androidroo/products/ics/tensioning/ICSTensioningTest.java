/*
 * Drives a paired fake seat from the leveling screen through tensioning to its success panel; each
 * code is sent only after a wait sees the screen react to the previous one.
 */
package obvotor.thorley.androidroo.products.ics.tensioning;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import ble.CarSeat;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.products.ics.SeatScreens;
import obvotor.thorley.androidroo.products.ics.leveling.ICSLevelingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ICSTensioningTest {

    /** After leveling, code 2 opens tensioning: the seat's step is sent back, code 3 animates the belt, code 4 shows success. */
    @Test
    public void seatTensionsTheBelt() throws Exception {
        CarSeat seat = SeatScreens.pairedSeat();
        ICSLevelingActivity leveling = SeatScreens.open(ICSLevelingActivity.class, new Intent(), seat);
        seat.screen(2);
        ICSTensioningActivity tensioning = Screens.next(leveling);
        seat.step(2);
        // Waits until SeatScreens.count finds a matching seat write, so the step has gone back
        // before the belt frame is sampled.
        Screens.waitFor(() -> SeatScreens.count(seat, 3, 0, 2) > 0);
        // Kept so the next wait can tell, by object identity, that a new frame was set.
        Drawable still = tensioning.progressFragment.tensioningFrame.getDrawable();
        seat.screen(3);
        Screens.waitFor(() -> tensioning.progressFragment.tensioningFrame.getDrawable() != still);
        seat.screen(4);
        Screens.waitFor(() -> tensioning.successFragment.isVisible());
        Screens.show("ics-tensioning-success", tensioning.getWindow().getDecorView());
    }
}
