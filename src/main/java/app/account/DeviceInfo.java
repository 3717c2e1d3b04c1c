/*
 * Realm-stored device record that Gson fills from snake_case JSON keys, holding codes, serial
 * numbers, dates, a product family id and a linked CustomerAttributes. Getters go through
 * realmGet$ accessors while setters assign fields directly. Several alias setters such as
 * setUpdatedDate and setProductFamily simply forward to the main setter. The two field
 * constructors differ: the five-argument one leaves productFamilyId null, and the six-argument one
 * sets it.
 */
package app.account;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Date;

/**
 * This object represents a device. It is linked to a customer, which
 * represents the owner of the device.
 */
public class DeviceInfo extends RealmObject implements Serializable {

    @SerializedName("date_code")
    private String dateCode;

    @SerializedName("origin")
    private String origin;

    @SerializedName("product_family_id")
    private String productFamilyId;

    @SerializedName("registered_at")
    private Date registeredAt;

    @SerializedName("qr_code")
    private String qrCode;

    @SerializedName("serial_number")
    private String serialNumber;

    @SerializedName("secondary_serial_number")
    private String secondSerialNumber;

    @SerializedName("secondary_date_code")
    private String secondDateCode;

    /**
     * A nested object: Gson builds a CustomerAttributes from the customer_attributes JSON object.
     */
    @SerializedName("customer_attributes")
    private CustomerAttributes customerAttributes;

    /**
     * No setter or get method exists for id in this class; it is read through realmGet$id().
     */
    @SerializedName("id")
    private String id;

    /**
     * Without an annotation Gson uses the field name itself, updatedAt, as the JSON key.
     */
    private Date updatedAt;

    public DeviceInfo(CustomerAttributes customerAttributes, String qrCode, String dateCode,
                      String serialNumber, String origin) {
        // Only a Realm proxy subclass injects its object context here; a plain new instance skips
        // it, and this always comes before any setter.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The customer object is stored by reference, so later changes to it show through
        // getCustomerAttributes().
        setCustomerAttributes(customerAttributes);
        setQrCode(qrCode);
        setDateCode(dateCode);
        setSerialNumber(serialNumber);
        setOrigin(origin);
        // These two lines read each secondary field through its realmGet$ accessor and store the
        // value back, so both keep what they held, which is null on a plain new object.
        setSecondDateCode(realmGet$secondDateCode());
        setSecondSerialNumber(realmGet$secondSerialNumber());
    }

    /**
     * Same as the five-argument constructor plus the product family id, but without the write-back
     * of the two secondary fields.
     */
    public DeviceInfo(CustomerAttributes customerAttributes, String qrCode, String dateCode,
                      String serialNumber, String origin, String familyId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCustomerAttributes(customerAttributes);
        setQrCode(qrCode);
        setDateCode(dateCode);
        setSerialNumber(serialNumber);
        setOrigin(origin);
        setProductFamilyId(familyId);
    }

    /**
     * Leaves every field null; Realm and Gson both create objects through a no-argument
     * constructor.
     */
    public DeviceInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * Set Customer object associated with this device
     *
     * @param customerAttributes The customer attributes object
     */
    public void setCustomerAttributes(CustomerAttributes customerAttributes) {
        this.customerAttributes = customerAttributes;
    }

    /**
     * Getters read through the overridden accessors below, such as realmGet$customerAttributes()
     * for customerAttributes. Setters write the fields directly.
     */
    public CustomerAttributes getCustomerAttributes() {
        return realmGet$customerAttributes();
    }

    public String getQrCode() {
        return realmGet$qrCode();
    }

    public String getDateCode() {
        return realmGet$dateCode();
    }

    public void setDateCode(String dateCode) {
        this.dateCode = dateCode;
    }

    public Date getRegisteredAt() {
        return realmGet$registeredAt();
    }

    public void setRegisteredAt(Date registeredAt) {
        this.registeredAt = registeredAt;
    }

    public String getSerialNumber() {
        return realmGet$serialNumber();
    }

    /**
     * Set the serial number of this device.
     *
     * @param serialNumber The serial value
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$dateCode() {
        return dateCode;
    }

    public CustomerAttributes realmGet$customerAttributes() {
        return customerAttributes;
    }

    public String realmGet$serialNumber() {
        return serialNumber;
    }

    public String realmGet$qrCode() {
        return qrCode;
    }

    public String realmGet$origin() {
        return origin;
    }

    public String realmGet$productFamilyId() {
        return productFamilyId;
    }

    public String realmGet$secondDateCode() {
        return secondDateCode;
    }

    public Date realmGet$registeredAt() {
        return registeredAt;
    }

    public String realmGet$secondSerialNumber() {
        return secondSerialNumber;
    }

    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    public void setSecondDateCode(String secondDateCode) {
        this.secondDateCode = secondDateCode;
    }

    public void setSecondSerialNumber(String secondSerialNumber) {
        this.secondSerialNumber = secondSerialNumber;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * setUpdatedDate, setRegisteredDate, setCustomerInfo and setProductFamily are aliases: each
     * only calls the matching setter, so the value lands in the same field.
     */
    public void setUpdatedDate(Date updatedDate) {
        setUpdatedAt(updatedDate);
    }

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public String getSecondDateCode() {
        return realmGet$secondDateCode();
    }

    public String getSecondSerialNumber() {
        return realmGet$secondSerialNumber();
    }

    public void setRegisteredDate(Date registeredDate) {
        setRegisteredAt(registeredDate);
    }

    public String getProductFamilyId() {
        return realmGet$productFamilyId();
    }

    public void setProductFamilyId(String productFamilyId) {
        this.productFamilyId = productFamilyId;
    }

    public void setCustomerInfo(CustomerAttributes customerInfo) {
        setCustomerAttributes(customerInfo);
    }

    public void setProductFamily(String productFamily) {
        setProductFamilyId(productFamily);
    }
}
