/*
 * Builds the splash screen's recall stack: a Retrofit-backed insider service, the device
 * repository instance, and an ICSRecallService bound to the contract supplied at construction.
 * DaggerFmSplashComponent calls these through its module factories and caches each result.
 */
package obvotor.thorley.androidroo.core.activities.splash;

import android.app.Activity;

import app.product.catalog.DeviceRepository;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.utils.ObvoTorHttpUtils;
import obvotor.thorley.androidroo.products.ics.recalls.BooleanSerializer;
import obvotor.thorley.androidroo.products.ics.recalls.ICSRecallService;
import obvotor.thorley.androidroo.products.ics.recalls.ICSRecallServiceContract;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class FmSplashModule {
    private ICSRecallServiceContract contract;

    /**
     * Only the contract is kept; FmSplashActivity passes itself as both arguments.
     */
    public FmSplashModule(ICSRecallServiceContract contract, Activity activity){
        this.contract = contract;
    }

    DeviceRepository provideDeviceManager(){
        return DeviceRepository.getInstance();
    }

    ObvoTorInsiderService provideInsiderService(InsiderMessengerAccessTokenInterceptor interceptor, RestAdapter.Builder restAdapter, OkClient httpClient){

        // Gson uses BooleanSerializer for primitive boolean fields and parses dates with the
        // year-month-day pattern below.
        BooleanSerializer serializer = new BooleanSerializer();
        Gson gson = new GsonBuilder()
            .registerTypeAdapter(boolean.class, serializer)
                .setDateFormat("yyyy-MM-dd")
                .create();

        GsonConverter converter = new GsonConverter(gson);
        // Configures the builder supplied by the NetComponent with this converter, the OkClient
        // and the token interceptor, sets the endpoint through ObvoTorHttpUtils, then creates a
        // proxy implementing ObvoTorInsiderService.
        return restAdapter
            .setConverter(converter)
                .setClient(httpClient)
                .setRequestInterceptor(interceptor).setEndpoint(ObvoTorHttpUtils.endpoint("https://android.example")).build()
                .create(ObvoTorInsiderService.class);
    }

    ICSRecallService provideRecallService(ObvoTorInsiderService service, DeviceRepository deviceRepository, FmRealmAdapter realmAdapter){
        // The contract stored by the constructor is handed to the recall service here.
        return new ICSRecallService(service, deviceRepository, this.contract, false, realmAdapter);
    }
}
