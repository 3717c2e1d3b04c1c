package obvotor.thorley.androidroo.notifiers;

/**
 * Callbacks for the timers
 */
public interface TimerCallbacks {

    /**
     * Neither callback carries data or returns a value.
     */
    void onStart();

    void onStop();
}
