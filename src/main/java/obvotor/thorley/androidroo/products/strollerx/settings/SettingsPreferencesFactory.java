package obvotor.thorley.androidroo.products.strollerx.settings;

public final class SettingsPreferencesFactory implements c.c.b_2 {
  private final SettingsModule module;

  public SettingsPreferencesFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Each get() goes back to the module, so it yields a new SettingsPreferences.
    SettingsPreferences preferences = module.provideSettingsPreferences();
    android.support.v4.app.b_2.a(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
