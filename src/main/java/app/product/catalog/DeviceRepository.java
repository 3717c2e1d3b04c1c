package app.product.catalog;

import app.account.DeviceInfo;
import app.account.ProductRegistration;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.international.R;
import org.apache.commons.lang3.StringUtils;

import io.realm.RealmQuery;
import io.realm.f0;
import io.realm.i0;
import io.realm.l0;
import io.realm.y;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceRepository {
  protected MamaRooPuppetMasterActivity activity;

  private static DeviceRepository instance;
  protected FmRealmAdapter realmAdapter;

  public static DeviceRepository getInstance() {
    if (DeviceRepository.instance == null) {
      DeviceRepository.instance = new DeviceRepository();
    }
    return DeviceRepository.instance;
  }

  public static boolean hasAddress(ProductRegistration device) {
    return !StringUtils.isEmpty(device.getAddress());
  }

  private <T extends f0> ArrayList<T> toList(i0<T> all) {
    ArrayList<T> list = new ArrayList<>();
    list.addAll(all);
    return list;
  }

  public boolean rememberDevice(ProductRegistration incomingDevice) {
    String typeForDevice = incomingDevice.getDeviceType();
    DeviceInfo deviceInfo = incomingDevice.getDeviceInfo();

    RealmQuery<ProductRegistration> realmQuery = getRealm().c(ProductRegistration.class);
    realmQuery.a("deviceType", typeForDevice);
    realmQuery.b("registrationInformation.productFamilyId");
    realmQuery.a("registrationInformation.productFamilyId");
    realmQuery.b("address");
    realmQuery.a("address");
    i0<ProductRegistration> items = realmQuery.a().a("lastConnected", l0.DESCENDING);

    boolean saved = false;

    if (items.size() > 0) {
      getRealm().r();

      realmQuery = getRealm().c(ProductRegistration.class);

      realmQuery.a("deviceType", typeForDevice);
      realmQuery.a("registrationInformation.productFamilyId");
      realmQuery.b("registrationInformation.productFamilyId");
      realmQuery.a("address");
      realmQuery.b("address");

      for (ProductRegistration device : realmQuery.a().a("lastConnected", l0.DESCENDING)) {
        if (device.getDeviceInfo() == null) {
          device.setDevice(deviceInfo);
          break;
        }
      }
      getRealm().s();

      saved = true;
    }

    if (!saved) {
      getRealm().r();
      getRealm().a(incomingDevice);
      getRealm().s();

      saved = true;
    }

    return saved;
  }

  public Map<String, List<ProductRegistration>> getDevicesByFamily() {
    RealmQuery<ProductRegistration> realmQuery = getRealm().c(ProductRegistration.class);
    realmQuery.a("registrationInformation.productFamilyId");
    realmQuery.b("registrationInformation.productFamilyId");

    ArrayList<ProductRegistration> devices = toList(realmQuery.a());

    Map<String, List<ProductRegistration>> result = new HashMap<>();

    for (ProductRegistration device : devices) {
      if (result.containsKey(device.getDeviceType())) {
        result.get(device.getDeviceType()).add(device);
      } else {
        result.put(device.getDeviceType(), com.google.common.collect.Lists.newArrayList(new ProductRegistration[]{device}));
      }
    }

    return result;
  }

  public void assignDefaultMamaRooName() {
    List<ProductRegistration> items = getByDeviceType("");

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

    String name = String.format("", activity.getString(R.string.default_mamaroo_name), nMamaRoos);

    for (ProductRegistration item : items) {
      String address = item.getAddress();

      boolean isLatest = (!StringUtils.isEmpty(address) && getDefaultDevice().getAddress().equals(address));

      if (!isLatest) {
        continue;
      }

      if (!StringUtils.isEmpty(item.getName())) {
        name = item.getName();
      }

      break;
    }

    setLatestDeviceNames(name, null);
  }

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

    String name = String.format("", activity.getString(R.string.default_sleep_mamaroo_name), nSleeps);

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

  public boolean saveIfNew(ProductRegistration device) {
    RealmQuery<ProductRegistration> realmQuery = getRealm().c(ProductRegistration.class);
    realmQuery.a("deviceType", device.getDeviceType());

    for (ProductRegistration storedurl : realmQuery.a()) {
      DeviceInfo deviceInfo = device.getDeviceInfo();

      if (deviceInfo == null || storedurl.getDeviceInfo() == null) {
        continue;
      }

      boolean b = true;

      if (storedurl.getDeviceInfo().getQrCode() != null) {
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

    getRealm().r();
    getRealm().a(device);
    getRealm().s();

    return true;
  }

  public void setLatestDeviceNames(final String name, final String name2) {
    getRealm().a(new y.a_2() {
      @Override
      public void a(y realm) {
        RealmQuery<ProductRegistration> realmQuery = realm.c(ProductRegistration.class);
        realmQuery.a("deviceType", "");

        i0<ProductRegistration> result = realmQuery.a().a("lastConnected", l0.DESCENDING);
        ProductRegistration firstItem = result.a();

        if (firstItem != null) {
          if (name != null) {
            firstItem.setPhone(name);
          }

          if (name2 != null) {
            firstItem.setRegion(name2);
          }
        }
      }
    });
  }

  public void setLatestSleepDeviceNames(final String name, final String name2) {
    getRealm().a(new y.a_2() {
      @Override
      public void a(y realm) {
        RealmQuery<ProductRegistration> realmQuery = realm.c(ProductRegistration.class);
        realmQuery.a("deviceType", "mamaRoo sleep");

        i0<ProductRegistration> result = realmQuery.a().a("lastConnected", l0.DESCENDING);
        ProductRegistration firstItem = result.a();

        if (firstItem != null) {
          if (name != null) {
            firstItem.setPhone(name);
          }

          if (name2 != null) {
            firstItem.setRegion(name2);
          }
        }
      }
    });
  }

  public ProductRegistration getDefaultDevice() {
    return getLatestByType("");
  }

  public ProductRegistration getSleepDevice() {
    return getLatestByType("mamaRoo sleep");
  }

  public void touchDevice(final ProductRegistration device) {
    getRealm().a(new y.a_2() {
      @Override
      public void a(y realm) {
        RealmQuery<ProductRegistration> realmQuery = realm.c(ProductRegistration.class);
        realmQuery.a("deviceType", device.getDeviceType());
        realmQuery.a("address", device.getAddress());

        i0<ProductRegistration> result = realmQuery.a().a("name");
        if (!result.isEmpty()) {
          ProductRegistration ref = result.b();
          ref.setSerial(device.getAddress());
          ref.setPurchaseDate(new Date());
        } else {
          device.setPurchaseDate(new Date());
          realm.a(device);
        }
      }
    });
  }

  public void touchDeviceByAddress(final String address) {
    getRealm().a(new y.a_2() {
      @Override
      public void a(y realm) {
        RealmQuery<ProductRegistration> realmQuery = realm.c(ProductRegistration.class);
        realmQuery.a("address", address);
        ProductRegistration ref = realmQuery.b();
        ref.setPurchaseDate(new Date());
      }
    });
  }

  public ProductRegistration getLatestByType(String deviceType) {
    i0<ProductRegistration> result = null;

    RealmQuery<ProductRegistration> realmQuery = getRealm().c(ProductRegistration.class);
    realmQuery.a("deviceType", deviceType);
    realmQuery.b("address");
    realmQuery.a("address");
    result = realmQuery.a().a("lastConnected", l0.DESCENDING);

    return (result.size() > 0) ? result.a() : null;
  }

  public ArrayList<ProductRegistration> getAllByLastConnected() {
    RealmQuery<ProductRegistration> realmQuery = getRealm().c(ProductRegistration.class);
    realmQuery.a("deviceType", "");
    realmQuery.b("address");
    realmQuery.a("address");

    return toList(realmQuery.a().a("lastConnected", l0.DESCENDING));
  }

  public ArrayList<ProductRegistration> getAllWithFamily() {
    RealmQuery<ProductRegistration> realmQuery = getRealm().c(ProductRegistration.class);
    realmQuery.a("registrationInformation.productFamilyId");
    realmQuery.b("registrationInformation.productFamilyId");

    return toList(realmQuery.a());
  }

  public ArrayList<ProductRegistration> getSleepDevices() {
    RealmQuery<ProductRegistration> realmQuery = getRealm().c(ProductRegistration.class);
    realmQuery.a("deviceType", "mamaRoo sleep");
    realmQuery.b("address");
    realmQuery.a("address");

    return toList(realmQuery.a().a("lastConnected", l0.DESCENDING));
  }

  public ArrayList<ProductRegistration> getByDeviceType(String type) {
    RealmQuery<ProductRegistration> realmQuery = getRealm().c(ProductRegistration.class);
    realmQuery.a("deviceType", type);

    return toList(realmQuery.a());
  }

  public void setActivity(MamaRooPuppetMasterActivity activity) {
    this.activity = activity;
  }

  public boolean hasDevicesOfType(String deviceType) {
    RealmQuery<ProductRegistration> realmQuery = getRealm().c(ProductRegistration.class);
    realmQuery.a("deviceType", deviceType);
    realmQuery.a("registrationInformation.productFamilyId");
    realmQuery.b("registrationInformation.productFamilyId");

    return (realmQuery.a().size() > 0);
  }

  protected y getRealm() {
    if (realmAdapter == null) {
      realmAdapter = new FmRealmAdapter(activity);
      realmAdapter.b();
    }

    return realmAdapter.d();
  }
}
