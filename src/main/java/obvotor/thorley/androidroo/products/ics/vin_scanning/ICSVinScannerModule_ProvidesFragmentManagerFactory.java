/*
 * Dagger factory that returns the module's activity fragment manager on every get() call and
 * rejects a null result.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import android.app.FragmentManager;

import dagger.internal.Factory;

public final class ICSVinScannerModule_ProvidesFragmentManagerFactory implements Factory<FragmentManager> {
  private final ICSVinScannerModule module;

  public ICSVinScannerModule_ProvidesFragmentManagerFactory(ICSVinScannerModule module) {  
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    FragmentManager manager = module.provideFragmentManager();
    // Throws if the activity returns no fragment manager.
    dagger.internal.Preconditions.checkNotNull(
        manager, 
        "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
