/*
 * Wraps a queue of HistoryEvent objects; getEvents returns the same queue reference that was
 * passed in.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import java.util.Queue;

public class HistoryEventQueue {
    private Queue<HistoryEvent> events;

    public HistoryEventQueue(Queue<HistoryEvent> events) {
        this.events = events;
    }

    public Queue<HistoryEvent> getEvents() {
        return this.events;
    }
}
