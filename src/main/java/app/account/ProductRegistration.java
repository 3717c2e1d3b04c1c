/*
 * Realm-stored product registration whose accessors keep values in fields with other names: device
 * type in name, name in phone, address in serial, serial number in email, recall status in notes,
 * bootloader version in locale, version in region and model id in city. Callers must go through
 * the accessors rather than read fields by name. The version in region is also split into its
 * first two dot-separated parts.
 */
package app.account;

import com.google.gson.annotations.Expose;

import org.apache.commons.lang3.StringUtils;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Date;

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
     * productCode, recall status, purchase date, bootloader version, version and model id are not
     * set here. productCode stays 0 and the rest stay null.
     */
    public ProductRegistration(String deviceType, DeviceInfo deviceInfo, String address,
                               String serialNumber, String name) {
        // Only a Realm proxy subclass injects its object context, and it does so before the
        // setters run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setDeviceType(deviceType);
        setDeviceInfo(deviceInfo);
        setAddress(address);
        setSerialNumber(serialNumber);
        setName(name);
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

    /**
     * No setter exists for productCode in this class.
     */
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
        // substringBefore returns the whole string when there is no dot, so "2" gives "2"; a null
        // version gives null.
        return StringUtils.substringBefore(region, ".");
    }

    /**
     * The second part of the firmware version, so "1.4.2" gives "4".
     */
    public String getFirmwareMinor() {
        // With no dot substringAfter gives "", so "2" gives ""; "1.4" gives "4", and null gives
        // null.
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

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.device = deviceInfo;
    }

    public void setAddress(String address) {
        this.serial = address;
    }

    /**
     * purchaseDate has no get method; it is read back through realmGet$purchaseDate().
     */
    public void setPurchaseDate(Date purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setDeviceType(String deviceType) {
        this.name = deviceType;
    }

    public void setSerialNumber(String serialNumber) {
        this.email = serialNumber;
    }

    public void setName(String name) {
        this.phone = name;
    }

    public DeviceInfo getDeviceInfo() {
        return device;
    }

    public void setBootloaderVersion(String bootloaderVersion) {
        this.locale = bootloaderVersion;
    }

    public void setVersion(String version) {
        this.region = version;
    }

    public String getModelId() {
        return city;
    }

    public void setModelId(String modelId) {
        this.city = modelId;
    }

    public String getRecallStatus() {
        return notes;
    }

    public void setRecallStatus(String recallStatus) {
        this.notes = recallStatus;
    }

}
