/*
 * Gson model for a vehicle record that a VIN lookup returns. It holds names, latch data and two
 * instruction texts, all set from snake_case JSON keys and exposed through read-only getters.
 */
package obvotor.thorley.androidroo.http.apis;

import com.google.gson.annotations.SerializedName;

public class Vehicle {
    /**
     * Empty marker interface; it declares no latch status constants.
     */
    public interface LATCH_STATUS {
    }

    @SerializedName("pretty_name")
    protected String prettyName;

    @SerializedName("make")
    protected String make;

    @SerializedName("model")
    protected String model;

    /**
     * The year is kept as a string, exactly as received.
     */
    @SerializedName("year")
    protected String year;

    /**
     * Gson sets this from no_latches and leaves it false when the key is absent.
     */
    @SerializedName("no_latches")
    protected boolean latchless;

    /**
     * Raw integer code; it stays 0 when the JSON omits the key.
     */
    @SerializedName("latch_status")
    protected int latchStatus;

    @SerializedName("primary_instruction")
    protected String primaryInstruction;

    @SerializedName("secondary_instruction")
    protected String secondaryInstruction;

    public int getLatchStatus() {
        return latchStatus;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getPrettyName() {
        return prettyName;
    }

    public String getPrimaryInstruction() {
        return primaryInstruction;
    }

    public String getSecondaryInstruction() {
        return secondaryInstruction;
    }

    public boolean isLatchless() {
        return latchless;
    }
}
