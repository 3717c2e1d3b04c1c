/*
 * Declares injection of dependencies into the dashboard alert activity.
 */
package obvotor.thorley.androidroo.products.ics.alerts;

public interface ICSDashboardAlertComponent {

    void inject(ICSDashboardAlertActivity alertActivity);
}
