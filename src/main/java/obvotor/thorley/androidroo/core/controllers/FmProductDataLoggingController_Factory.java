/*
 * Builds FmProductDataLoggingController instances for dependency injection. It keeps one Provider
 * for each constructor argument. On every get call it asks each provider for a value and passes
 * the four results to the controller constructor in the same order, so each call yields a new
 * controller. The static create method is a shorthand for the constructor.
 */
package obvotor.thorley.androidroo.core.controllers;

import dagger.internal.Factory;

import com.squareup.okhttp.OkHttpClient;

import obvotor.thorley.androidroo.http.apis.FmDataLoggingService;
import obvotor.thorley.com.fmbluetooth.devices.BaseFmDevice;

import javax.inject.Provider;

public final class FmProductDataLoggingController_Factory implements Factory<FmProductDataLoggingController> {
  private final Provider<FmDataLoggingService> dataLoggingServiceProvider;
  private final Provider<BaseFmDevice> deviceProvider;
  private final Provider<String> productFamilyIdProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public FmProductDataLoggingController_Factory(Provider<FmDataLoggingService> dataLoggingServiceProvider, Provider<BaseFmDevice> deviceProvider, Provider<String> productFamilyIdProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.dataLoggingServiceProvider = dataLoggingServiceProvider;
    this.deviceProvider = deviceProvider;
    this.productFamilyIdProvider = productFamilyIdProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override public FmProductDataLoggingController get() {
    // The providers are queried on every call, so whether the service, device or client is shared
    // between controllers is decided by the providers, not by this factory.
    return new FmProductDataLoggingController(dataLoggingServiceProvider.get(), deviceProvider.get(), productFamilyIdProvider.get(), okHttpClientProvider.get());
  }

  public static Factory<FmProductDataLoggingController> create(Provider<FmDataLoggingService> dataLoggingServiceProvider, Provider<BaseFmDevice> deviceProvider, Provider<String> productFamilyIdProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new FmProductDataLoggingController_Factory(dataLoggingServiceProvider, deviceProvider, productFamilyIdProvider, okHttpClientProvider);
  }
}
