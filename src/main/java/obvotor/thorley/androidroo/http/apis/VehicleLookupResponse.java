/*
 * Gson wrapper for the VIN lookup reply; the vehicle sits under a capitalized "Vehicle" key.
 */
package obvotor.thorley.androidroo.http.apis;

import com.google.gson.annotations.SerializedName;

public class VehicleLookupResponse {
    @SerializedName("Vehicle")
    protected Vehicle vehicle;

    /**
     * Returns null when the reply has no "Vehicle" key.
     */
    public Vehicle getVehicle() {
        return vehicle;
    }
}
