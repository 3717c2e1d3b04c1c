/*
 * Holds one dashboard status record, stored by Realm as a RealmObject and filled from JSON by Gson
 * through the SerializedName keys. The constructor sets defaults for version and firmware version,
 * the setters write fields directly, and the nested Builder applies setters one call at a time to
 * a single instance that build hands back.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Persisted dashboard status, with SerializedName giving Gson the JSON keys. Public getters call
 * the overriding accessors, such as realmGet$currentBaseAngle, rather than reading fields, so an
 * override of those accessors decides what the getters return.
 */
public class ICSRealmDashboardStatus extends RealmObject {
    /**
     * Has no SerializedName, so Gson matches it by its field name, key.
     */
    private String key;
    /**
     * Stored as a signed Java byte, like installationState and lastError, so each holds -128 to
     * 127.
     */
    @SerializedName("battery_health") private byte batteryHealth;
    @SerializedName("installation_status") private byte installationState;
    @SerializedName("error_code") private byte lastError;
    @SerializedName("carrier_inserted") private boolean carrierInserted;
    /**
     * Both tensions and currentBaseAngle are doubles kept as given; nothing here checks their
     * range.
     */
    @SerializedName("current_left_tension") private double leftTension;
    @SerializedName("current_right_tension") private double rightTension;
    @SerializedName("current_level") private double currentBaseAngle;
    @SerializedName("total_safety_checks") private long numberOfSafetyChecks;
    /**
     * Version, firmware version, battery level and key have no public getter; they are read only
     * through their realmGet$ accessors.
     */
    @SerializedName("version") private int version;
    @SerializedName("firmware_version") private String firmwareVersion;
    @SerializedName("battery_level") private int batteryLevel;

    public ICSRealmDashboardStatus() {
        // True only for an instance of a subclass implementing RealmObjectProxy, which gets its
        // object context injected before the defaults below are set.
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // defaulted
        setVersion(1);
        setFirmwareVersion("1.0.0");
    }

    public double realmGet$currentBaseAngle() {
        return currentBaseAngle;
    }

    public double getCurrentBaseAngle() {
        return realmGet$currentBaseAngle();
    }

    public void setCurrentBaseAngle(double currentBaseAngle) {
        this.currentBaseAngle = currentBaseAngle;
    }

    public int realmGet$version() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public long realmGet$numberOfSafetyChecks() {
        return numberOfSafetyChecks;
    }

    public long getNumberOfSafetyChecks() {
        return realmGet$numberOfSafetyChecks();
    }

    public void setNumberOfSafetyChecks(long numberOfSafetyChecks) {
        this.numberOfSafetyChecks = numberOfSafetyChecks;
    }

    public String realmGet$firmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public boolean realmGet$carrierInserted() {
        return carrierInserted;
    }

    public boolean isCarrierInserted() {
        return realmGet$carrierInserted();
    }

    public void setCarrierInserted(boolean carrierInserted) {
        this.carrierInserted = carrierInserted;
    }

    public byte realmGet$installationState() {
        return installationState;
    }

    public void setInstallationState(byte installationState) {
        this.installationState = installationState;
    }

    public byte getInstallationState() {
        return realmGet$installationState();
    }

    public double realmGet$leftTension() {
        return leftTension;
    }

    public void setLeftTension(double leftTension) {
        this.leftTension = leftTension;
    }

    public byte realmGet$batteryHealth() {
        return batteryHealth;
    }

    public void setBatteryHealth(byte batteryHealth) {
        this.batteryHealth = batteryHealth;
    }

    public byte realmGet$lastError() {
        return lastError;
    }

    public void setLastError(byte lastError) {
        this.lastError = lastError;
    }

    public byte getLastError() {
        return realmGet$lastError();
    }

    public byte getBatteryHealth() {
        return realmGet$batteryHealth();
    }

    public double getLeftTension() {
        return realmGet$leftTension();
    }

    public double realmGet$rightTension() {
        return rightTension;
    }

    public double getRightTension() {
        return realmGet$rightTension();
    }

    /**
     * No setter exists for this field, so apart from Gson filling it, it keeps Java's default of
     * 0.
     */
    public int realmGet$batteryLevel() {
        return batteryLevel;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String realmGet$key() {
        return key;
    }

    public void setRightTension(double rightTension) {
        this.rightTension = rightTension;
    }


    /**
     * Builds through the public setters on one instance made by the no-argument constructor, so
     * version and firmware keep their defaults and batteryLevel has no builder method.
     */
    public static class Builder {
        private ICSRealmDashboardStatus status;

        public Builder() {
            // Created once; every setter below changes this same object.
            status = new ICSRealmDashboardStatus();
        }

        /**
         * Each setter returns the builder so calls chain, as in new
         * Builder().setKey(k).setLastError(e).build().
         */
        public Builder setBatteryHealth(byte batteryHealth) {
            status.setBatteryHealth(batteryHealth);
            return this;
        }

        public Builder setInstallationState(byte installationState) {
            status.setInstallationState(installationState);
            return this;
        }

        public Builder setLastError(byte lastError) {
            status.setLastError(lastError);
            return this;
        }

        public Builder setCarrierInserted(boolean carrierInserted) {
            status.setCarrierInserted(carrierInserted);
            return this;
        }

        public Builder setLeftTension(double leftTension) {
            status.setLeftTension(leftTension);
            return this;
        }

        public Builder setRightTension(double rightTension) {
            status.setRightTension(rightTension);
            return this;
        }

        public Builder setCurrentBaseAngle(double currentBaseAngle) {
            status.setCurrentBaseAngle(currentBaseAngle);
            return this;
        }

        public Builder setNumberOfSafetyChecks(long numberOfSafetyChecks) {
            status.setNumberOfSafetyChecks(numberOfSafetyChecks);
            return this;
        }


        /**
         * Without this call the key stays null.
         */
        public Builder setKey(String key) {
            status.setKey(key);
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy: a second build gives the same object,
         * and setter calls after build change the object already returned.
         */
        public ICSRealmDashboardStatus build() {
            return status;
        }
    }
}
