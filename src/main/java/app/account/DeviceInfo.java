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
     * Parsed as a nested CustomerAttributes object.
     */
    @SerializedName("customer_attributes")
    private CustomerAttributes customerAttributes;

    @SerializedName("id")
    private String id;

    private Date updatedAt;

    /**
     * Unlike the six-argument constructor, this one does not set productFamilyId.
     */
    public DeviceInfo(CustomerAttributes customerAttributes, String qrCode, String dateCode,
                      String serialNumber, String origin) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCustomerAttributes(customerAttributes);
        setQrCode(qrCode);
        setDateCode(dateCode);
        setSerialNumber(serialNumber);
        setOrigin(origin);
        setSecondDateCode(q0());
        setSecondSerialNumber(U());
    }

    /**
     * Leaves both secondary codes null.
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
     * Getters read through the overridden accessors below, such as C() for customerAttributes.
     * Setters write the fields directly.
     */
    public CustomerAttributes getCustomerAttributes() {
        return C();
    }

    public String getQrCode() {
        return G0();
    }

    public String getDateCode() {
        return B();
    }

    public void setDateCode(String dateCode) {
        this.dateCode = dateCode;
    }

    public Date getRegisteredAt() {
        return S();
    }

    public void setRegisteredAt(Date registeredAt) {
        this.registeredAt = registeredAt;
    }

    public String getSerialNumber() {
        return E0();
    }

    /**
     * Set the serial number of this device.
     *
     * @param serialNumber The serial value
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * id has no setter here; it is filled from the JSON id key.
     */
    public String b() {
        return id;
    }

    public String B() {
        return dateCode;
    }

    public CustomerAttributes C() {
        return customerAttributes;
    }

    public String E0() {
        return serialNumber;
    }

    public String G0() {
        return qrCode;
    }

    public String m0() {
        return origin;
    }

    public String Y() {
        return productFamilyId;
    }

    public String q0() {
        return secondDateCode;
    }

    public Date S() {
        return registeredAt;
    }

    public String U() {
        return secondSerialNumber;
    }

    public Date z0() {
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
     * setUpdatedDate, setRegisteredDate, setCustomerInfo and setProductFamily are aliases that
     * only forward to the plain setters.
     */
    public void setUpdatedDate(Date updatedDate) {
        setUpdatedAt(updatedDate);
    }

    public Date getUpdatedAt() {
        return z0();
    }

    public String getSecondDateCode() {
        return q0();
    }

    public String getSecondSerialNumber() {
        return U();
    }

    public void setRegisteredDate(Date registeredDate) {
        setRegisteredAt(registeredDate);
    }

    public String getProductFamilyId() {
        return Y();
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
