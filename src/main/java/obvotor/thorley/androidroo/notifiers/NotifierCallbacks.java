package obvotor.thorley.androidroo.notifiers;

/**
 * Define a set of callbacks
 */
public interface NotifierCallbacks {

    /**
     * Neither callback carries data or returns a value.
     */
    void onPause();

    void onResume();
}
