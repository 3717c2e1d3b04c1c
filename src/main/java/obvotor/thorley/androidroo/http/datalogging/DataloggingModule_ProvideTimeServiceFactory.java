package obvotor.thorley.androidroo.http.datalogging;

import app.device.sensor.ServerTimeFetcher;

import obvotor.thorley.androidroo.http.apis.FmDataLoggingService;

import injection.ComponentProvider;

import javax.inject.Provider;

/**
 * Each get() builds a new ServerTimeFetcher and asks the provider for the service again each time.
 */
public final class DataloggingModule_ProvideTimeServiceFactory implements ComponentProvider<ServerTimeFetcher> {
        private final DataloggingModule module;
        private final Provider<FmDataLoggingService> serviceProvider;

        public DataloggingModule_ProvideTimeServiceFactory(
                DataloggingModule module, Provider<FmDataLoggingService> serviceProvider) {
            this.module = module;
            this.serviceProvider = serviceProvider;
        }

        @Override
        public ServerTimeFetcher get() {
            ServerTimeFetcher result = this.module.createTimeService(this.serviceProvider.get());
            // The message states the rule that a @Provides method not marked @Nullable must not
            // yield null.
            android.support.v4.app.b_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
            return result;
        }
    }
