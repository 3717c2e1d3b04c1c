/*
 * Factory that builds a new presenter on every get() from the view, bluetooth and settings
 * providers.
 */
package obvotor.thorley.androidroo.products.strollerx.settings;

import obvotor.thorley.com.fmbluetooth.devices.ActionCreator;

import javax.inject.Provider;

/**
 * Creates a WeightPresenter from the view, bluetooth and settings providers.
 */
public final class SettingsPresenterFactory implements dagger.internal.Factory {
  private final Provider<SettingsView> viewProvider;
  
  private final Provider<ActionCreator> bluetoothManagerProvider;
  
  private final Provider<SettingsPreferences> settingsProvider;
  
  /**
   * Takes one value from each provider, in the order view, bluetooth, then settings. Repeated
   * calls therefore give separate presenters, each with whatever the providers return at that
   * moment.
   */
  @Override
  public Object get() {    return new WeightPresenter(viewProvider.get(), bluetoothManagerProvider.get(), settingsProvider.get());   }
  
  public SettingsPresenterFactory(Provider<SettingsView> viewProvider, Provider<ActionCreator> bluetoothManagerProvider, Provider<SettingsPreferences> settingsProvider) {  
    this.viewProvider = viewProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.settingsProvider = settingsProvider;
  }

}
