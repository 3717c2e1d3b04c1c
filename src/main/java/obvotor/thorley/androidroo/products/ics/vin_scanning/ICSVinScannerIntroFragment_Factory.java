/*
 * Dagger factory that builds a new intro fragment on each get() call and then runs its members
 * injector.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class ICSVinScannerIntroFragment_Factory implements Factory<ICSVinScannerIntroFragment> {
   private final MembersInjector<ICSVinScannerIntroFragment> membersInjector;

    @Override public ICSVinScannerIntroFragment get() {
     ICSVinScannerIntroFragment instance = new ICSVinScannerIntroFragment();
        // Members are injected after the constructor returns, so the constructor must not depend
        // on them.
        membersInjector.injectMembers(instance);
        
     return instance;
     }

  public ICSVinScannerIntroFragment_Factory(MembersInjector<ICSVinScannerIntroFragment> membersInjector) {  
     this.membersInjector = membersInjector;
    }
}
