/*
 * Hands the module's FragmentManager to Dagger; get calls provideFragmentManager on each request,
 * and checkNotNull turns a null return into an exception carrying the quoted message.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import android.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ICSChildSizingModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ICSChildSizingModule module;

  public ICSChildSizingModule_ProvideFragmentManagerFactory(ICSChildSizingModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return Preconditions.checkNotNull(
        module.provideFragmentManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
