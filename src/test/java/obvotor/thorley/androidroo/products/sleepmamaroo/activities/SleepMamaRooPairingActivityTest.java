/*
 * Pairs a fake sleeper through the connect screen and checks the stored sleep registration, then
 * checks a pairing screen recreated mid-prompt. The second test drives the pairing screen alone,
 * idling the main looper after each step so posted work runs before the next.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.activities;

import android.content.Intent;
import android.os.Looper;

import app.account.ProductRegistration;
import app.product.catalog.DeviceRepository;
import ble.FakeDevice;
import ble.Sleeper;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.core.activities.FmConnectActivity;
import obvotor.thorley.androidroo.international.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SleepMamaRooPairingActivityTest {

    @Test
    public void pairsTheSleeperFoundAndOpensItsRemote() throws Exception {
        Sleeper sleeper = Screens.bluetooth(FakeDevice.sleeper("00:11:22:33:44:66"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FmConnectActivity.class)
                .putExtra("productName", "mamaRoo sleep").putExtra("startPairingFlow", true);
        FmConnectActivity connect = Robolectric.buildActivity(FmConnectActivity.class, intent).setup().get();
        // The connect screen hands off to pairing; sleeper.advertise comes only after that screen
        // exists.
        SleepMamaRooPairingActivity pairing = Screens.next(connect);
        sleeper.advertise("4Slp");
        SleepMamaRooRemoteControlActivity remote = Screens.next(pairing);
        // The sleeper is stored as the sleep device, apart from the swing's default device.
        ProductRegistration stored = DeviceRepository.getInstance().getSleepDevice();
        assertEquals(sleeper.address, stored.getAddress());
        assertEquals(sleeper.serial, stored.getSerialNumber());
    }

    /** Turned while asking to press pair, the screen searches anew, and Back leads to no prompt left without its callbacks. */
    @Test
    public void turnedWhileAskingToPressPairSearchesAnew() throws Exception {
        Screens.bluetooth(FakeDevice.sleeper("00:11:22:33:44:67"));
        // Built without the connect screen, and the callback is invoked directly instead of
        // through an advertisement.
        ActivityController<SleepMamaRooPairingActivity> controller = Robolectric.buildActivity(SleepMamaRooPairingActivity.class).setup();
        controller.get().onConnectingTo("4Slp");
        shadowOf(Looper.getMainLooper()).idle();
        // Recreate stands in for a rotation: the old instance is destroyed and a new one built, so
        // later calls go to turned.
        SleepMamaRooPairingActivity turned = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        turned.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(turned.findViewById(R.id.not_working_button));
    }
}
