package obvotor.thorley.androidroo.products.ics.child_sizing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Growth estimate stored by Realm, with height and weight kept in two units as separate fields.
 * Nothing here converts between them, and a null means the value was not supplied.
 */
public class ChildGrowthEstimate extends RealmObject {

    @Expose
    @SerializedName("height_in_cm")
    private Float heightInCm;
    /**
     * These three dates feed ICSChildNotifications, which skips any that are null or not in the
     * future.
     */
    @Expose
    @SerializedName("check_harness_height_date")
    private Date checkHarnessHeightDate;
    @Expose
    @SerializedName("height_in_inches")
    private Float heightInInches;
    @Expose
    @SerializedName("outgrow_date")
    private Date outgrowDate;
    @Expose
    @SerializedName("mass_in_kg")
    private Float massInKg;
    @Expose
    @SerializedName("remove_newborn_insert_date")
    private Date removeNewbornInsertDate;
    @Expose
    @SerializedName("weight_in_lbs")
    private Float weightInLbs;

    /**
     * Accessors: A0 remove-insert date, R check-harness date, V outgrow date, g pounds, i
     * kilograms, j centimetres, t inches.
     */
    public Date A0() {
        return removeNewbornInsertDate;
    }

    public Date R() {
        return checkHarnessHeightDate;
    }

    public Date V() {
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

    public Float g() {
        return weightInLbs;
    }

    public Date getCheckHarnessHeightDate() {
        return R();
    }

    public Float getHeightInCm() {
        return j();
    }

    public Float getHeightInInches() {
        return t();
    }

    public Float getMassInKg() {
        return i();
    }

    public Date getOutgrowDate() {
        return V();
    }

    public Date getRemoveNewbornInsertDate() {
        return A0();
    }

    public Float getWeightInLbs() {
        return g();
    }

    public Float i() {
        return massInKg;
    }

    public Float j() {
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

    public Float t() {
        return heightInInches;
    }
}
