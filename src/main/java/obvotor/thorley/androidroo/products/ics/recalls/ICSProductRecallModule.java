/*
 * Supplies the recall screen's dependencies: the device repository singleton, a REST proxy for the
 * insider API, an ICSRecallService bound to the contract given at construction, and the activity's
 * fragment manager.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import android.app.Activity;
import android.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.product.catalog.DeviceRepository;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.utils.ObvoTorHttpUtils;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class ICSProductRecallModule {

    private Activity activity;
    private ICSRecallServiceContract serviceContract;

    public ICSProductRecallModule(Activity activity, ICSRecallServiceContract serviceContract) {
        this.activity = activity;
        this.serviceContract = serviceContract;
    }

    DeviceRepository provideDeviceManager() {
        return DeviceRepository.getInstance();
    }

    ObvoTorInsiderService provideInsiderService(InsiderMessengerAccessTokenInterceptor interceptor, RestAdapter.Builder restAdapterBuilder, OkClient httpClient) {

        // Primitive boolean fields are handled by BooleanSerializer, and dates use a year, month,
        // day pattern when converting.
        Gson gson = new GsonBuilder()
            .registerTypeAdapter(boolean.class, new BooleanSerializer())
            .setDateFormat("yyyy-MM-dd")
            .create();

        // Each call configures the injected builder and builds a new adapter, returning a fresh
        // proxy for ObvoTorInsiderService.
        return restAdapterBuilder
                .setConverter(new GsonConverter(gson))
                .setClient(httpClient)
                .setRequestInterceptor(interceptor)
                .setEndpoint(ObvoTorHttpUtils.endpoint("https://api.example"))
                .build()
                .create(ObvoTorInsiderService.class);
    }

    ICSRecallService provideRecallService(ObvoTorInsiderService insiderService, DeviceRepository deviceManager, FmRealmAdapter realmAdapter) {
        // notifyEnabled is fixed to false, so checkRecallStatus skips its RECALL_DISMISSED branch
        // and sends a dismissed record to the server again.
        return new ICSRecallService(insiderService, deviceManager, serviceContract, false, realmAdapter);
    }

    FragmentManager provideFragmentManager() {
        // Uses the activity stored by the constructor.
        return this.activity.getFragmentManager();
    }
}
