/*
 * Supplies the low-battery warning fragment from DashboardModule.lowBatteryWarning, which the
 * injector places in lowBatteryWarningFragment. A null result makes get() throw a
 * NullPointerException.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

public final class WarningFragmentProvider implements dagger.internal.Factory {
    private final DashboardModule module;

    @Override
    public Object get() {
        MoxiDashboardWarningFragment lowBatteryWarning = this.module.lowBatteryWarning();
        dagger.internal.Preconditions.checkNotNull(lowBatteryWarning, "Cannot return null from a non-@Nullable @Provides method");
        return lowBatteryWarning;
    }

    public WarningFragmentProvider(DashboardModule module) {
        this.module = module;
    }
}
