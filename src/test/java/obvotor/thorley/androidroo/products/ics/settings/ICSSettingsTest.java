/*
 * Robolectric tests of the seat's dashboard menu and its settings, tips and add-another-base
 * paths. Each test gets a fresh backend and opens the menu for a fake paired seat through
 * SeatScreens.open. The settings test checks the firmware line against a stored version, the
 * volume buttons against the seat's volume, and the extras for the update screen. The
 * add-another-base test checks that the Bluetooth link drops and that pairing starts with the same
 * extras the pairing test uses.
 */
package obvotor.thorley.androidroo.products.ics.settings;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.account.ProductRegistration;
import app.product.catalog.DeviceRepository;
import backend.Backend;
import io.realm.Realm;
import ble.CarSeat;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.core.activities.FmConnectActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.SeatScreens;
import obvotor.thorley.androidroo.products.ics.firmware_update.ICSFirmwareUpdateActivity;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSIntroVideoActivity;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSWakeupCarSeatBaseActivity;
import obvotor.thorley.androidroo.products.ics.menu.ICSTipsandTricksMenuActivity;
import obvotor.thorley.androidroo.products.ics.tips_and_tricks.ICSTipsandTricksInstructionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ICSSettingsTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Screens.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    /** The menu opens settings: the seat's firmware is checked on the server, its volume shown and changed; the update screen follows. */
    @Test
    public void settingsShowFirmwareAndSetTheVolume() throws Exception {
        CarSeat seat = SeatScreens.pairedSeat();
        // Volume 0 is expected to give the high volume button the 0xFF222323 text color.
        seat.volume = 0;
        ICSDashboardSettingsActivity menu = SeatScreens.open(ICSDashboardSettingsActivity.class,
                new Intent().putExtra("NEW_FIRMWARE_AVAILABLE_KEY", true), seat);
        ProductRegistration stored = DeviceRepository.getInstance().getLatestByType("car seat");
        Realm.getDefaultInstance().executeTransaction(realm -> stored.setVersion("1.9.0")); // as the last firmware update left it
        assertTrue(menu.findViewById(R.id.notification_icon).isShown());
        menu.showSettings(null);
        ICSSettingsActivity settings = Screens.next(menu);
        Screens.waitFor(() -> settings.firmwareUpdateAvailableArrow.isShown());
        // The stored version 1.9.0 is shown as "Firmware Version: 1.9".
        assertEquals("Firmware Version: 1.9", settings.versionNumber.getText().toString());
        assertEquals(0xFF222323, settings.highVolumeButton.getCurrentTextColor());

        // Tapping the low volume button must set the seat's volume to 1 and give that button the
        // 0xFF222323 color.
        settings.lowVolumeButton.performClick();
        Screens.waitFor(() -> seat.volume == 1);
        Screens.show("ics-settings", settings.getWindow().getDecorView());
        assertEquals(0xFF222323, settings.lowVolumeButton.getCurrentTextColor());
        settings.firmwareUpdate(null);
        Intent update = shadowOf(settings).getNextStartedActivity();
        assertEquals(ICSFirmwareUpdateActivity.class.getName(), update.getComponent().getClassName());
        // The update screen is started with SHOW_VERSION set to true.
        assertTrue(update.getBooleanExtra("SHOW_VERSION", false));
    }

    /** The menu's tips open a topic with its title. */
    @Test
    public void tipsShowATopic() throws Exception {
        CarSeat seat = SeatScreens.pairedSeat();
        ICSDashboardSettingsActivity menu = SeatScreens.open(ICSDashboardSettingsActivity.class, new Intent(), seat);
        menu.showTipsAndTricks(null);
        ICSTipsandTricksMenuActivity tips = Screens.next(menu);
        tips.showLatchSystemInstructions(null);
        ICSTipsandTricksInstructionActivity topic = Screens.next(tips);
        assertEquals("Manual Base Installation", ((TextView) topic.findViewById(R.id.title)).getText().toString());
    }

    /** Add another base drops the link to this one and goes through the intro and wake-up screens to pairing. */
    @Test
    public void addAnotherBaseLeadsToPairing() throws Exception {
        CarSeat seat = SeatScreens.pairedSeat();
        ICSDashboardSettingsActivity menu = SeatScreens.open(ICSDashboardSettingsActivity.class, new Intent(), seat);
        menu.showSettings(null);
        // Settings is built from the intent the menu started, and the controller is kept so the
        // screen can be paused and stopped below.
        ActivityController<ICSSettingsActivity> screen = Robolectric.buildActivity(ICSSettingsActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
        ICSSettingsActivity settings = screen.get();
        settings.addAnotherBase(null);
        screen.pause().stop(); // as the system does with a finished screen
        ICSIntroVideoActivity intro = Screens.next(settings);
        // The link to the current seat must drop before the wake-up screen is reached.
        Screens.waitFor(() -> !settings.getBluetoothManager().isConnected());
        ICSWakeupCarSeatBaseActivity wakeup = Screens.next(intro);
        ((ViewGroup) wakeup.findViewById(R.id.navigation_bar)).getChildAt(2).performClick();
        Intent pairing = shadowOf(wakeup).getNextStartedActivity();
        assertEquals(FmConnectActivity.class.getName(), pairing.getComponent().getClassName());
        assertEquals("car seat", pairing.getStringExtra("productName"));
        assertTrue(pairing.getBooleanExtra("startPairingFlow", false));
    }
}
