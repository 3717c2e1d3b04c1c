package app.product.catalog;

import app.account.SyncRecord;
import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The reminder and alert records the remote and car-seat screens keep, one per key. */
@RunWith(RobolectricTestRunner.class)
public class ProductUsageStoreTest {

    @Test
    public void remindsLaterPostponesAndDismissesByKey() {
        MamaRooPuppetMasterActivity activity = Robolectric.buildActivity(MamaRooPuppetMasterActivity.class).create().get();
        ProductUsageStore store = new ProductUsageStore(activity);
        String key = "FIRMWARE_UPDATE_REMINDER_TEST";
        Date due = new Date(System.currentTimeMillis() - 1000);

        store.recordDate(key, due);
        SyncRecord record = store.getOrCreate(key);
        assertEquals(due.getTime(), record.getTimestamp());
        assertFalse(record.isDismissed());

        store.touchUsage(key); // "remind me later": two days on
        long later = store.getOrCreate(key).getTimestamp() - System.currentTimeMillis();
        assertTrue(Math.abs(later - TimeUnit.DAYS.toMillis(2)) < 60000);

        store.resetUsage(key); // up to date: not before a hundred years
        assertEquals(ProductUsageStore.DEFAULT_TIMESTAMP, store.getOrCreate(key).getTimestamp());
        assertFalse(store.getOrCreate(key).isDismissed());

        store.activateUsage(key);
        assertTrue(store.getOrCreate(key).isDismissed());
        assertEquals(0, store.getOrCreate("CHILD_ADD_INFO_ALERT_TEST").getTimestamp()); // a new key is never due
    }
}
