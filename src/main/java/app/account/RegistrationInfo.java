/*
 * Realm-stored registration details, also used as a Gson DTO, plus two static ways to combine data
 * into one. merge overlays every non-null field of an update onto a source and returns the source.
 * fromCustomerAttributes copies a CustomerAttributes into a registration, keeping some non-empty
 * values. Both write only through the alias setters such as setGivenName, which forward to the
 * plain setters. RegistrationInfoBuilder wraps an existing or new instance to set the due date.
 */
package app.account;

import com.google.gson.annotations.SerializedName;
import org.apache.commons.lang3.StringUtils;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Registration information of the user.
 * Used as DTO.
 */

public class RegistrationInfo extends RealmObject {

    @SerializedName("first_name")
    private String firstName;

    /**
     * The JSON key is last_initial, while fromCustomerAttributes copies in the CustomerAttributes
     * last name, which Gson reads from last_name.
     */
    @SerializedName("last_initial")
    private String lastName;

    @SerializedName("address1")
    private String address1;

    @SerializedName("address2")
    private String address2;

    @SerializedName("state")
    private String state;

    @SerializedName("zip")
    private String zip;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("email")
    private String email;

    @SerializedName("city")
    private String city;

    /**
     * Kept as a String, not a Date, so its format is whatever the JSON or caller supplies.
     */
    @SerializedName("due_date")
    private String dueDate;

    @SerializedName("country")
    private String country;

    /**
     * Read only through realmGet$notExpecting(). It has no setter, and neither merge nor
     * fromCustomerAttributes touches it.
     */
    @SerializedName("not_expecting")
    private boolean notExpecting;

    /**
     * Gson fills it from user_id. fromCustomerAttributes fills it from the insider user id when it
     * is empty, and merge overwrites it with any non-null update value.
     */
    @SerializedName("user_id")
    private String userId;

