/*
 * Supplies the child-sizing update fragment to Dagger by calling the module's
 * provideUpdateFragment each time get runs, and throws with the message below instead of handing
 * out null.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ICSChildSizingModule_GetChildSizingUpdateFragmentFactory implements Factory<ICSChildSizingUpdateFragment> {
  private final ICSChildSizingModule module;

  public ICSChildSizingModule_GetChildSizingUpdateFragmentFactory(ICSChildSizingModule module) {
    this.module = module;
  }

  @Override
  public ICSChildSizingUpdateFragment get() {
    return Preconditions.checkNotNull(
        module.provideUpdateFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
