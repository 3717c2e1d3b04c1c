/*
 * Robolectric tests of the Moxi welcome tour. The tour counts as seen as soon as the activity is
 * built. Next walks the pager from page 0 to page 6, and the dot of the current page goes to full
 * alpha while the page just left dims to 0.3. Next on the last page opens the dashboard and
 * finishes the tour. When the tour is opened with START_NEXT_ACTIVITY_ON_FINISH, Skip only closes
 * it and starts nothing.
 */
package obvotor.thorley.androidroo.products.strollerx.welcome;

import android.content.Intent;

import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.products.strollerx.MoxiHost;
import obvotor.thorley.androidroo.products.strollerx.dashboard.MoxiDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoxiWelcomeTest {

    @Test
    public void nextWalksTheSevenPagesWithTheirDotsThenOpensTheDashboardAndTheTourCountsAsSeen() throws Exception {
        MoxiWelcomeActivity welcome = Robolectric.buildActivity(MoxiWelcomeActivity.class).setup().get();
        // The flag is already true after setup, before any page has been turned. The registration
        // test relies on this.
        assertTrue(welcome.getPrefs().getBoolean("WELCOME_HAS_BEEN_SEEN_BOOL_KEY", false));
        String first = Screens.show("moxi-welcome-0", welcome.viewPager);
        assertTrue(first, first.contains("Welcome"));
        // Six taps reach pages 1 to 6. Together with page 0 that makes the seven pages, indexed 0
        // to 6.
        for (int page = 1; page < 7; page++) {
            Screens.tap(welcome, "Next");
            final int shown = page;
            Screens.waitFor(() -> { // the pager's frames while it slides to the page
                // Each poll steps the pager's scroller, so the slide moves forward until the
                // target dot reaches alpha 1.0.
                welcome.viewPager.computeScroll();
                return welcome.progressDots[shown].getAlpha() == 1.0f;
            });
            assertEquals(page, welcome.viewPager.getCurrentItem());
            // A delta of 0 requires the dot that was just left to be exactly 0.3.
            assertEquals(0.3f, welcome.progressDots[page - 1].getAlpha(), 0f);
            // Every page has to render differently from page 0.
            assertFalse(first.equals(Screens.show("moxi-welcome-" + page, welcome.viewPager)));
        }
        // No page before the last one starts another activity.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // This is the seventh tap, made on page 6, and it leaves the tour.
        Screens.tap(welcome, "Next");
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MoxiDashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void skipFromTheMenuOnlyClosesTheTour() throws Exception {
        Intent fromMenu = new Intent(RuntimeEnvironment.getApplication(), MoxiWelcomeActivity.class)
                .putExtra("START_NEXT_ACTIVITY_ON_FINISH", true);
        MoxiWelcomeActivity welcome = Robolectric.buildActivity(MoxiWelcomeActivity.class, fromMenu).setup().get();
        Screens.tap(welcome, "Skip");
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertTrue(welcome.isFinishing());
    }
}
