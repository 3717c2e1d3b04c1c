/*
 * Realm-stored customer contact record that Gson fills from snake_case JSON keys. Getters read
 * through the realmGet$ accessors while setters assign fields directly, so on a Realm proxy any
 * override of those accessors decides what the getters return. The full constructor injects the
 * proxy context first and then runs all eleven setters. RegistrationInfo.fromCustomerAttributes
 * reads these getters to fill a registration.
 */
package app.account;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CustomerAttributes extends RealmObject {

    /**
     * Each field is filled from the JSON key named in its annotation; a key missing from the JSON
     * leaves the field null.
     */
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
     * RegistrationInfo.fromCustomerAttributes copies this into its user id only when the
     * registration's own user id is null or empty.
     */
    @SerializedName("insider_user_id")
    private String insiderUserId;

    public CustomerAttributes() {
        // Only a Realm proxy subclass gets its object context injected; an instance made with new
        // is a plain object and skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public CustomerAttributes(String firstName, String lastName, String address1,
                              String address2, String state, String zip, String email,
                              String phoneNumber, String city, String country,
                              String insiderUserId) {
        // The context is injected before any setter runs, so the assignments below happen after
        // the proxy context is in place.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every argument is stored as given, null included; no field is checked or trimmed.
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
     * Returns realmGet$firstName(), which reads firstName, so an override of realmGet$firstName()
     * changes this getter as well.
     */
    public String getFirstName() {
        return realmGet$firstName();
    }

    /**
     * Setters bypass the realmGet$ accessors and write the field directly.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddress1() {
        return realmGet$address1();
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return realmGet$address2();
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getState() {
        return realmGet$state();
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return realmGet$zip();
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Email has no get method of its own, so callers read it through this accessor.
     */
    public String realmGet$email() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getInsiderUserId() {
        return realmGet$insiderUserId();
    }

    public void setInsiderUserId(String insiderUserId) {
        this.insiderUserId = insiderUserId;
    }

    /**
     * Sets the user id as the insider user id.
     * @param userId the user id
     */
    public void setUserId(String userId) { setInsiderUserId(userId); }

    /**
     * setUserId above forwards to setInsiderUserId, so both names write the same field that this
     * accessor returns.
     */
    public String realmGet$insiderUserId() {
        return insiderUserId;
    }

    public String realmGet$address2() {
        return address2;
    }

    public String realmGet$city() {
        return city;
    }

    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    public String realmGet$country() {
        return country;
    }

    public String realmGet$address1() {
        return address1;
    }

    public String realmGet$state() {
        return state;
    }

    public String realmGet$lastName() {
        return lastName;
    }

    public String realmGet$firstName() {
        return firstName;
    }

    public String realmGet$zip() {
        return zip;
    }
}
