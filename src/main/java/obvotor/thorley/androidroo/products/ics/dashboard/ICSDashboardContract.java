/*
 * Lists the navigation and display actions that the dashboard activity offers to its fragments and
 * notifications, which receive it through the dashboard module.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

public interface ICSDashboardContract {
    interface View {
        void startGuidedInstall();
        void dismissTransition();
        void openPairing();
        void showNotification(ICSNotification notification);
        void openNotificationAlert(ICSNotification notification);
        void refreshDashboard();
        void showTroubleshooting();
    }
}
