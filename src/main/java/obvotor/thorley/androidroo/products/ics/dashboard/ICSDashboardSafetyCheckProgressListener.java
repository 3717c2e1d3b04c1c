/*
 * Callbacks a listener receives as a safety check starts, reports a percent and finishes.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

public interface ICSDashboardSafetyCheckProgressListener {
    void onStart();
    void onProgress(float percent);
    void onFinish();
}
