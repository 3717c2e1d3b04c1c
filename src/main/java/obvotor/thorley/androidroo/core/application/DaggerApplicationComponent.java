/*
 * Concrete ApplicationComponent. The constructor builds one provider per exposed object and wraps
 * each with DoubleCheckProvider.of, and every getter just calls get() on its provider. Only the
 * Context and BluetoothHost providers need the ApplicationModule; the Bluetooth manager, app state
 * and event code map come from their own factories. Instances are created only through Builder,
 * which demands a module before build().
 */
package obvotor.thorley.androidroo.core.application;

import android.content.Context;

import app.account.AppState;
import app.account.AppStateProvider;

import injection.DoubleCheckProvider;

import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap_Factory;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManagerFactory;

import javax.inject.Provider;


public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<Context> contextProvider;
    private Provider<FmBluetoothManager> fmBluetoothManagerProvider;
    private Provider<BluetoothHost> communicationLinkProvider;
    private Provider<AppState> appStateProvider;
    private Provider<ICSEventCodesMap> eventCodesMapProvider;

    public static Builder builder() {
        return new Builder();
    }

    DaggerApplicationComponent(Builder builder) {
        this.contextProvider = DoubleCheckProvider.of(ApplicationModule_ProvideApplicationContextFactory.create(builder.module));
        this.fmBluetoothManagerProvider = DoubleCheckProvider.of(FmBluetoothManagerFactory.instance());
        // This must follow the assignment of fmBluetoothManagerProvider, because the link factory
        // captures that field's current value. Built any earlier, it would receive null.
        this.communicationLinkProvider = DoubleCheckProvider.of(ApplicationModule_ProvideFmCommunicationLinkFactory.create(builder.module, this.fmBluetoothManagerProvider));
        this.appStateProvider = DoubleCheckProvider.of(AppStateProvider.getInstance());
        this.eventCodesMapProvider = DoubleCheckProvider.of(ICSEventCodesMap_Factory.create());
    }

    @Override
    public Context getContext() {
        return this.contextProvider.get();
    }

    @Override
    public AppState getAppState() {
        return this.appStateProvider.get();
    }

    @Override
    public ICSEventCodesMap getEventCodesMap() {
        return this.eventCodesMapProvider.get();
    }

    @Override
    public BluetoothHost getBluetoothHost() {
        return this.communicationLinkProvider.get();
    }

    /**
     * Single-use holder for the module. Calling setModule again replaces the earlier one.
     */
    public static final class Builder {

        private ApplicationModule module;

        private Builder() {
        }

        /**
         * A null module is refused at once with NullPointerException, rather than failing later in
         * build().
         */
        public Builder setModule(ApplicationModule applicationModule) {
            if (applicationModule == null) {
                throw new NullPointerException();
            }
            this.module = applicationModule;
            return this;
        }

        public ApplicationComponent build() {
            // Calling build() without setModule throws IllegalStateException naming
            // ApplicationModule.
            if (this.module == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplicationComponent(this);
        }
    }
}
