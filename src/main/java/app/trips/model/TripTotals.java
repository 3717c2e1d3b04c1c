/*
 * Gson target for the "totals" block of a trips response: four float values. No accessors are
 * declared, so the values can only be reached through Gson or reflection.
 */
package app.trips.model;

import com.google.gson.annotations.SerializedName;

public class TripTotals
{

    @SerializedName ("number_of_trips")
    private float numberOfTrips;

    @SerializedName ("duration")
    private float duration;

    @SerializedName ("distance_km")
    private float distanceKm;

    @SerializedName ("calories_burned")
    private float caloriesBurned;

    public TripTotals()
    {

    }
}
