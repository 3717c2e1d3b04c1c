/*
 * Notified by StrollerTripLoader once the final trip page is saved.
 */
package app.stroller.trips;

public interface TripsListener {

    public void onTripsLoaded();

}
