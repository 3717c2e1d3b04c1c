/*
 * Wraps ICSSystemCheckModule.provideSystemCheckCompleteFragment as a Factory; since the module
 * builds a new success fragment per call, each get() yields a distinct fragment that already holds
 * the module's contract view.
 */
package obvotor.thorley.androidroo.products.ics.system_check;

import dagger.internal.Factory;

public final class ICSSystemCheckModule_ProvideSystemCheckCompleteFragmentFactory
      implements Factory<ICSSystemCheckSuccessFragment>
{
   private final ICSSystemCheckModule module;

   public ICSSystemCheckModule_ProvideSystemCheckCompleteFragmentFactory(ICSSystemCheckModule module)
   {
      this.module = module;
   }

   @Override
   public ICSSystemCheckSuccessFragment get()
   {
      ICSSystemCheckSuccessFragment fragment = module.provideSystemCheckCompleteFragment();
      dagger.internal.Preconditions.checkNotNull(fragment,
            "Cannot return null from a non-@Nullable @Provides method");
      return fragment;
   }
}
