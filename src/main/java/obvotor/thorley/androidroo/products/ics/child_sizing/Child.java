/*
 * Holds one child's birthday, gender, id, growth estimate and measurement list as a Realm model,
 * with Gson names for the JSON keys. ChildAdapter fills it from JSON through the set methods, and
 * ICSChildNotifications reads the growth estimate and measurements to schedule alerts.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

/**
 * Child record stored by Realm. Public getters read through the realmGet$ accessors,
 * and setters write through the assign* methods, so each field has one read path and one write
 * path.
 */
public class Child extends RealmObject {

    /**
     * Stays 0 until setId or assignId is called; the two-argument constructor does not set it.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("birthday")
    private Date birthday;
    @SerializedName("growth_estimates")
    private ChildGrowthEstimate growthEstimates;
    @SerializedName("gender")
    private String gender;
    /**
     * Stays null unless a list is assigned; ChildAdapter assigns one only when the JSON has a
     * non-null measurements array.
     */
    @SerializedName("measurements")
    private RealmList<ChildMeasurement> measurements;

    /**
     * Leaves every field at its default: id 0 and the rest null.
     */
    public Child() { }

    /**
     * Sets only birthday and gender, leaving id at 0 and growth estimates and measurements null.
     */
    public Child(Date birthday, String gender) {
        this.assignBirthday(birthday);
        this.assignGender(gender);
    }

    public void assignId(int id) {
        this.id = id;
    }

    public void assignGrowthEstimates(ChildGrowthEstimate growthEstimates) {
        this.growthEstimates = growthEstimates;
    }

    public void assignMeasurements(RealmList<ChildMeasurement> measurements) {
        this.measurements = measurements;
    }

    public void assignGender(String gender) {
        this.gender = gender;
    }

    public void assignBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public int realmGet$id() {
        return id;
    }

    /**
     * Returns the raw list type; getMeasurements returns the same object typed as a list of
     * ChildMeasurement.
     */
    public RealmList realmGet$measurements() {
        return measurements;
    }

    public Date getBirthday() {
        return realmGet$birthday();
    }

    public String getGender() {
        return realmGet$gender();
    }

    public ChildGrowthEstimate getGrowthEstimates() {
        return realmGet$growthEstimates();
    }

    public int getId() {
        return realmGet$id();
    }

    public RealmList<ChildMeasurement> getMeasurements() {
        return realmGet$measurements();
    }

    public ChildGrowthEstimate realmGet$growthEstimates() {
        return growthEstimates;
    }

    public void setBirthday(Date birthday) {
        assignBirthday(birthday);
    }

    public void setGender(String gender) {
        assignGender(gender);
    }

    public void setGrowthEstimates(ChildGrowthEstimate growthEstimates) {
        assignGrowthEstimates(growthEstimates);
    }

    public void setId(int id) {
        assignId(id);
    }

    public void setMeasurements(RealmList<ChildMeasurement> measurements) {
        assignMeasurements(measurements);
    }

    public String realmGet$gender() {
        return gender;
    }

    public Date realmGet$birthday() {
        return birthday;
    }
}
