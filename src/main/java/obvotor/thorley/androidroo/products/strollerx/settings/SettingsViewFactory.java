package obvotor.thorley.androidroo.products.strollerx.settings;

public final class SettingsViewFactory implements c.c.b_2 {
  private final SettingsModule module;

  public SettingsViewFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Always hands back the module's single view instance.
    SettingsView view = module.provideView();
    android.support.v4.app.b_2.a(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
