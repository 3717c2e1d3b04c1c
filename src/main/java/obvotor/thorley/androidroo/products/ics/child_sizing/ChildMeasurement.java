/*
 * Holds one height and weight measurement of a child as a Realm model, keyed for Gson by the JSON
 * names shown. ChildAdapter creates one per element of the measurements array, and
 * ICSChildNotifications reads the last one's date to plan the next update reminder. Getters read
 * through realmGet$ methods and setters write through assign methods.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Date;

public class ChildMeasurement extends RealmObject {

    /**
     * In ICSChildNotifications, the latest entry's date is passed to new DateTime without a null check.
     */
    @SerializedName("measured_on")
    private Date measuredOn;
    /**
     * Metric and imperial values are stored side by side with no conversion between them, so a
     * reading given only in inches leaves this null.
     */
    @SerializedName("height_in_cm")
    private Float heightInCm;
    @SerializedName("height_in_inches")
    private Float heightInInches;
    /**
     * Kept as sent; nothing here checks that a percentile falls in any range.
     */
    @SerializedName("height_percentile")
    private Float heightPercentile;
    @SerializedName("mass_in_kg")
    private Float massInKg;
    @SerializedName("weight_in_lbs")
    private Float weightInLbs;
    @SerializedName("weight_percentile")
    private Float weightPercentile;

    /**
     * Leaves every field null; Gson fills them from the JSON.
     */
    public ChildMeasurement() { }

    /**
     * Sets only the date, inches and pounds; centimetres, kilograms and both percentiles stay
     * null.
     */
    public ChildMeasurement(Date measuredOn, Float heightInInches, Float weightInLbs) {
        assignMeasuredOn(measuredOn);
        assignHeightInInches(heightInInches);
        assignWeightInLbs(weightInLbs);
    }

    public void assignMeasuredOn(Date measuredOn) {
        this.measuredOn = measuredOn;
    }

    public void assignHeightInCm(Float heightInCm) {
        this.heightInCm = heightInCm;
    }

    public void assignHeightInInches(Float heightInInches) {
        this.heightInInches = heightInInches;
    }

    public void assignHeightPercentile(Float heightPercentile) {
        this.heightPercentile = heightPercentile;
    }

    public void assignWeightInLbs(Float weightInLbs) {
        this.weightInLbs = weightInLbs;
    }

    public void assignWeightPercentile(Float weightPercentile) {
        this.weightPercentile = weightPercentile;
    }

    public void assignMassInKg(Float massInKg) {
        this.massInKg = massInKg;
    }

    /**
     * Returns null rather than zero when the JSON had no value, since the fields are boxed Floats.
     */
    public Float getHeightPercentile() {
        return realmGet$heightPercentile();
    }

    public Date getMeasuredOn() {
        return realmGet$measuredOn();
    }

    /**
     * Returns pounds exactly as stored; kilograms come only from getMassInKg, which is set
     * separately.
     */
    public Float getWeightInLbs() {
        return realmGet$weightInLbs();
    }

    public Float getHeightInInches() {
        return realmGet$heightInInches();
    }

    public Float getWeightPercentile() {
        return realmGet$weightPercentile();
    }

    public Float getHeightInCm() {
        return realmGet$heightInCm();
    }

    public void setMassInKg(Float massInKg) {
        assignMassInKg(massInKg);
    }

    public Float getMassInKg() {
        return realmGet$massInKg();
    }

    public void setHeightInCm(Float heightInCm) {
        assignHeightInCm(heightInCm);
    }

    public void setHeightInInches(Float heightInInches) {
        assignHeightInInches(heightInInches);
    }

    public void setHeightPercentile(Float heightPercentile) {
        assignHeightPercentile(heightPercentile);
    }

    /**
     * Changing this on the last list entry moves the update reminder that ICSChildNotifications
     * computes, which falls 30 days after it.
     */
    public void setMeasuredOn(Date measuredOn) {
        assignMeasuredOn(measuredOn);
    }

    public void setWeightInLbs(Float weightInLbs) {
        assignWeightInLbs(weightInLbs);
    }

    public void setWeightPercentile(Float weightPercentile) {
        assignWeightPercentile(weightPercentile);
    }

    public Date realmGet$measuredOn() {
        return measuredOn;
    }

    public Float realmGet$weightInLbs() {
        return weightInLbs;
    }

    public Float realmGet$heightPercentile() {
        return heightPercentile;
    }

    public Float realmGet$massInKg() {
        return massInKg;
    }

    public Float realmGet$heightInCm() {
        return heightInCm;
    }

    public Float realmGet$heightInInches() {
        return heightInInches;
    }

    public Float realmGet$weightPercentile() {
        return weightPercentile;
    }
}
