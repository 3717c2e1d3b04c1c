/*
 * Supplies a ServerTimeFetcher by resolving the data-logging service from its provider on each
 * get() and passing it to the module. A null result from the module fails with
 * NullPointerException instead of being returned.
 */
package obvotor.thorley.androidroo.http.datalogging;

import app.device.sensor.ServerTimeFetcher;

import obvotor.thorley.androidroo.http.apis.FmDataLoggingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataloggingModule_ProvideTimeServiceFactory implements Factory<ServerTimeFetcher> {
        private final DataloggingModule module;
        private final Provider<FmDataLoggingService> serviceProvider;

        public DataloggingModule_ProvideTimeServiceFactory(
                DataloggingModule module, Provider<FmDataLoggingService> serviceProvider) {
            this.module = module;
            this.serviceProvider = serviceProvider;
        }

        @Override
        public ServerTimeFetcher get() {
            // The service provider is asked again on every call, so its scoping decides whether
            // fetchers share one service.
            ServerTimeFetcher result = this.module.createTimeService(this.serviceProvider.get());
            dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
            return result;
        }
    }
