/*
 * Builds a fresh ICSSystemCheckProgressFragment on every get(), runs the supplied members injector
 * on it and returns it; nothing is cached, so two calls give two different fragments.
 */
package obvotor.thorley.androidroo.products.ics.system_check;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ICSSystemCheckProgressFragment_Factory implements Factory<ICSSystemCheckProgressFragment>
{
   private final MembersInjector<ICSSystemCheckProgressFragment> membersInjector;

   public ICSSystemCheckProgressFragment_Factory(MembersInjector<ICSSystemCheckProgressFragment> membersInjector)
   {
      this.membersInjector = membersInjector;
   }

   @Override
   public ICSSystemCheckProgressFragment get()
   {
      ICSSystemCheckProgressFragment instance = new ICSSystemCheckProgressFragment();
      membersInjector.injectMembers(instance);
      return instance;
   }
}
