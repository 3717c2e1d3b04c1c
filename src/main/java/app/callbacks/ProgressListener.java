package app.callbacks;

/**
 * Receives progress updates.
 **/
public interface ProgressListener {
    /**
     * Takes one int per update. No range is enforced here.
     */
    void onProgress(int progress);
}
