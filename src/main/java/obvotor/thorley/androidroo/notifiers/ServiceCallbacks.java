package obvotor.thorley.androidroo.notifiers;

/**
 * Define a set of callbacks
 */
public interface ServiceCallbacks {
    /**
     * Both take no arguments, so callers learn only which occurred.
     */
    void onFinish();
    void onCancel();
}
