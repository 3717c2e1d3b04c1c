package app.account;

import com.google.gson.annotations.Expose;

import io.realm.f0;
import io.realm.internal.o;
import io.realm.s0;

import java.io.Serializable;
import java.util.Date;

/**
 * Being Serializable, it also serializes the DeviceInfo it holds, which is Serializable too.
 */
public class ProductRegistration extends f0 implements Serializable, s0 {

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
        if (this instanceof o) {
            ((o) this).r();
        }
    }

    /**
     * productCode, notes, purchase date, locale, region and city are not set here. productCode
     * stays 0 and the rest stay null.
     */
    public ProductRegistration(String name, DeviceInfo device, String serial,
                               String email, String phone) {
        if (this instanceof o) {
            ((o) this).r();
        }
        setName(name);
        setDevice(device);
        setSerial(serial);
        setEmail(email);
        setPhone(phone);
    }

    /**
     * Values are read only through these overrides; this class has no getX methods.
     */
    @Override
    public Date F() {
        return purchaseDate;
    }

    @Override
    public String H() {
        return locale;
    }

    @Override
    public int L() {
        return productCode;
    }

    @Override
    public String P() {
        return serial;
    }

    @Override
    public String X() {
        return region;
    }

    @Override
    public String c() {
        return email;
    }

    @Override
    public String e0() {
        return name;
    }

    @Override
    public String i0() {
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

    @Override
    public DeviceInfo w() {
        return device;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public String x0() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String y() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

}
