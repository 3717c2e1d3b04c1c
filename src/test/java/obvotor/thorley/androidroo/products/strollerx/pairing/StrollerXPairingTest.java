package obvotor.thorley.androidroo.products.strollerx.pairing;

import android.app.Activity;
import android.content.Intent;

import app.account.ProductRegistration;
import app.product.catalog.DeviceRepository;
import backend.Backend;
import ble.FakeDevice;
import ble.Stroller;

import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.products.strollerx.registration.MoxiRegistrationActivity;
import obvotor.thorley.com.fmbluetooth.services.FmBluetoothService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StrollerXPairingTest {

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
    public void strollerFoundByNameIsConnectedIdentifiedRememberedAndRegistrationFollows() throws Exception {
        Stroller stroller = FakeDevice.stroller("00:11:22:AA:BB:01").install();
        Robolectric.buildService(FmBluetoothService.class).create().startCommand(0, 0);
        Activity pairing = Robolectric.buildActivity(StrollerXPairingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StrollerXPairingActivity.class)).setup().get();
        stroller.advertise("Moxi!");

        Intent[] next = new Intent[1];
        Screens.waitFor(() -> (next[0] = shadowOf(pairing).getNextStartedActivity()) != null);
        assertEquals(MoxiRegistrationActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("Moxi", next[0].getStringExtra("productName"));
        assertTrue(next[0].getBooleanExtra("SHOULD_CONNECT_AFTER_REGISTRATION", false));
        ProductRegistration remembered = DeviceRepository.getInstance().getLatestByType("Moxi");
        assertEquals(stroller.address, remembered.getAddress());
        assertEquals(stroller.serial, remembered.getSerialNumber());
        assertTrue(pairing.isFinishing());
    }
}
