/*
 * Dagger factory that builds a new help fragment on each get() call and then runs the members
 * injector on it.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class ICSVinScannerHelpFragment_Factory implements Factory<ICSVinScannerHelpFragment> {
   private final MembersInjector<ICSVinScannerHelpFragment> membersInjector;

    @Override public ICSVinScannerHelpFragment get() {
     ICSVinScannerHelpFragment instance = new ICSVinScannerHelpFragment();
        // Injection runs after construction, so the constructor cannot rely on injected members.
        membersInjector.injectMembers(instance);
        
     return instance;
     }

  public ICSVinScannerHelpFragment_Factory(MembersInjector<ICSVinScannerHelpFragment> membersInjector) {  
     this.membersInjector = membersInjector;
    }
}
