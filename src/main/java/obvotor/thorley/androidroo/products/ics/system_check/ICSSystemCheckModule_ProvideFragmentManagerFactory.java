/*
 * Wraps ICSSystemCheckModule.provideFragmentManager as a Factory: each get() asks the module
 * again, which returns its activity's framework FragmentManager, and a null result throws
 * NullPointerException.
 */
package obvotor.thorley.androidroo.products.ics.system_check;

import android.app.FragmentManager;

import dagger.internal.Factory;

public final class ICSSystemCheckModule_ProvideFragmentManagerFactory implements Factory<FragmentManager>
{
   private final ICSSystemCheckModule module;

   public ICSSystemCheckModule_ProvideFragmentManagerFactory(ICSSystemCheckModule module)
   {
      this.module = module;
   }

   @Override
   public FragmentManager get()
   {
      FragmentManager manager = module.provideFragmentManager();
      dagger.internal.Preconditions.checkNotNull(manager,
            "Cannot return null from a non-@Nullable @Provides method");
      return manager;
   }
}
