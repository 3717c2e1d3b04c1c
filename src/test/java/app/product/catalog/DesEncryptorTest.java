/*
 * Two activities built one after the other share the app's preferences. The account and the viewed
 * device saved through the first are read back by the second. The stored user data string never
 * contains the email as plain text, and the phone's uuid stays the same across both.
 */
package app.product.catalog;

import app.account.Account;
import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The account, the phone's id and the viewed products, kept DES-encrypted in the app's preferences. */
@RunWith(RobolectricTestRunner.class)
public class DesEncryptorTest {

    @Test
    public void keepsTheAccountAndIdsEncryptedAcrossScreens() {
        MamaRooPuppetMasterActivity first = Robolectric.buildActivity(MamaRooPuppetMasterActivity.class).create().get();
        // send must return true before the second activity is checked against this account.
        assertTrue(first.send(new Account("parent@example.com", "secret99", false, null, null, null, null)));
        first.markDeviceViewed("mamaRoo");

        MamaRooPuppetMasterActivity next = Robolectric.buildActivity(MamaRooPuppetMasterActivity.class).create().get();
        assertEquals("parent@example.com", next.getUserData().getEmail());
        assertFalse(next.getPrefs().getString("FOUR_MOMS_USER_DATA", "").contains("parent@example.com"));
        assertEquals(first.getDeviceUuid(), next.getDeviceUuid());
        assertTrue(next.hasViewedDevice("mamaRoo"));
        // Only the product marked viewed is reported as viewed; any other type stays unviewed.
        assertFalse(next.hasViewedDevice("Moxi"));
    }
}
