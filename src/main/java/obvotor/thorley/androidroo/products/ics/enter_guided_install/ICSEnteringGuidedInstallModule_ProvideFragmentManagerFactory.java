/*
 * Passes the stored activity's FragmentManager to the graph. Each get call goes back to the
 * module, which asks the activity again.
 */
package obvotor.thorley.androidroo.products.ics.enter_guided_install;

import android.app.FragmentManager;

import dagger.internal.Factory;

public final class ICSEnteringGuidedInstallModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private ICSEnteringGuidedInstallModule module;

  public ICSEnteringGuidedInstallModule_ProvideFragmentManagerFactory(ICSEnteringGuidedInstallModule module) {
    this.module = module;
  }
  
  @Override public FragmentManager get() {  
    FragmentManager fragmentManager = module.provideFragmentManager();
    // Throws a NullPointerException with this message if the activity returns no FragmentManager.
    dagger.internal.Preconditions.checkNotNull(fragmentManager, "Cannot return null from a non-@Nullable @Provides method");
    return fragmentManager;
  }

}
