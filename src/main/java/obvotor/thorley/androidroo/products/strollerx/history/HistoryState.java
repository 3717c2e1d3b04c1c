/*
 * Holds the values the history view binds: trips, total distance, trip count, date range, a page
 * number and an event queue, each with plain getters and setters. A new instance starts with an
 * empty trip list, zero distance, count and page, and a null range and queue.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import app.trips.model.Trip;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the aggregation of state data needed to bind to the history view.
 */
public class HistoryState {
    private List<Trip> trips = new ArrayList<Trip>();
    private float distance = 0.0f;
    private int count = 0;
    private DateRange range;

    private int page = 0;

    private HistoryEventQueue queue;

    public HistoryEventQueue getQueue() {
        return queue;
    }

    public HistoryState() {
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setQueue(HistoryEventQueue queue) {
        this.queue = queue;
    }

    public void setRange(DateRange range) {
        this.range = range;
    }

    public void setTrips(List<Trip> trips) {
        // The reference is replaced, not copied, so later changes to the caller's list show up
        // through getTrips.
        this.trips = trips;
    }

    public DateRange getRange() {
        return this.range;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPage() {
        return this.page;
    }

    public float getDistance() {
        return this.distance;
    }

    public int getCount() {
        return this.count;
    }

    public List<Trip> getTrips() {
        return this.trips;
    }
}
