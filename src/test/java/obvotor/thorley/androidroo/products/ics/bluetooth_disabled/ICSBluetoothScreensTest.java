/*
 * Tests what an install step does when the seat goes out of range and when the phone's Bluetooth
 * is switched off, against a local backend shared by the class. Each test pairs a fresh seat,
 * enters guided install, and has the seat show screen 31 so the latch verification step opens. It
 * then drops the link or broadcasts Bluetooth off and follows the screens that replace the step.
 */
package obvotor.thorley.androidroo.products.ics.bluetooth_disabled;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import backend.Backend;
import ble.CarSeat;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.products.ics.PairedSeat;
import obvotor.thorley.androidroo.products.ics.enter_guided_install.ICSEnteringGuidedInstallActivity;
import obvotor.thorley.androidroo.products.ics.latch_verification.ICSLatchVerificationActivity;
import obvotor.thorley.com.fmbluetooth.services.FmBluetoothService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What an install step does when the link to the seat drops, and when the phone's Bluetooth goes off. */
@RunWith(RobolectricTestRunner.class)
public class ICSBluetoothScreensTest {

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
    public void aDroppedLinkRestartsTheServiceAndReconnectsToTheSeat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CarSeat seat = PairedSeat.install("0C:51:00:00:00:04");
        ICSEnteringGuidedInstallActivity entering = PairedSeat.enterGuidedInstall(seat);
        seat.screen(31);
        ICSLatchVerificationActivity step = Screens.next(entering);

        seat.setInRange(false);
        ICSConnectingActivity connecting = Screens.next(step);
        assertTrue(step.isFinishing());
        Screens.waitFor(() -> shadowOf(app).getNextStoppedService() != null);
        PairedSeat.service.destroy();
        // The old started-service records are cleared so that the next peek sees only the start
        // made after the seat comes back.
        shadowOf(app).clearStartedServices();
        seat.setInRange(true);
        Screens.waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Robolectric.buildService(FmBluetoothService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 0);
        // The connecting screen finishes once the rebuilt service has reconnected, and the link
        // must then be up.
        Screens.waitFor(connecting::isFinishing);
        assertTrue(connecting.getBluetoothManager().isConnected());
    }

    @Test
    public void bluetoothTurnedOffShowsItsScreen() throws Exception {
        CarSeat seat = PairedSeat.install("0C:51:00:00:00:05");
        ICSEnteringGuidedInstallActivity entering = PairedSeat.enterGuidedInstall(seat);
        seat.screen(31);
        ICSLatchVerificationActivity step = Screens.next(entering);

        // Sends the system broadcast that the adapter sends when Bluetooth turns off, carrying the
        // off state.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        ICSBluetoothDisabledActivity off = Screens.next(step);
        String shown = Screens.show("ics-bluetooth-off", off.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Bluetooth is off"));
        assertTrue(step.isFinishing());
        // The off screen's OK button closes it.
        Screens.tap(off.getWindow().getDecorView(), "OK");
        assertTrue(off.isFinishing());
    }
}
