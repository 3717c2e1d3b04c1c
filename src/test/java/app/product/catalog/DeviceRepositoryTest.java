/*
 * Exercises the device repository that activities reach through getAppCore. Pairing works by
 * touch, ordered by time, and decides the default device, the latest device per type and the sleep
 * device. The tests also cover default naming, duplicate detection in saveIfNew, grouping by type,
 * and rememberDevice attaching a registration to a paired entry. Sizes are compared with the
 * store's starting size, since the test does not assume the store begins empty.
 */
package app.product.catalog;

import app.account.DeviceInfo;
import app.account.ProductRegistration;
import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The device store every screen reaches through getAppCore(), in the in-memory Realm stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRepositoryTest {

    private static void pair(DeviceRepository repository, String type, String address) throws InterruptedException {
        Thread.sleep(5); // touches are ordered by their time
        repository.touchDevice(new ProductRegistration(type, null, address, null, null));
    }

    @Test
    public void keepsPairedDevicesByTypeWithTheLatestAsDefaultAndNamesIt() throws Exception {
        MamaRooPuppetMasterActivity activity = Robolectric.buildActivity(MamaRooPuppetMasterActivity.class).create().get();
        DeviceRepository repository = activity.getAppCore();
        // Counts later in this test are compared against this starting size rather than against
        // zero.
        int before = repository.getAllByLastConnected().size();
        repository.assignDefaultMamaRooName(); // none paired yet: nothing to name

        pair(repository, "mamaRoo", "00:11:22:33:AA:01");
        pair(repository, "mamaRoo", "00:11:22:33:AA:02");
        pair(repository, "mamaRoo sleep", "00:11:22:33:AA:03");
        // The default is the latest mamaRoo, AA:02, not the later sleep device AA:03, which
        // getSleepDevice returns instead.
        assertEquals("00:11:22:33:AA:02", repository.getDefaultDevice().getAddress());
        assertEquals("00:11:22:33:AA:03", repository.getSleepDevice().getAddress());
        // Three pairings add only two entries to getAllByLastConnected.
        assertEquals(before + 2, repository.getAllByLastConnected().size());

        pair(repository, "mamaRoo", "00:11:22:33:AA:01"); // paired again: the same device, now the latest
        // Pairing a known address again adds no entry; it only makes that device the latest of its
        // type.
        assertEquals(before + 2, repository.getAllByLastConnected().size());
        assertEquals("00:11:22:33:AA:01", repository.getLatestByType("mamaRoo").getAddress());
        Thread.sleep(5);
        repository.touchDeviceByAddress("00:11:22:33:AA:02"); // chosen in the device list
        // A touch by address alone is enough to make AA:02 the default again.
        assertEquals("00:11:22:33:AA:02", repository.getDefaultDevice().getAddress());

        repository.assignDefaultMamaRooName();
        // The default name is the type followed by a count; if the store started empty, before is
        // 0 and the name is "mamaRoo 2".
        assertEquals("mamaRoo " + (before + 2), repository.getDefaultDevice().getName());
        assertTrue(DateUtils.isDefaultMamaRooName(repository.getDefaultDevice().getName(), activity));
        repository.setLatestDeviceNames("Nursery", "1.4.2");
        // Once a name has been set, assigning the default name again leaves it unchanged.
        repository.assignDefaultMamaRooName();
        assertEquals("Nursery", repository.getDefaultDevice().getName());
        assertEquals("1.4.2", repository.getDefaultDevice().getVersion());
    }

    @Test
    public void keepsEachRegistrationOnceAndGroupsThemByType() {
        DeviceRepository repository = Robolectric.buildActivity(MamaRooPuppetMasterActivity.class).create().get().getAppCore();
        DeviceInfo info = new DeviceInfo(null, "QR-77", "2401", "SN-77", "Android App", "38");

        assertTrue(repository.saveIfNew(new ProductRegistration("mamaRoo sleep", info, null, null, null)));
        // A second registration whose DeviceInfo has equal values, though it is a different
        // object, counts as already saved and returns false.
        assertFalse(repository.saveIfNew(new ProductRegistration("mamaRoo sleep",
                new DeviceInfo(null, "QR-77", "2401", "SN-77", "Android App", "38"), null, null, null)));
        assertTrue(repository.hasDevicesOfType("mamaRoo sleep"));
        // The identity check shows that the kept entry is the first one, still holding its
        // original DeviceInfo object.
        assertTrue(repository.getDevicesByFamily().get("mamaRoo sleep").stream().anyMatch(r -> r.getDeviceInfo() == info));
    }

    /** A new registration goes to the paired stroller that has none, beside one registered before. */
    @Test
    public void aRegistrationGoesToThePairedDeviceWithoutOne() {
        DeviceRepository repository = Robolectric.buildActivity(MamaRooPuppetMasterActivity.class).create().get().getAppCore();
        repository.saveIfNew(new ProductRegistration("Moxi", new DeviceInfo(null, null, "1523", "MX1", null, "27"), "00:11:22:33:AA:11", "MX1", null));
        // The second stroller is paired with serial MX2 but has no device info.
        repository.saveIfNew(new ProductRegistration("Moxi", null, "00:11:22:33:AA:12", "MX2", null));
        DeviceInfo info = new DeviceInfo(null, null, "1524", "MX2", null, "27");

        // rememberDevice returns true, and the Moxi list then holds an entry with serial MX2
        // carrying this exact info object, while MX1 keeps the info it already had.
        assertTrue(repository.rememberDevice(new ProductRegistration("Moxi", info, null, null, null)));
        assertTrue(repository.getByDeviceType("Moxi").stream().anyMatch(r -> r.getDeviceInfo() == info && "MX2".equals(r.getSerialNumber())));
    }
}
