/*
 * Dagger factory that asks the module for a camera fragment on every get() call and rejects a null
 * result.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import dagger.internal.Factory;

public final class ICSVinScannerModule_ProvideVinScanCameraFragmentFactory implements Factory<ICSVinScanCameraFragment> {
  private final ICSVinScannerModule module;

  public ICSVinScannerModule_ProvideVinScanCameraFragmentFactory(ICSVinScannerModule module) {  
    this.module = module;
  }

  @Override
  public ICSVinScanCameraFragment get() {
    ICSVinScanCameraFragment fragment = module.createCameraFragment();
    // Throws if the module returns null instead of passing it on to the injected field.
    dagger.internal.Preconditions.checkNotNull(
        fragment, 
        "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
