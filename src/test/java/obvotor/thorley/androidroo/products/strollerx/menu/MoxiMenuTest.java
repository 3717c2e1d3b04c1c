/*
 * Checks where each settings menu item leads, starting from the menu that the dashboard opens for
 * a result. Each item is tapped on a freshly built menu, since a tap finishes the menu, and the
 * intent it starts is checked for its target and extras. The last part passes results back by
 * hand, from settings to the menu and from the menu to the dashboard, and shows that adding
 * another stroller closes both.
 */
package obvotor.thorley.androidroo.products.strollerx.menu;

import android.app.Activity;
import android.content.Intent;

import obvotor.thorley.androidroo.core.activities.FmContactCustomerCareActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.products.strollerx.MoxiHost;
import obvotor.thorley.androidroo.products.strollerx.dashboard.MoxiDashboardActivity;
import obvotor.thorley.androidroo.products.strollerx.pairing.StrollerXPairingActivity;
import obvotor.thorley.androidroo.products.strollerx.registration.MoxiRegistrationActivity;
import obvotor.thorley.androidroo.products.strollerx.settings.MoxiSettingsActivity;
import obvotor.thorley.androidroo.products.strollerx.welcome.MoxiWelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoxiMenuTest {

    /**
     * The intent the dashboard used to start the menu, reused to build every menu in the test.
     */
    private Intent menuIntent;

    /**
     * Builds a new menu, taps the item by its text, and returns the intent that was started.
     * Before returning it checks that the intent targets opens and that the menu is finishing; the
     * item's text labels any failed assertion.
     */
    private Intent tap(String item, Class<?> opens) {
        Activity menu = Robolectric.buildActivity(MoxiMenuActivity.class, menuIntent).setup().get();
        Screens.tap(menu, item);
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(item, opens.getName(), next.getComponent().getClassName());
        assertTrue(item, menu.isFinishing());
        return next;
    }

    @Test
    public void itemsOpenTheirScreensAndAddingAnotherStrollerFromSettingsClosesTheDashboard() throws Exception {
        MoxiDashboardActivity dashboard = Robolectric.buildActivity(MoxiDashboardActivity.class).setup().get();
        // Called with no view; the menu is started for a result, so its outcome can be handed back
        // to the dashboard.
        dashboard.showSettingsMenu(null);
        ShadowActivity.IntentForResult opened = shadowOf(dashboard).getNextStartedActivityForResult();
        menuIntent = opened.intent;

        assertTrue(tap("Introduction", MoxiWelcomeActivity.class).getBooleanExtra("START_NEXT_ACTIVITY_ON_FINISH", false));
        Intent register = tap("Register", MoxiRegistrationActivity.class);
        assertEquals("Moxi", register.getStringExtra("productName"));
        assertTrue(register.getBooleanExtra("START_NEXT_ACTIVITY_ON_FINISH", false));
        tap("Contact customer care", FmContactCustomerCareActivity.class);
        Activity menu = Robolectric.buildActivity(MoxiMenuActivity.class, menuIntent).setup().get();
        Screens.tap(menu, "Support");
        // Support starts an intent whose data is the URL from the string resource, not an app
        // screen.
        assertEquals(menu.getString(R.string.stroller_x_support_url), shadowOf(menu).getNextStartedActivity().getDataString());

        menu = Robolectric.buildActivity(MoxiMenuActivity.class, menuIntent).setup().get();
        Screens.tap(menu, "Settings");
        ShadowActivity.IntentForResult settingsOpened = shadowOf(menu).getNextStartedActivityForResult();
        // Settings is built from the intent the menu started for a result, so its result can be
        // handed back.
        MoxiSettingsActivity settings = Robolectric.buildActivity(MoxiSettingsActivity.class, settingsOpened.intent).setup().get();
        Screens.tap(settings, "Add another stroller");
        assertEquals(StrollerXPairingActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Results are passed back by hand with receiveResult, first to the menu and then, once the
        // menu is finishing, to the dashboard.
        shadowOf(menu).receiveResult(settingsOpened.intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        assertTrue(menu.isFinishing());
        shadowOf(dashboard).receiveResult(opened.intent, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        assertTrue(dashboard.isFinishing());
    }
}
