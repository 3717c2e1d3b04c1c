/*
 * Dagger factory that builds a new start fragment on each get() call and then injects its members.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class ICSVinScannerStartFragment_Factory implements Factory<ICSVinScannerStartFragment> {
   private final MembersInjector<ICSVinScannerStartFragment> membersInjector;

    @Override public ICSVinScannerStartFragment get() {
     ICSVinScannerStartFragment instance = new ICSVinScannerStartFragment();
        // Injection follows construction, so injected members are not yet set inside the
        // constructor.
        membersInjector.injectMembers(instance);
        
     return instance;
     }

  public ICSVinScannerStartFragment_Factory(MembersInjector<ICSVinScannerStartFragment> membersInjector) {  
     this.membersInjector = membersInjector;
    }
}
