package obvotor.thorley.androidroo.products.ics;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import app.account.ProductRegistration;
import ble.CarSeat;
import ble.FakeDevice;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.core.activities.FmConnectActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.dashboard.ICSDashboardActivity;
import obvotor.thorley.androidroo.products.ics.enter_guided_install.ICSEnteringGuidedInstallActivity;
import obvotor.thorley.com.fmbluetooth.services.FmBluetoothService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The car seat as pairing leaves it: in range of a phone with Bluetooth LE, the app's Bluetooth
 * service running, and the seat stored as the latest car seat under its address and the id it
 * answers with.
 */
public final class PairedSeat {

    /** The app's Bluetooth service, built as Android would start it (Robolectric runs no started service). */
    public static ServiceController<FmBluetoothService> service;

    private PairedSeat() {
    }

    public static CarSeat install(String address) {
        CarSeat seat = FakeDevice.carSeat(address).install();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        service = Robolectric.buildService(FmBluetoothService.class).create().startCommand(0, 0);
        return seat;
    }

    /** Opens the stored seat as the product list does (the connect flow): its dashboard, which connects to the seat. */
    public static ICSDashboardActivity dashboard(CarSeat seat) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FmConnectActivity.class)
                .putExtra("productName", "car seat").putExtra("startPairingFlow", false);
        FmConnectActivity connect = Robolectric.buildActivity(FmConnectActivity.class, intent).create().get();
        connect.getAppCore().touchDevice(new ProductRegistration("car seat", null, seat.address, seat.serial, null));
        return Screens.next(connect);
    }

    /**
     * From the seat's dashboard (its session not installed yet, its firmware the newest) through
     * "enter guided install" to the entering screen, once the backend has cleared the seat of
     * recalls (the status is stored only from the backend's answer).
     */
    public static ICSEnteringGuidedInstallActivity enterGuidedInstall(CarSeat seat) throws Exception {
        seat.installState = 1;
        seat.softwareRevision = "2.0.1";
        ICSDashboardActivity dashboard = dashboard(seat);
        View button = dashboard.findViewById(R.id.enter_guided_install_button);
        Screens.waitFor(button::isShown);
        button.performClick();
        ICSEnteringGuidedInstallActivity entering = Screens.next(dashboard);
        Screens.waitFor(() -> "RECALL_NOTICE_VERIFIED".equals(entering.deviceManager.getLatestByType("car seat").getRecallStatus()));
        return entering;
    }

    /** Every voiceover and video of the app plays for the given time (MediaPlayer.create finds none under Robolectric otherwise). */
    public static void clipsLast(int millis) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(millis, 0));
    }
}
