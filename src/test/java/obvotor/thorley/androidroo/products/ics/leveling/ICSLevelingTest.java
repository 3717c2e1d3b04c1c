/*
 * Robolectric test of the leveling screen, opened from the auto adjust intro of a paired seat by
 * code 6. It follows the leveling sequence through the step frames written to the seat, a change
 * of the frame image, and the success fragment becoming visible.
 */
package obvotor.thorley.androidroo.products.ics.leveling;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import ble.CarSeat;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.products.ics.SeatScreens;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSAutoAdjustIntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ICSLevelingTest {

    /** Code 6 opens leveling: its voiceover sends step 6, the seat's step 7 is sent back, code 7 animates the base, code 8 shows success. */
    @Test
    public void seatLevelsTheBase() throws Exception {
        CarSeat seat = SeatScreens.pairedSeat();
        ICSAutoAdjustIntroActivity intro = SeatScreens.open(ICSAutoAdjustIntroActivity.class, new Intent(), seat);
        seat.screen(6);
        ICSLevelingActivity leveling = Screens.next(intro);
        Screens.waitFor(() -> SeatScreens.count(seat, 3, 0, 6) > 0);
        // The seat announces step 7, and the app must write it back as {3, 0, 7}.
        seat.step(7);
        Screens.waitFor(() -> SeatScreens.count(seat, 3, 0, 7) > 0);
        // The current drawable is kept so a later identity comparison can detect that code 7
        // replaced it.
        Drawable still = leveling.progressFragment.levelingFrame.getDrawable();
        seat.screen(7);
        // The comparison uses reference inequality, so any new drawable object counts as the
        // animation having started.
        Screens.waitFor(() -> leveling.progressFragment.levelingFrame.getDrawable() != still);
        seat.screen(8);
        Screens.waitFor(() -> leveling.successFragment.isVisible());
        Screens.show("ics-leveling-success", leveling.getWindow().getDecorView());
    }
}
