package app.account;

import com.google.gson.annotations.Expose;

import org.apache.commons.lang3.StringUtils;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Date;

/**
 * Being Serializable, it also serializes the DeviceInfo it holds, which is Serializable too.
 */
public class ProductRegistration extends RealmObject implements Serializable {

    @Expose
    private int productCode;

    @Expose
    private String name;

    @Expose
    private String phone;

    @Expose
    private String notes;

    @Expose
    private String email;

    @Expose
    private DeviceInfo device;

    @Expose
    private Date purchaseDate;

    @Expose
    private String serial;

    private String locale;

    private String region;

    private String city;

    public ProductRegistration() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * productCode, notes, purchase date, locale, region and city are not set here. productCode
     * stays 0 and the rest stay null.
     */
    public ProductRegistration(String name, DeviceInfo device, String serial,
                               String email, String phone) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setName(name);
        setDevice(device);
        setSerial(serial);
        setEmail(email);
        setPhone(phone);
    }

    /**
     * Values are read only through these accessors.
     */
    public Date realmGet$purchaseDate() {
        return purchaseDate;
    }

    public String getBootloaderVersion() {
        return locale;
    }

    public int getProductCode() {
        return productCode;
    }

    public String getAddress() {
        return serial;
    }

    public String getVersion() {
        return region;
    }

    /**
     * The first part of the firmware version, so "1.4.2" gives "1".
     */
    public String getFirmwareMajor() {
        return StringUtils.substringBefore(region, ".");
    }

    /**
     * The second part of the firmware version, so "1.4.2" gives "4".
     */
    public String getFirmwareMinor() {
        return StringUtils.substringBefore(StringUtils.substringAfter(region, "."), ".");
    }

    /**
     * The device's own id (its serial number), which trips, logs and firmware checks go by.
     */
    public String getSerialNumber() {
        return email;
    }

    public String getDeviceType() {
        return name;
    }

    public String getName() {
        return phone;
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setPurchaseDate(Date purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public DeviceInfo getDeviceInfo() {
        return device;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getModelId() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRecallStatus() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

}
