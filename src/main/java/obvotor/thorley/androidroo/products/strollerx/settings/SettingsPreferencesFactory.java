/*
 * Factory that hands out the module's SettingsPreferences on each get().
 */
package obvotor.thorley.androidroo.products.strollerx.settings;

public final class SettingsPreferencesFactory implements dagger.internal.Factory {
  private final SettingsModule module;

  public SettingsPreferencesFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    SettingsPreferences preferences = module.provideSettingsPreferences();
    // A null from the module fails here with a NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
