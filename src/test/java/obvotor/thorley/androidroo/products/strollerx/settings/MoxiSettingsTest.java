package obvotor.thorley.androidroo.products.strollerx.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import backend.Backend;
import ble.Stroller;

import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.products.strollerx.MoxiHost;
import obvotor.thorley.androidroo.products.strollerx.dashboard.MoxiDashboardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoxiSettingsTest {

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
    public void unitsDisplayModeAndWeightReachTheStrollerAndAreKept() throws Exception {
        Stroller stroller = MoxiHost.paired("00:11:22:AA:BB:05");
        MoxiDashboardActivity dashboard = Robolectric.buildActivity(MoxiDashboardActivity.class).setup().get();
        Screens.waitFor(() -> stroller.writes().stream().anyMatch(frame -> (frame[0] & 0xff) == 0xC0));
        dashboard.showSettingsMenu(null);
        Activity menu = Screens.next(dashboard);
        Screens.tap(menu, "Settings");
        // The menu starts settings for a result. That same intent is reused for all three settings
        // screens built below, so each one opens the same way.
        Intent opened = shadowOf(menu).getNextStartedActivityForResult().intent;
        ActivityController<MoxiSettingsActivity> controller = Robolectric.buildActivity(MoxiSettingsActivity.class, opened).setup();
        MoxiSettingsActivity settings = controller.get();
        assertEquals(View.VISIBLE, settings.moxiSettingsView.getVisibility());

        // One click turns imperial off on the stroller and switches the weight units label to kg.
        settings.unitsSwitch.performClick();
        Screens.waitFor(() -> !stroller.imperial);
        assertEquals("kg", settings.weightMassUnitsText.getText().toString());
        Screens.tap(settings, "Odometer");
        Screens.waitFor(() -> stroller.displayMode == 2);
        settings.weightMassEditText.setText("20");
        // The weight is only checked after the controller has taken the screen through pause, stop
        // and destroy. The wait then gives the write time to land.
        controller.pause().stop().destroy();
        Screens.waitFor(() -> stroller.weightKg == 20);

        MoxiSettingsActivity again = Robolectric.buildActivity(MoxiSettingsActivity.class, opened).setup().get();
        // A checked switch here is the metric state set by the click above, read back by a new
        // screen.
        assertTrue(again.unitsSwitch.isChecked());
        assertEquals("20", again.weightMassEditText.getText().toString());
        ActivityController<MoxiSettingsActivity> unfinished = Robolectric.buildActivity(MoxiSettingsActivity.class, opened).setup();
        // "." is not yet a number. Destroying this screen must not overwrite the 20 kg the
        // stroller already holds.
        unfinished.get().weightMassEditText.setText(".");
        unfinished.pause().stop().destroy(); // a weight not yet a number is not sent
        assertEquals(20, stroller.weightKg);
        // Screens.show returns a string, which must include the Mass label of the rebuilt screen.
        // The string is also the failure message.
        String shown = Screens.show("moxi-settings", again.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Mass"));
    }
}
