/*
 * Exercises the shared screens as the app reaches them: home's product tiles and their seen mark,
 * each product's landing page and its action button, the connect screen's Bluetooth checks, the
 * main and product menus, and customer care. Helpers build these screens with the intents the app
 * uses and switch Bluetooth and the network through Robolectric shadows. They also read back the
 * next started intent or the text of the shown dialog.
 */
package obvotor.thorley.androidroo.core.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DialogFragment;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import app.account.Account;
import app.account.DeviceSession;
import app.account.ProductRegistration;
import app.product.catalog.DeviceRepository;
import app.product.catalog.MenuModel;
import backend.Backend;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSIntroVideoActivity;
import obvotor.thorley.androidroo.products.mamaroo.activities.MamaRooPairingActivity;
import obvotor.thorley.androidroo.products.sleepmamaroo.activities.SleepMamaRooRemoteControlActivity;
import obvotor.thorley.androidroo.products.strollerx.pairing.StrollerXPairingActivity;
import obvotor.thorley.com.fmbluetooth.services.FmBluetoothService;

import io.realm.Realm;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shared screens: home's tiles, the product landing page, connect, the menu and customer care,
 * each reached as the app reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedScreensTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.shutdown();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Home once its tiles are listed (again after a resume). */
    private static ObvoTorHomeActivity tiles(ObvoTorHomeActivity home) throws Exception {
        // A null adapter means no tiles yet, so every helper below that reads the list depends on
        // this wait.
        Screens.waitFor(() -> ((ListView) home.findViewById(R.id.product_list_view)).getAdapter() != null);
        return home;
    }

    private static ObvoTorHomeActivity home() throws Exception {
        return tiles(Robolectric.buildActivity(ObvoTorHomeActivity.class).setup().get());
    }

    /** The tile's position in home's list. */
    private static int tile(ObvoTorHomeActivity home, String product) {
        ListView tiles = home.findViewById(R.id.product_list_view);
        // Scans the adapter for the first item whose device type equals the name; a name with no
        // tile fails the test with an AssertionError rather than returning -1.
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
            if (product.equals(((DeviceSession) tiles.getAdapter().getItem(i)).getDeviceType())) {
                return i;
            }
        }
        throw new AssertionError("no tile " + product);
    }

    private static void tapTile(ObvoTorHomeActivity home, String product) {
        // The click passes the position as both position and id, with no row view.
        int position = tile(home, product);
        ((ListView) home.findViewById(R.id.product_list_view)).performItemClick(null, position, position);
    }

    /** Whether the tile is marked as seen (it then shows as selected). */
    private static boolean tileSeen(ObvoTorHomeActivity home, String product) {
        ListView tiles = home.findViewById(R.id.product_list_view);
        // The seen mark is read from the item's flag, not from the row's selected state.
        return ((DeviceSession) tiles.getAdapter().getItem(tile(home, product))).isFlagged();
    }

    /** The landing page, with the intent a tile opens it with. */
    private static ObvoTorProductLandingPageActivity landing(String product) {
        return Robolectric.buildActivity(ObvoTorProductLandingPageActivity.class,
                new Intent(app(), ObvoTorProductLandingPageActivity.class).putExtra("productName", product)).setup().get();
    }

    private static void bluetoothLe(boolean supported, boolean on) {
        // LE support is a package-manager feature and the on/off state belongs to the default
        // adapter; they are set separately so each connect branch can be reached.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, supported);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
    }

    private static void offline() {
        // A null active network is how the screens below see being offline; it stays set for the
        // rest of the test.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The next screen the activity started: its class, or its action and data. */
    private static String started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Returns null when nothing was started, the class name for an explicit intent, and
        // otherwise the action and data, e.g. the VIEW action, a space and the URL for a link
        // button. Each call consumes one started intent.
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getData();
    }

    private static String dialogText(Activity activity) throws Exception {
        // Draining the main looper commits the pending fragment transaction, so the dialog
        // fragment can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("dialog");
        return Screens.show("dialog", dialog.getDialog().getWindow().getDecorView());
    }

    @Test
    public void homeTileOpensLandingPageWithItsLinks() throws Exception {
        // The controller is kept so home can be paused and resumed to list the tiles again.
        ActivityController<ObvoTorHomeActivity> controller = Robolectric.buildActivity(ObvoTorHomeActivity.class).setup();
        ObvoTorHomeActivity home = tiles(controller.get());
        assertFalse(tileSeen(home, "high chair"));
        tapTile(home, "high chair");
        // This first landing page is kept and inspected after the second tap.
        ObvoTorProductLandingPageActivity landing = Screens.next(home);
        // Back home, the tile shows as seen, and a second tap opens the page again.
        tiles(controller.pause().resume().get());
        assertTrue(tileSeen(home, "high chair"));
        tapTile(home, "high chair");
        assertTrue(Screens.next(home) instanceof ObvoTorProductLandingPageActivity);

        String shown = Screens.show("landing-high-chair", landing.getWindow().getDecorView());
        // The rendered text must start with the title, the tagline and the three buttons, in this
        // order.
        assertTrue(shown, shown.startsWith("High Chair\nThe high chair that cleans up easily.\nRegister\nLearn more\nContact\n"));
        // buttons[i] must open urls[i]; the two arrays are read in step.
        int[] buttons = {R.id.shop_button, R.id.learn_more_button, R.id.support_button, R.id.contact_button};
        int[] urls = {R.string.high_chair_buy_it_url, R.string.high_chair_url, R.string.high_chair_support_url, R.string.global_contact_url};
        for (int i = 0; i < buttons.length; i++) {
            landing.findViewById(buttons[i]).performClick();
            assertEquals(Intent.ACTION_VIEW + " " + landing.getString(urls[i]), started(landing));
        }
    }

    @Test
    public void landingConnectGoesThroughConnectToPairing() throws Exception {
        // LE is supported and Bluetooth is on, so connect goes straight on to pairing.
        bluetoothLe(true, true);
        ObvoTorProductLandingPageActivity landing = landing("mamaRoo");
        assertEquals("Connect", landing.actionButton.getText().toString());
        landing.actionButton.performClick();
        // Peeking leaves the request in place so Screens.next can still take it; 109 is the
        // request code the landing page starts register-or-skip with.
        Intent registerOrSkip = shadowOf(landing).peekNextStartedActivityForResult().intent;
        assertEquals(109, shadowOf(landing).peekNextStartedActivityForResult().requestCode);
        Activity skip = Screens.next(landing);
        // The register-or-skip screen starts connect, then finishes.
        Activity connect = Screens.next(skip);
        assertTrue(skip.isFinishing());
        // Connect starts the Bluetooth service and the pairing screen, then finishes.
        assertEquals(FmBluetoothService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        assertEquals(MamaRooPairingActivity.class.getName(), started(connect));
        assertTrue(connect.isFinishing());
        // The register-or-skip screen's result closes the landing page.
        shadowOf(landing).receiveResult(registerOrSkip, Activity.RESULT_CANCELED, null);
        assertTrue(landing.isFinishing());
    }

    @Test
    public void landingActionPerProduct() throws Exception {
        ActivityController<ObvoTorHomeActivity> controller = Robolectric.buildActivity(ObvoTorHomeActivity.class).setup();
        ObvoTorHomeActivity home = tiles(controller.get());
        tapTile(home, "car seat");
        ObvoTorProductLandingPageActivity carSeat = Screens.next(home);
        carSeat.actionButton.performClick();
        // The car seat's action starts the install intro video rather than pairing.
        assertEquals(ICSIntroVideoActivity.class.getName(), started(carSeat));

        // Home is resumed first so its list is current before the next tile is tapped.
        tiles(controller.pause().resume().get());
        tapTile(home, "Moxi");
        ObvoTorProductLandingPageActivity stroller = Screens.next(home);
        // The tile passes its own product name in the productName extra.
        assertEquals("Moxi", stroller.getIntent().getStringExtra("productName"));
        stroller.actionButton.performClick();
        assertEquals(StrollerXPairingActivity.class.getName(), started(stroller));
        // The stroller's landing page finishes once pairing starts.
        assertTrue(stroller.isFinishing());

        // Without a primary activity the action registers the product, which needs the network.
        ObvoTorProductLandingPageActivity highChair = landing("high chair");
        // It is called directly, with a null view, in place of a button click.
        highChair.actionButtonClicked(null);
        Intent registration = shadowOf(highChair).getNextStartedActivity();
        assertEquals(ObvoTorProductRegistrationActivity.class.getName(), registration.getComponent().getClassName());
        assertEquals("high chair", registration.getStringExtra("productName"));
        // Once offline, the same call starts nothing and shows the needs-internet dialog instead.
        offline();
        highChair.actionButtonClicked(null);
        assertNull(started(highChair));
        assertTrue(dialogText(highChair).contains(highChair.getString(R.string.four_moms_product_registration_requires_internet)));
    }

    @Test
    public void tileOfStoredDeviceConnectsToItsRemote() throws Exception {
        bluetoothLe(true, true);
        // Stored as pairing stores it; dated back, so a sleeper other tests pair stays the latest.
        ProductRegistration sleeper = new ProductRegistration("mamaRoo sleep", null, "00:11:22:33:44:5A", null, null);
        DeviceRepository.getInstance().touchDevice(sleeper);
        // The purchase date is changed inside a Realm write transaction; Date(0) is the epoch,
        // well before any date set at run time.
        Realm.getDefaultInstance().executeTransaction(realm -> sleeper.setPurchaseDate(new Date(0)));
        ObvoTorHomeActivity home = home();
        tapTile(home, "mamaRoo sleep");
        // Tapping a stored device's tile goes to connect, which starts the Bluetooth service and
        // the sleeper's remote, then finishes.
        Activity connect = Screens.next(home);
        assertEquals(FmBluetoothService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        assertEquals(SleepMamaRooRemoteControlActivity.class.getName(), started(connect));
        assertTrue(connect.isFinishing());
    }

    /** Paired products lead the tiles, in the order of home's list. */
    @Test
    public void pairedProductsLeadTheTilesInTheListsOrder() throws Exception {
        home(); // the store is opened by the first screen
        // The sleeper is touched before the swing, yet the swing's tile comes first: the order
        // follows home's list, not when a device was stored.
        DeviceRepository.getInstance().touchDevice(new ProductRegistration("mamaRoo sleep", null, "00:11:22:33:44:5B", null, null));
        DeviceRepository.getInstance().touchDevice(new ProductRegistration("mamaRoo", null, "00:11:22:33:44:5C", null, null));
        ObvoTorHomeActivity home = home();
        assertEquals(0, tile(home, "mamaRoo"));
        assertEquals(1, tile(home, "mamaRoo sleep"));
    }

    @Test
    public void connectWithoutLeOrWithBluetoothOff() throws Exception {
        // The same pairing intent is reused for all three connect screens below.
        Intent pairing = new Intent(app(), FmConnectActivity.class).putExtra("productName", "mamaRoo").putExtra("startPairingFlow", true);
        bluetoothLe(false, true);
        FmConnectActivity unsupported = Robolectric.buildActivity(FmConnectActivity.class, pairing).setup().get();
        // Without LE support, connect hands over to the unsupported screen and finishes.
        assertEquals(ObvoTorBLEUnsupportedActivity.class.getName(), started(unsupported));
        assertTrue(unsupported.isFinishing());

        bluetoothLe(true, false);
        FmConnectActivity off = Robolectric.buildActivity(FmConnectActivity.class, pairing).setup().get();
        // With Bluetooth off, connect asks the system to turn it on; an OK result goes on to
        // pairing.
        Intent enable = shadowOf(off).getNextStartedActivity();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        shadowOf(off).receiveResult(enable, Activity.RESULT_OK, null);
        assertEquals(MamaRooPairingActivity.class.getName(), started(off));

        FmConnectActivity refused = Robolectric.buildActivity(FmConnectActivity.class, pairing).setup().get();
        // Bluetooth is still off here; a cancelled enable request starts nothing and finishes
        // connect.
        shadowOf(refused).receiveResult(shadowOf(refused).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(started(refused));
        assertTrue(refused.isFinishing());
    }

    @Test
    public void homeMenuShowsAccountCareWebsiteVersionAndLinks() throws Exception {
        ObvoTorHomeActivity home = home();
        home.findViewById(R.id.open_menu_button).performClick();
        ObvoTorMenuActivity menu = Screens.next(home);
        String shown = Screens.show("menu", menu.getWindow().getDecorView());
        // The list starts with My account, customer care and the website address, which is read
        // from its string resource.
        assertTrue(shown, shown.startsWith("My account\nContact customer care\n" + menu.getString(R.string.more_fragment_obvotor_url) + "\n"));
        assertTrue(shown, shown.contains("Version 1.0\nMenu\n"));

        ListView items = menu.findViewById(R.id.menu_items);
        items.performItemClick(null, 0, 0);
        assertEquals(ObvoTorMyAccountActivity.class.getName(), started(menu));
        // Item 1 shows a dialog with the care address and starts nothing.
        items.performItemClick(null, 1, 1);
        assertTrue(dialogText(menu).contains("help@support.example"));
        assertNull(started(menu));

        // The privacy and agreement links open their own screens.
        menu.findViewById(R.id.privacy_policy_china).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), started(menu));
        menu.findViewById(R.id.user_agreement_china).performClick();
        assertEquals(UserAgreementActivity.class.getName(), started(menu));

        items.performItemClick(null, 2, 2);
        assertEquals(Intent.ACTION_VIEW + " " + menu.getString(R.string.visit_us_url), started(menu));
        // The website item opens the site and also finishes the menu.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void menuItemWithTargetActivityNeedsNetwork() throws Exception {
        // A product menu as openMenu2 opens it, with the register item a registered product adds.
        Intent intent = new Intent(app(), ObvoTorMenuActivity.class)
                .putExtra("listItems", new MenuModel.MenuBuilder(app()).addRegisterItem("high chair", true, false).getItems());
        ObvoTorMenuActivity menu = Robolectric.buildActivity(ObvoTorMenuActivity.class, intent).setup().get();
        // A menu built from listItems hides the version row.
        assertEquals(View.GONE, menu.findViewById(R.id.version_container).getVisibility());
        ListView items = menu.findViewById(R.id.menu_items);
        items.performItemClick(null, 0, 0);
        Intent registration = shadowOf(menu).getNextStartedActivity();
        assertEquals(ObvoTorProductRegistrationActivity.class.getName(), registration.getComponent().getClassName());
        assertEquals("high chair", registration.getStringExtra("productName"));
        // The default here is true, so the check passes only if the extra was sent as false.
        assertFalse(registration.getBooleanExtra("showBackButton", true));

        // A second menu is kept by its controller so it can be recreated after the dialog.
        ActivityController<ObvoTorMenuActivity> offlineController = Robolectric.buildActivity(ObvoTorMenuActivity.class, intent).setup();
        ObvoTorMenuActivity offlineMenu = offlineController.get();
        // Going offline after setup means only the item click sees no network.
        offline();
        ((ListView) offlineMenu.findViewById(R.id.menu_items)).performItemClick(null, 0, 0);
        assertNull(started(offlineMenu));
        assertTrue(dialogText(offlineMenu).contains(menu.getString(R.string.four_moms_product_registration_requires_internet)));
        // Turned, the menu comes back without the dialog, whose text and button can't be rebuilt.
        ObvoTorMenuActivity turned = offlineController.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(turned.getFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void customerCareEmailsAndCalls() throws Exception {
        FmContactCustomerCareActivity care = Robolectric.buildActivity(FmContactCustomerCareActivity.class).setup().get();
        care.send(new Account("parent@example.com"));  // signed in, as sign-in leaves it
        care.findViewById(R.id.email_us_button).performClick();
        // The started intent wraps the e-mail in EXTRA_INTENT, as a chooser intent does.
        Intent email = shadowOf(care).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        // The first recipient is the care address from resources.
        assertEquals(care.getString(R.string.contact_customer_care_email_address), email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The body ends with the e-mail of the account passed to send above.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).endsWith("parent@example.com"));

        // It is called with a null view, and the positive button of the alert it shows is clicked
        // next.
        care.launchCallCustomerCareDialog(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Draining the looper lets the button's handling finish before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_DIAL + " tel:555-0100", started(care));
    }
}
