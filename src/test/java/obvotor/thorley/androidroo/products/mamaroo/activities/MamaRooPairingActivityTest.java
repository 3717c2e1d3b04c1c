/*
 * Pairs a fake swing through the connect screen's pairing flow: a helper opens the pairing screen,
 * the test makes the fake device advertise, and the outcome is read from the stored default
 * registration or the pairing screen's views. A search with no advertisement is left to fail
 * before Try again starts another.
 */
package obvotor.thorley.androidroo.products.mamaroo.activities;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.ProductRegistration;
import app.product.catalog.DeviceRepository;
import ble.FakeDevice;
import ble.Swing;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.core.activities.FmConnectActivity;
import obvotor.thorley.androidroo.international.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MamaRooPairingActivityTest {

    /** The swing's connect screen, started into its pairing flow; gives the pairing screen it opens. */
    private static MamaRooPairingActivity startPairing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FmConnectActivity.class)
                .putExtra("productName", "mamaRoo").putExtra("startPairingFlow", true);
        // Screens.next is assigned to the pairing type, so if the connect screen starts some other
        // screen the generic cast throws here.
        return Screens.next(Robolectric.buildActivity(FmConnectActivity.class, intent).setup().get());
    }

    @Test
    public void pairsTheSwingFoundAndOpensItsRemote() throws Exception {
        Swing swing = Screens.bluetooth(FakeDevice.swing("00:11:22:33:44:55"));
        MamaRooPairingActivity pairing = startPairing();
        swing.advertise("mamaRoo");
        MamaRooRemoteControlActivity remote = Screens.next(pairing);
        ProductRegistration stored = DeviceRepository.getInstance().getDefaultDevice();
        assertEquals(swing.address, stored.getAddress());
        assertEquals(swing.serial, stored.getSerialNumber());
        // Only the prefix is checked: the stored name is the default swing name plus a space and a
        // suffix that is not pinned.
        assertTrue(stored.getName().startsWith(RuntimeEnvironment.getApplication().getString(R.string.default_mamaroo_name) + " "));
    }

    @Test
    public void aSwingFoundUnderItsOtherNameShowsItsOwnPicture() throws Exception {
        Swing swing = Screens.bluetooth(FakeDevice.swing("00:11:22:33:44:57"));
        MamaRooPairingActivity pairing = startPairing();
        // Advertises under a second name instead of mamaRoo; the picture asserted below is the one
        // expected for it.
        swing.advertise("4ama");
        Screens.waitFor(() -> pairing.findViewById(R.id.mamaroo_image) != null);
        ImageView image = pairing.findViewById(R.id.mamaroo_image);
        assertEquals(R.drawable.ic_mamaroo_4_found, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void searchFailsAfterTwoPhasesAndTriesAgain() throws Exception {
        Swing swing = Screens.bluetooth(FakeDevice.swing("00:11:22:33:44:56"));
        MamaRooPairingActivity pairing = startPairing();
        TextView title = pairing.findViewById(R.id.title);
        // No swing advertises here, so the wait lasts until the search gives up and the title
        // shows the not-found text.
        Screens.waitFor(() -> title.getText().toString().equals(pairing.getString(R.string.we_didnt_find_any_mamaroos)));
        pairing.findViewById(R.id.try_again_button).performClick();
        // Compares view identity: a replaced title view shows the search layout was inflated
        // again.
        Screens.waitFor(() -> pairing.findViewById(R.id.title) != title); // a new search screen
        swing.advertise("mamaRoo");
        // The returned screen is unused; the call only waits for the pairing screen to move on.
        Screens.next(pairing);
        assertEquals(swing.address, DeviceRepository.getInstance().getDefaultDevice().getAddress());
    }
}
