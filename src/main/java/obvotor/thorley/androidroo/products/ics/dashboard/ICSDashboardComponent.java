/*
 * Declares the injection entry point that onCreate calls on the built component.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

public interface ICSDashboardComponent {

    void inject(ICSDashboardActivity activity);

}
