/*
 * Declares the single injection entry point for the tensioning activity.
 */
package obvotor.thorley.androidroo.products.ics.tensioning;

public interface ICSTensioningComponent {
    void inject(ICSTensioningActivity activity);
}
