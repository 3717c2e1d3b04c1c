package obvotor.thorley.androidroo.products.sleepmamaroo.activities;

import android.content.Intent;

import app.account.ProductRegistration;
import app.product.catalog.DeviceRepository;
import ble.FakeDevice;
import ble.Sleeper;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.core.activities.FmConnectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SleepMamaRooPairingActivityTest {

    @Test
    public void pairsTheSleeperFoundAndOpensItsRemote() throws Exception {
        Sleeper sleeper = Screens.bluetooth(FakeDevice.sleeper("00:11:22:33:44:66"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FmConnectActivity.class)
                .putExtra("productName", "mamaRoo sleep").putExtra("startPairingFlow", true);
        FmConnectActivity connect = Robolectric.buildActivity(FmConnectActivity.class, intent).setup().get();
        SleepMamaRooPairingActivity pairing = Screens.next(connect);
        sleeper.advertise("4Slp");
        SleepMamaRooRemoteControlActivity remote = Screens.next(pairing);
        ProductRegistration stored = DeviceRepository.getInstance().getSleepDevice();
        assertEquals(sleeper.address, stored.getAddress());
        assertEquals(sleeper.serial, stored.getSerialNumber());
    }
}