    /**
     * Every field starts null and notExpecting false; only a Realm proxy subclass injects its
     * object context.
     */
    public RegistrationInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Email and userId are not among the ten arguments, so they stay null.
     */
    public RegistrationInfo(String firstName, String lastName, String address1,
                            String address2, String state, String zip,
                            String phoneNumber, String city, String dueDate,
                            String country) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setFirstName(firstName);
        setLastName(lastName);
        setAddress1(address1);
        setAddress2(address2);
        setState(state);
        setZip(zip);
        setPhoneNumber(phoneNumber);
        setCity(city);
        setDueDate(dueDate);
        setCountry(country);
    }

    /**
     * Fills info from customerAttributes, creating a new RegistrationInfo when info is null;
     * customerAttributes must not be null. First name, last name, phone and user id keep the value
     * already in info unless it is empty, else take the one from customerAttributes. Address lines,
     * state, zip, city and country are overwritten outright, even with null. Email and due date are
     * left as they are.
     */
    public static RegistrationInfo fromCustomerAttributes(RegistrationInfo info,
                                                          CustomerAttributes customerAttributes) {
        if(info == null) {
            info = new RegistrationInfo();
        }

        // defaultIfEmpty keeps info's value unless it is null or "": info holding "" and
        // customerAttributes holding "x" gives "x", while info holding "y" keeps "y". If both are
        // empty the customer value is used, so "" or null can still land here.
        String firstName = StringUtils.defaultIfEmpty(info.getFirstName(), customerAttributes.getFirstName());
        info.setGivenName(firstName);

        String lastName = StringUtils.defaultIfEmpty(info.getLastName(), customerAttributes.getLastName());
        info.setFamilyName(lastName);

        info.setAddressLine1(customerAttributes.getAddress1());
        info.setAddressLine2(customerAttributes.getAddress2());

        // State and zip go to setRegion and setPostalCode, which forward to setState and setZip.
        info.setRegion(customerAttributes.getState());
        info.setPostalCode(customerAttributes.getZip());

        // The phone follows the same rule as the names, so an existing non-empty phone is never
        // replaced by the customer's.
        String phone = StringUtils.defaultIfEmpty(info.getPhoneNumber(), customerAttributes.getPhoneNumber());
        info.setPhone(phone);

        info.setTown(customerAttributes.getCity());
        info.setNation(customerAttributes.getCountry());

        String userId = StringUtils.defaultIfEmpty(info.getUserId(), customerAttributes.getInsiderUserId());
        info.setAccountId(userId);
        // When info was passed in, the returned object is info itself, so the caller's instance is
        // changed in place.
        return info;
    }

    /**
     * Merge two registration information objects.
     *
     * @param source The source information
     * @param update The update to apply
     * @return The merge result. This may be the source object.
     */
    public static RegistrationInfo merge(RegistrationInfo source, RegistrationInfo update) {
        // A null source returns update unchanged, and when both are null the result is null.
        if(source == null) {
            return update;
        }

        // A null update returns source as it stands, with nothing copied.
        if(update == null) {
            return source;
        }

        // Each field takes update's value whenever it is non-null, even "": update email "" over
        // source email "x" gives "". fromCustomerAttributes skips empty strings, but here an empty
        // update value overwrites.
        String email = update.getEmail() != null ? update.getEmail() : source.getEmail();
        source.setContactEmail(email);

        String firstName = update.getFirstName() != null ? update.getFirstName() : source.getFirstName();
        source.setGivenName(firstName);

        String lastName = update.getLastName() != null ? update.getLastName() : source.getLastName();
        source.setFamilyName(lastName);

        String a1 = update.getAddress1() != null ? update.getAddress1() : source.getAddress1();
        source.setAddressLine1(a1);

        String a2 = update.getAddress2() != null ? update.getAddress2() : source.getAddress2();
        source.setAddressLine2(a2);

        String state = update.getState() != null ? update.getState() : source.getState();
        source.setRegion(state);

        String zip = update.getZip() != null ? update.getZip() : source.getZip();
        source.setPostalCode(zip);

        String phone = update.getPhoneNumber() != null ? update.getPhoneNumber() : source.getPhoneNumber();
        source.setPhone(phone);

        String city = update.getCity() != null ? update.getCity() : source.getCity();
        source.setTown(city);

        String country = update.getCountry() != null ? update.getCountry() : source.getCountry();
        source.setNation(country);

        // All twelve string fields are handled the same way, due date and user id included.
        String dueDate = update.getDueDate() != null ? update.getDueDate() : source.getDueDate();
        source.setDue(dueDate);

        String userId = update.getUserId() != null ? update.getUserId() : source.getUserId();
        source.setAccountId(userId);

        // source is changed in place and returned, while update is only read, so callers holding
        // source see the merged values.
        return source;
    }

    /**
     * Getters read through the overridden accessors below, such as realmGet$firstName() for
     * firstName. Setters write the fields directly.
     */
    public String getFirstName() {
        return realmGet$firstName();
    }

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

    public String getEmail() {
        return realmGet$email();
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

    public String getDueDate() {
        return realmGet$dueDate();
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public boolean realmGet$notExpecting() {
        return notExpecting;
    }

    public String realmGet$email() {
        return email;
    }

    public String realmGet$dueDate() {
        return dueDate;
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

    public String realmGet$userId() {
        return userId;
    }

    /**
     * These alias setters each forward to the plain setter of the same field, so setGivenName(x)
     * and setFirstName(x) leave the same state.
     */
    public void setGivenName(String firstName) {
        setFirstName(firstName);
    }

    public void setFamilyName(String lastName) {
        setLastName(lastName);
    }

    public void setAddressLine1(String address1) {
        setAddress1(address1);
    }

    public void setAddressLine2(String address2) {
        setAddress2(address2);
    }

    public void setRegion(String state) {
        setState(state);
    }

    public void setPostalCode(String zip) {
        setZip(zip);
    }

    public void setPhone(String phoneNumber) {
        setPhoneNumber(phoneNumber);
    }

    public void setTown(String city) {
        setCity(city);
    }

    public void setNation(String country) {
        setCountry(country);
    }

    public void setDue(String dueDate) {
        setDueDate(dueDate);
    }

    public void setAccountId(String userId) {
        setUserId(userId);
    }

    /**
     * merge sets email through this alias; fromCustomerAttributes never calls it, so email
     * survives that copy.
     */
    public void setContactEmail(String email) {
        setEmail(email);
    }

    public static class RegistrationInfoBuilder {

        private RegistrationInfo registration;

        /**
         * A null argument starts from a new empty RegistrationInfo; otherwise the given object is
         * wrapped and changed in place, not copied.
         */
        public RegistrationInfoBuilder(RegistrationInfo registration) {
            this.registration = registration == null ? new RegistrationInfo() : registration;
        }

        public RegistrationInfoBuilder withDueDate(String dueDate) {
            // Writes through setDue, the same path merge uses for the due date.
            this.registration.setDue(dueDate);
            return this;
        }

        /**
         * Returns the wrapped instance itself, so when the constructor got a non-null object, this
         * is that same object.
         */
        public RegistrationInfo build() {
            return this.registration;
        }
    }
}
