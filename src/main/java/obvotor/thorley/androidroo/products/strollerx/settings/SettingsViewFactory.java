/*
 * Factory that returns the view instance the SettingsModule was constructed with.
 */
package obvotor.thorley.androidroo.products.strollerx.settings;

public final class SettingsViewFactory implements dagger.internal.Factory {
  private final SettingsModule module;

  public SettingsViewFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    SettingsView view = module.provideView();
    // Each get() yields that same instance, and a null view fails with a NullPointerException.
    dagger.internal.Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
