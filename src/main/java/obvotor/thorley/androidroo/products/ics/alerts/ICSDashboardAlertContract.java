/*
 * Callbacks a dashboard alert fragment uses to read its alert type and report the user's choice.
 */
package obvotor.thorley.androidroo.products.ics.alerts;

public interface ICSDashboardAlertContract {

    interface View {

        String getAlertType();

        void remindLater();

        void dontRemindAgain();

        void openOutgrowInfo();

        void updateChildInfo();
    }
}
