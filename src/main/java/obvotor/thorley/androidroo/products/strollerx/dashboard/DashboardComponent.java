package obvotor.thorley.androidroo.products.strollerx.dashboard;

/**
 * Return type of DaggerDashboardComponent.Builder.build. It declares no methods itself.
 */
public interface DashboardComponent {}
