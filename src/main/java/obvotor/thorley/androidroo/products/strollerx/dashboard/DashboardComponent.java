package obvotor.thorley.androidroo.products.strollerx.dashboard;

/**
 * Return type of DaggerDashboardComponent.Builder.build.
 */
public interface DashboardComponent {
    void inject(MoxiDashboardActivity activity);
}
