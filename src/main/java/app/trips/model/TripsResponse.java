/*
 * Gson target for one page of trips: the page number, the page size, the totals block, the trip
 * list and a flag for whether further pages exist. Only the list, the page number and the flag
 * have getters.
 */
package app.trips.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripsResponse
{

    @SerializedName ("page")
    private int page;

    @SerializedName ("per_page")
    private int perPage;

    @SerializedName ("totals")
    private TripTotals totals;

    @SerializedName ("trips")
    private List <Trip> trips;

    @SerializedName ("has_more_pages")
    private boolean hasMorePages;

    public TripsResponse()
    {

    }

    /**
     * Returns null, not an empty list, when the JSON has no "trips" key.
     */
    public List <Trip> getTrips()
    {
        return trips;
    }

    public int getPage()
    {
        return page;
    }

    public boolean isHasMorePages()
    {
        return hasMorePages;
    }

}
