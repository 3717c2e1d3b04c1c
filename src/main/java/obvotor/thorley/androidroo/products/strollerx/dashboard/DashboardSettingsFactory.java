/*
 * Dagger factory that hands out the SettingsPreferences supplied by DashboardModule.settingsStore
 * and checks on every get() that the module did not return null, throwing a NullPointerException
 * if it did.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import obvotor.thorley.androidroo.products.strollerx.settings.SettingsPreferences;

public final class DashboardSettingsFactory implements dagger.internal.Factory {
  private final DashboardModule component;

  public DashboardSettingsFactory(DashboardModule module) {
    this.component = module;
  }

  @Override
  public Object get() {
    SettingsPreferences settings = this.component.settingsStore();
    dagger.internal.Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
    return settings;
  }
}
