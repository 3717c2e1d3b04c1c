/*
 * Keeps the app's stored device registrations in Realm and answers queries about them, as one
 * shared instance reached through getInstance. Every method goes through getRealm, which opens one
 * Realm adapter on first use with the activity set by setActivity and reuses it from then on, so
 * setActivity has to run before the first query. Registrations are matched by type through the
 * "name" field and by address through the "serial" field. "purchaseDate" acts as the
 * last-connected time: touchDevice stamps it, and the latest-device lookups and renaming methods
 * pick the entry with the newest value.
 */
package app.product.catalog;

import app.account.DeviceInfo;
import app.account.ProductRegistration;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.international.R;
import org.apache.commons.lang3.StringUtils;

import io.realm.RealmQuery;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceRepository {
  /**
   * Used to build the Realm adapter and to read the default name strings. Setting it after the
   * first query does not rebuild the adapter.
   */
  protected MamaRooPuppetMasterActivity activity;

  private static DeviceRepository instance;
  /**
   * Created lazily in getRealm and never closed or replaced in this class.
   */
  protected FmRealmAdapter realmAdapter;

  public static DeviceRepository getInstance() {
    if (DeviceRepository.instance == null) {
      DeviceRepository.instance = new DeviceRepository();
    }
    return DeviceRepository.instance;
  }

  /**
   * True when the registration's address is neither null nor empty.
   */
  public static boolean hasAddress(ProductRegistration device) {
    return !StringUtils.isEmpty(device.getAddress());
  }

  /**
   * Copies the live results into a plain ArrayList, so the list keeps its size when the stored
   * data later changes. The elements are the same Realm objects.
   */
  private <T extends RealmObject> ArrayList<T> toList(RealmResults<T> all) {
    ArrayList<T> list = new ArrayList<>();
    list.addAll(all);
    return list;
  }

  /**
   * Attaches newly read device info to an existing registration of the same type, or else stores
   * the incoming registration as a new entry. The first query only checks that some registration
   * of this type has both a product family and a serial. The update then searches more widely,
   * without the family condition. The result is true on every path.
   */
  public boolean rememberDevice(ProductRegistration incomingDevice) {
    String typeForDevice = incomingDevice.getDeviceType();
    DeviceInfo deviceInfo = incomingDevice.getDeviceInfo();

    RealmQuery<ProductRegistration> realmQuery = getRealm().where(ProductRegistration.class);
    realmQuery.equalTo("name", typeForDevice);
    realmQuery.isNotNull("device.productFamilyId");
    realmQuery.isNotEmpty("device.productFamilyId");
    realmQuery.isNotNull("serial");
    realmQuery.isNotEmpty("serial");
    RealmResults<ProductRegistration> items = realmQuery.findAll().sort("purchaseDate", Sort.DESCENDING);

    boolean saved = false;

    if (items.size() > 0) {
      // If every candidate already has info, this transaction commits with no change and saved
      // stays false.
      getRealm().beginTransaction();

      realmQuery = getRealm().where(ProductRegistration.class);

      realmQuery.equalTo("name", typeForDevice);
      realmQuery.isNotEmpty("serial");
      realmQuery.isNotNull("serial");

      // The info goes to the latest paired device that has none. Without one, it is stored below
      // as an entry of its own.
      for (ProductRegistration device : realmQuery.findAll().sort("purchaseDate", Sort.DESCENDING)) {
        if (device.getDeviceInfo() == null) {
          device.setDeviceInfo(deviceInfo);
          saved = true;
          break;
        }
      }
      getRealm().commitTransaction();
    }

    // Reached when no registration of this type has a family and a serial, or when every candidate
    // already had info.
    if (!saved) {
      getRealm().beginTransaction();
      getRealm().copyToRealm(incomingDevice);
      getRealm().commitTransaction();

      saved = true;
    }

    return saved;
  }

  /**
   * Groups every registration that has a product family by its device type. Types with no such
   * registration are absent from the map.
   */
  public Map<String, List<ProductRegistration>> getDevicesByFamily() {
    RealmQuery<ProductRegistration> realmQuery = getRealm().where(ProductRegistration.class);
    realmQuery.isNotEmpty("device.productFamilyId");
    realmQuery.isNotNull("device.productFamilyId");

    ArrayList<ProductRegistration> devices = toList(realmQuery.findAll());

    Map<String, List<ProductRegistration>> result = new HashMap<>();

    for (ProductRegistration device : devices) {
      if (result.containsKey(device.getDeviceType())) {
        result.get(device.getDeviceType()).add(device);
      } else {
        // Guava's newArrayList returns a growable list, which the add above needs when a second
        // device of the same type arrives.
        result.put(device.getDeviceType(), com.google.common.collect.Lists.newArrayList(new ProductRegistration[]{device}));
      }
    }

    return result;
  }

  /**
   * Names the newest mamaRoo registration. The default name is the localized default followed by
   * the count of mamaRoo entries that have an address, with zero raised to one: three addressed
   * entries give the default followed by 3, and none gives it followed by 1. If the entry whose
   * address matches getDefaultDevice already has a name, that name is kept instead.
   */
  public void assignDefaultMamaRooName() {
    List<ProductRegistration> items = getByDeviceType("mamaRoo");

    int nMamaRoos = 0;

    if (items != null) {
      for (ProductRegistration item : items) {

        if (hasAddress(item)) {
          nMamaRoos++;
        }
      }
    }

    if (nMamaRoos == 0) {
      nMamaRoos = 1;
    }

    String name = String.format("%s %d", activity.getString(R.string.default_mamaroo_name), nMamaRoos);

    for (ProductRegistration item : items) {
      String address = item.getAddress();

      // getDefaultDevice runs a fresh query on each pass of this loop.
      boolean isLatest = (!StringUtils.isEmpty(address) && getDefaultDevice().getAddress().equals(address));

      if (!isLatest) {
        continue;
      }

      if (!StringUtils.isEmpty(item.getName())) {
        name = item.getName();
      }

      break;
    }

    // setLatestDeviceNames picks the newest mamaRoo by purchaseDate without the serial condition
    // that getDefaultDevice applies. The null second argument leaves the stored version as it is.
    setLatestDeviceNames(name, null);
  }

  /**
   * Same steps as assignDefaultMamaRooName, for the "mamaRoo sleep" type, using getSleepDevice and
   * the sleep default name.
   */
  public void assignDefaultSleepName() {
    List<ProductRegistration> items = getByDeviceType("mamaRoo sleep");

    int nSleeps = 0;

    if (items != null) {
      for (ProductRegistration item : items) {

        if (hasAddress(item)) {
          nSleeps++;
        }
      }
    }

    if (nSleeps == 0) {
      nSleeps = 1;
    }

    String name = String.format("%s %d", activity.getString(R.string.default_sleep_mamaroo_name), nSleeps);

    for (ProductRegistration item : items) {
      String address = item.getAddress();
      boolean isLatest = (!StringUtils.isEmpty(address) && getSleepDevice().getAddress().equals(address));

      if (!isLatest) {
        continue;
      }

      if (!StringUtils.isEmpty(item.getName())) {
        name = item.getName();
      }

      break;
    }

    setLatestSleepDeviceNames(name, null);
  }

  /**
   * Stores the registration unless a stored one of the same type already has matching device info,
   * and returns true only when it stores it. Pairs where either side has no info are skipped, so
   * an incoming registration without info is always stored. Each of the three fields is compared
   * only when the stored value is set, so a stored entry with all three unset matches any incoming
   * info.
   */
  public boolean saveIfNew(ProductRegistration device) {
    RealmQuery<ProductRegistration> realmQuery = getRealm().where(ProductRegistration.class);
    realmQuery.equalTo("name", device.getDeviceType());

    for (ProductRegistration storedurl : realmQuery.findAll()) {
      DeviceInfo deviceInfo = device.getDeviceInfo();

      if (deviceInfo == null || storedurl.getDeviceInfo() == null) {
        continue;
      }

      boolean b = true;

      if (storedurl.getDeviceInfo().getQrCode() != null) {
        // & keeps the running result, so one differing field makes the entry a non-match. Example:
        // equal QR codes but different serial numbers leave b false.
        b = (b & storedurl.getDeviceInfo().getQrCode().equals(deviceInfo.getQrCode()));
      }

      if (storedurl.getDeviceInfo().getSerialNumber() != null) {
        b = (b & storedurl.getDeviceInfo().getSerialNumber().equals(deviceInfo.getSerialNumber()));
      }

      if (storedurl.getDeviceInfo().getDateCode() != null) {
        b = (b & storedurl.getDeviceInfo().getDateCode().equals(deviceInfo.getDateCode()));
      }

      if (b) {
        return false;
      }
    }

    getRealm().beginTransaction();
    getRealm().copyToRealm(device);
    getRealm().commitTransaction();

    return true;
  }

  /**
   * Writes onto the mamaRoo registration with the newest purchaseDate; the second value goes to
   * the version field. A null argument leaves its field as it is, and nothing happens when no
   * mamaRoo is stored.
   */
  public void setLatestDeviceNames(final String name, final String name2) {
    getRealm().executeTransaction(new Realm.Transaction() {
      @Override
      public void execute(Realm realm) {
        RealmQuery<ProductRegistration> realmQuery = realm.where(ProductRegistration.class);
        realmQuery.equalTo("name", "mamaRoo");

        RealmResults<ProductRegistration> result = realmQuery.findAll().sort("purchaseDate", Sort.DESCENDING);
        ProductRegistration firstItem = (result.size() > 0) ? result.first() : null;

        if (firstItem != null) {
          if (name != null) {
            firstItem.setName(name);
          }

          if (name2 != null) {
            firstItem.setVersion(name2);
          }
        }
      }
    });
  }

  /**
   * Same as setLatestDeviceNames, for the "mamaRoo sleep" type.
   */
  public void setLatestSleepDeviceNames(final String name, final String name2) {
    getRealm().executeTransaction(new Realm.Transaction() {
      @Override
      public void execute(Realm realm) {
        RealmQuery<ProductRegistration> realmQuery = realm.where(ProductRegistration.class);
        realmQuery.equalTo("name", "mamaRoo sleep");

        RealmResults<ProductRegistration> result = realmQuery.findAll().sort("purchaseDate", Sort.DESCENDING);
        ProductRegistration firstItem = (result.size() > 0) ? result.first() : null;

        if (firstItem != null) {
          if (name != null) {
            firstItem.setName(name);
          }

          if (name2 != null) {
            firstItem.setVersion(name2);
          }
        }
      }
    });
  }

  /**
   * The newest mamaRoo that has a serial, or null when there is none.
   */
  public ProductRegistration getDefaultDevice() {
    return getLatestByType("mamaRoo");
  }

  public ProductRegistration getSleepDevice() {
    return getLatestByType("mamaRoo sleep");
  }

  /**
   * Marks a device as just connected. The stored entry with the same type and a serial equal to
   * the device's address gets the current time as purchaseDate. If there is no such entry, the
   * device itself is stamped and stored.
   */
  public void touchDevice(final ProductRegistration device) {
    getRealm().executeTransaction(new Realm.Transaction() {
      @Override
      public void execute(Realm realm) {
        RealmQuery<ProductRegistration> realmQuery = realm.where(ProductRegistration.class);
        realmQuery.equalTo("name", device.getDeviceType());
        realmQuery.equalTo("serial", device.getAddress());

        // With several matches, the one sorting last by "phone" is the one updated.
        RealmResults<ProductRegistration> result = realmQuery.findAll().sort("phone");
        if (!result.isEmpty()) {
          ProductRegistration ref = result.last();
          ref.setAddress(device.getAddress());
          ref.setPurchaseDate(new Date());
        } else {
          device.setPurchaseDate(new Date());
          realm.copyToRealm(device);
        }
      }
    });
  }

  /**
   * Stamps the current time on the first registration whose serial equals the address, whatever
   * its type.
   */
  public void touchDeviceByAddress(final String address) {
    getRealm().executeTransaction(new Realm.Transaction() {
      @Override
      public void execute(Realm realm) {
        RealmQuery<ProductRegistration> realmQuery = realm.where(ProductRegistration.class);
        realmQuery.equalTo("serial", address);
        ProductRegistration ref = realmQuery.findFirst();
        ref.setPurchaseDate(new Date());
      }
    });
  }

  /**
   * Picks the newest entry by purchaseDate among entries of this type with a non-empty serial;
   * null when none match.
   */
  public ProductRegistration getLatestByType(String deviceType) {
    RealmResults<ProductRegistration> result = null;

    RealmQuery<ProductRegistration> realmQuery = getRealm().where(ProductRegistration.class);
    realmQuery.equalTo("name", deviceType);
    realmQuery.isNotNull("serial");
    realmQuery.isNotEmpty("serial");
    result = realmQuery.findAll().sort("purchaseDate", Sort.DESCENDING);

    return (result.size() > 0) ? result.first() : null;
  }

  /**
   * Only mamaRoo entries that have a serial, newest first.
   */
  public ArrayList<ProductRegistration> getAllByLastConnected() {
    RealmQuery<ProductRegistration> realmQuery = getRealm().where(ProductRegistration.class);
    realmQuery.equalTo("name", "mamaRoo");
    realmQuery.isNotNull("serial");
    realmQuery.isNotEmpty("serial");

    return toList(realmQuery.findAll().sort("purchaseDate", Sort.DESCENDING));
  }

  /**
   * Unsorted, unlike the mamaRoo and sleep lists.
   */
  public ArrayList<ProductRegistration> getAllWithFamily() {
    RealmQuery<ProductRegistration> realmQuery = getRealm().where(ProductRegistration.class);
    realmQuery.isNotEmpty("device.productFamilyId");
    realmQuery.isNotNull("device.productFamilyId");

    return toList(realmQuery.findAll());
  }

  public ArrayList<ProductRegistration> getSleepDevices() {
    RealmQuery<ProductRegistration> realmQuery = getRealm().where(ProductRegistration.class);
    realmQuery.equalTo("name", "mamaRoo sleep");
    realmQuery.isNotNull("serial");
    realmQuery.isNotEmpty("serial");

    return toList(realmQuery.findAll().sort("purchaseDate", Sort.DESCENDING));
  }

  /**
   * Applies no serial or family condition and no sort, so entries without an address are included.
   * The naming methods count only addressed ones through hasAddress.
   */
  public ArrayList<ProductRegistration> getByDeviceType(String type) {
    RealmQuery<ProductRegistration> realmQuery = getRealm().where(ProductRegistration.class);
    realmQuery.equalTo("name", type);

    return toList(realmQuery.findAll());
  }

  public void setActivity(MamaRooPuppetMasterActivity activity) {
    this.activity = activity;
  }

  /**
   * Only registrations with a product family count, so a stored entry of this type without one
   * gives false.
   */
  public boolean hasDevicesOfType(String deviceType) {
    RealmQuery<ProductRegistration> realmQuery = getRealm().where(ProductRegistration.class);
    realmQuery.equalTo("name", deviceType);
    realmQuery.isNotEmpty("device.productFamilyId");
    realmQuery.isNotNull("device.productFamilyId");

    return (realmQuery.findAll().size() > 0);
  }

  /**
   * Builds and opens the adapter on first use with the current activity. Every later call returns
   * that same adapter's Realm.
   */
  protected Realm getRealm() {
    if (realmAdapter == null) {
      realmAdapter = new FmRealmAdapter(activity);
      realmAdapter.openRealm();
    }

    return realmAdapter.getRealm();
  }
}
