package obvotor.thorley.androidroo.notifiers;

/**
 * Define a progress listener
 */
public interface ProgressListener {

    /**
     * Callback for a progress change
     *
     * @param progress Integer progress here
     */
    void onProgress(int progress);
}
