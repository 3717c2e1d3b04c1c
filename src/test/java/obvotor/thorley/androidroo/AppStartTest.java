package obvotor.thorley.androidroo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;

import backend.Backend;
import obvotor.thorley.androidroo.core.activities.ObvoTorHomeActivity;
import obvotor.thorley.androidroo.international.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app's start, as a new user sees it: the launcher activity from the MAIN intent, the privacy
 * consent, then home with the product tiles. Each screen's texts are printed and pictured under
 * target/screens (README: starting the app).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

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
    public void launcherLeadsThroughConsentToHomeWithProductTiles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // The first match is taken; its class is known only by name, hence Class.forName below.
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(main, 0).get(0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcherClass =
                (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity splash = Robolectric.buildActivity(launcherClass, main).setup().get();
        Screens.show("1-splash", splash.getWindow().getDecorView());

        // The consent dialog comes up only after the main looper runs, so this waits for it.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog consent = ShadowDialog.getLatestDialog();
        Screens.show("2-privacy-consent", consent.getWindow().getDecorView());
        consent.findViewById(R.id.agree_button).performClick();

        // Splash leads to an intermediate screen, which in turn starts home; each step takes the
        // next intent from Robolectric's started-activity queue.
        Activity retrieving = Screens.next(splash);
        Activity home = Screens.next(retrieving);
        assertTrue(home instanceof ObvoTorHomeActivity);
        ListView tiles = home.findViewById(R.id.product_list_view);
        // The list may get its adapter only after looper work, so this waits before counting rows.
        Screens.waitFor(() -> tiles.getAdapter() != null);
        String shown = Screens.show("3-home", home.getWindow().getDecorView());
        assertEquals(6, tiles.getAdapter().getCount());
        // The printed texts go in as the message, so a failure shows what the screen held.
        assertTrue(shown, shown.contains(context.getString(R.string.mama_roo_legal_name)));
    }
}
