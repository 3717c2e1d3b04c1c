/*
 * Holds a child's growth estimates as a Realm model: height and weight in both metric and imperial
 * units, plus three milestone dates. ChildAdapter builds it from the growth_estimates JSON with
 * Gson, and ICSChildNotifications turns the dates into alerts. Each getter reads through a
 * realmGet$ method and each setter writes through an assign method.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Date;

public class ChildGrowthEstimate extends RealmObject {

    /**
     * Expose has an effect only when Gson is built to require it; the Gson in ChildAdapter is not,
     * so every field here is read from JSON either way.
     */
    @Expose
    @SerializedName("height_in_cm")
    private Float heightInCm;
    /**
     * Recorded as the check-harness alert by ICSChildNotifications, and only while it is still in
     * the future.
     */
    @Expose
    @SerializedName("check_harness_height_date")
    private Date checkHarnessHeightDate;
    /**
     * Stored as given; nothing converts between the centimetre and inch values, so either can be
     * null while the other is set.
     */
    @Expose
    @SerializedName("height_in_inches")
    private Float heightInInches;
    /**
     * Drives two alerts, one on this date and one a month earlier, each kept only if it is still
     * ahead.
     */
    @Expose
    @SerializedName("outgrow_date")
    private Date outgrowDate;
    /**
     * Like the other sizes, a boxed Float, so an absent JSON value stays null rather than becoming
     * zero.
     */
    @Expose
    @SerializedName("mass_in_kg")
    private Float massInKg;
    /**
     * Recorded as the remove-insert alert under the same future-only rule.
     */
    @Expose
    @SerializedName("remove_newborn_insert_date")
    private Date removeNewbornInsertDate;
    @Expose
    @SerializedName("weight_in_lbs")
    private Float weightInLbs;

    public Date realmGet$removeNewbornInsertDate() {
        return removeNewbornInsertDate;
    }

    public Date realmGet$checkHarnessHeightDate() {
        return checkHarnessHeightDate;
    }

    public Date realmGet$outgrowDate() {
        return outgrowDate;
    }

    public void assignHeightInCm(Float heightInCm) {
        this.heightInCm = heightInCm;
    }

    public void assignCheckHarnessHeightDate(Date checkHarnessHeightDate) {
        this.checkHarnessHeightDate = checkHarnessHeightDate;
    }

    public void assignHeightInInches(Float heightInInches) {
        this.heightInInches = heightInInches;
    }

    public void assignOutgrowDate(Date outgrowDate) {
        this.outgrowDate = outgrowDate;
    }

    public void assignMassInKg(Float massInKg) {
        this.massInKg = massInKg;
    }

    public void assignRemoveNewbornInsertDate(Date removeNewbornInsertDate) {
        this.removeNewbornInsertDate = removeNewbornInsertDate;
    }

    public void assignWeightInLbs(Float weightInLbs) {
        this.weightInLbs = weightInLbs;
    }

    public Float realmGet$weightInLbs() {
        return weightInLbs;
    }

    public Date getCheckHarnessHeightDate() {
        return realmGet$checkHarnessHeightDate();
    }

    public Float getHeightInCm() {
        return realmGet$heightInCm();
    }

    public Float getHeightInInches() {
        return realmGet$heightInInches();
    }

    public Float getMassInKg() {
        return realmGet$massInKg();
    }

    public Date getOutgrowDate() {
        return realmGet$outgrowDate();
    }

    public Date getRemoveNewbornInsertDate() {
        return realmGet$removeNewbornInsertDate();
    }

    public Float getWeightInLbs() {
        return realmGet$weightInLbs();
    }

    public Float realmGet$massInKg() {
        return massInKg;
    }

    public Float realmGet$heightInCm() {
        return heightInCm;
    }

    public void setCheckHarnessHeightDate(Date checkHarnessHeightDate) {
        assignCheckHarnessHeightDate(checkHarnessHeightDate);
    }

    public void setHeightInCm(Float heightInCm) {
        assignHeightInCm(heightInCm);
    }

    public void setHeightInInches(Float heightInInches) {
        assignHeightInInches(heightInInches);
    }

    public void setMassInKg(Float massInKg) {
        assignMassInKg(massInKg);
    }

    public void setOutgrowDate(Date outgrowDate) {
        assignOutgrowDate(outgrowDate);
    }

    public void setRemoveNewbornInsertDate(Date removeNewbornInsertDate) {
        assignRemoveNewbornInsertDate(removeNewbornInsertDate);
    }

    public void setWeightInLbs(Float weightInLbs) {
        assignWeightInLbs(weightInLbs);
    }

    public Float realmGet$heightInInches() {
        return heightInInches;
    }
}
