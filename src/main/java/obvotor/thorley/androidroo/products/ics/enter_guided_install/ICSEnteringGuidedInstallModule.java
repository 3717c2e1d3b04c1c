/*
 * Builds the objects the guided-install flow depends on: a shared DeviceRepository, a Retrofit
 * service for the insider API, a recall service built on that API, a firmware downloader and the
 * activity's FragmentManager. The constructor stores the activity, the download listener and the
 * recall contract, and the provide methods read those fields when they are called. The module must
 * therefore exist before any factory calls it. Data moves between providers through the factories:
 * the insider service and device repository feed into provideRecallService.
 */
package obvotor.thorley.androidroo.products.ics.enter_guided_install;

import android.app.Activity;
import android.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.device.sensor.FirmwareDownloadListener;
import app.device.sensor.FirmwareDownloader;
import app.product.catalog.DeviceRepository;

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

public class ICSEnteringGuidedInstallModule {
    /**
     * Used both for the downloader and for the FragmentManager lookup, so both are tied to this
     * one activity.
     */
    private Activity activity;
    private FirmwareDownloadListener installConfig;
    private ICSRecallServiceContract recallServiceContract;

    public ICSEnteringGuidedInstallModule(Activity activity, FirmwareDownloadListener installConfig, ICSRecallServiceContract recallServiceContract) {
        this.activity = activity;
        this.installConfig = installConfig;
        this.recallServiceContract = recallServiceContract;
    }

    DeviceRepository provideDeviceManager() {
        return DeviceRepository.getInstance();
    }

    /**
     * Changes the supplied builder in place, setting the converter, client, interceptor and
     * endpoint, before building the service interface from it.
     */
    ObvoTorInsiderService provideInsiderService(InsiderMessengerAccessTokenInterceptor insiderMessengerAccessTokenInterceptor,
                                                 RestAdapter.Builder builder, OkClient okClient) {

        BooleanSerializer serializationAdapter = new BooleanSerializer();
        // Booleans are converted through BooleanSerializer, and dates use a four-digit year,
        // two-digit month and two-digit day joined by hyphens.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(boolean.class, serializationAdapter)
                .setDateFormat("yyyy-MM-dd")
                .create();
        builder.setConverter(new GsonConverter(gson)); //adds GSON converter support
        return builder.setClient(okClient)
                .setRequestInterceptor(insiderMessengerAccessTokenInterceptor)
                .setEndpoint(ObvoTorHttpUtils.endpoint("https://api.example"))
                .build()
                .create(ObvoTorInsiderService.class);
    }

    /**
     * Passes the recall contract captured in the constructor and a fixed true flag, along with the
     * three injected dependencies.
     */
    ICSRecallService provideRecallService(ObvoTorInsiderService obvoTorInsiderService, DeviceRepository deviceRepository, FmRealmAdapter fmRealmAdapter) {
        return new ICSRecallService(obvoTorInsiderService, deviceRepository, recallServiceContract, true, fmRealmAdapter);
    }

    /**
     * Creates a new downloader on each call from the stored activity and listener plus two fixed
     * string arguments.
     */
    FirmwareDownloader provideDownloadService() {
        return new FirmwareDownloader(activity, "car seat", "16", installConfig);
    }

    /**
     * Asks the stored activity each time rather than caching the result.
     */
    FragmentManager provideFragmentManager() {
        return activity.getFragmentManager();
    }
}
