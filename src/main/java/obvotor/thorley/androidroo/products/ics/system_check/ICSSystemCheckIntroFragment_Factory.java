/*
 * Creates a new ICSSystemCheckIntroFragment on every get() and passes it through the given members
 * injector before returning it, so no instance is shared.
 */
package obvotor.thorley.androidroo.products.ics.system_check;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ICSSystemCheckIntroFragment_Factory implements Factory<ICSSystemCheckIntroFragment>
{
   private final MembersInjector<ICSSystemCheckIntroFragment> membersInjector;

   public ICSSystemCheckIntroFragment_Factory(MembersInjector<ICSSystemCheckIntroFragment> membersInjector)
   {
      this.membersInjector = membersInjector;
   }

   @Override
   public ICSSystemCheckIntroFragment get()
   {
      ICSSystemCheckIntroFragment instance = new ICSSystemCheckIntroFragment();
      // Injection happens before the instance is returned, so callers never see an uninjected
      // fragment.
      membersInjector.injectMembers(instance);
      return instance;
   }
}
