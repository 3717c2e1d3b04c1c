package app.account;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Customer contact fields read from JSON under the serialized names below. Public getters read
 * through the overridden accessors, while setters write the fields directly.
 */
public class CustomerAttributes extends RealmObject {

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("address1")
    private String address1;

    @SerializedName("address2")
    private String address2;

    @SerializedName("state")
    private String state;

    @SerializedName("zip")
    private String zip;

    @SerializedName("email")
    private String email;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("city")
    private String city;

    @SerializedName("country")
    private String country;

    /**
     * JSON key insider_user_id. setUserId also writes this field.
     */
    @SerializedName("insider_user_id")
    private String insiderUserId;

    public CustomerAttributes() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Arguments follow the field order, with email between zip and phone number. All are Strings,
     * so swapped arguments still compile.
     */
    public CustomerAttributes(String firstName, String lastName, String address1,
                              String address2, String state, String zip, String email,
                              String phoneNumber, String city, String country,
                              String insiderUserId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setFirstName(firstName);
        setLastName(lastName);
        setAddress1(address1);
        setAddress2(address2);
        setState(state);
        setZip(zip);
        setEmail(email);
        setPhoneNumber(phoneNumber);
        setCity(city);
        setCountry(country);
        setInsiderUserId(insiderUserId);
    }

    /**
     * Returns q(), which reads firstName, so an override of q() changes this getter as well.
     */
    public String getFirstName() {
        return q();
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return o();
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddress1() {
        return m();
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return e();
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getState() {
        return n();
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return s();
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * The only reader of email; this class has no getEmail.
     */
    public String a() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return k();
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCity() {
        return h();
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return l();
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getInsiderUserId() {
        return c0();
    }

    public void setInsiderUserId(String insiderUserId) {
        this.insiderUserId = insiderUserId;
    }

    /**
     * Sets the user id as the insider user id.
     * @param userId the user id
     */
    public void setUserId(String userId) { setInsiderUserId(userId); }

    public String c0() {
        return insiderUserId;
    }

    public String e() {
        return address2;
    }

    public String h() {
        return city;
    }

    public String k() {
        return phoneNumber;
    }

    public String l() {
        return country;
    }

    public String m() {
        return address1;
    }

    public String n() {
        return state;
    }

    public String o() {
        return lastName;
    }

    public String q() {
        return firstName;
    }

    public String s() {
        return zip;
    }
}
