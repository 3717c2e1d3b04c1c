/*
 * Supplies the dashboard's dependencies. The constructor keeps a view contract, an Activity and a
 * firmware listener, and each provider method builds one object from those plus the arguments it
 * is given. The generated factory classes call these methods and hand the results on for
 * injection. onCreate passes the same activity for all three constructor arguments, so the
 * fragments, notifications and firmware downloader all report back to that one activity.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.product.catalog.ProductUsageStore;
import app.device.sensor.FirmwareDownloadListener;
import app.device.sensor.FirmwareDownloader;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.utils.ObvoTorHttpUtils;
import obvotor.thorley.androidroo.products.ics.child_sizing.ICSChildNotifications;
import obvotor.thorley.androidroo.products.ics.child_sizing.ICSChildrenRealmRepository;
import obvotor.thorley.androidroo.products.ics.child_sizing.ICSChildrenRepository;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class ICSDashboardModule {
    private ICSDashboardContract.View viewContract;
    private Activity activity;
    private FirmwareDownloadListener listener;

    public ICSDashboardModule(ICSDashboardContract.View viewContract, Activity activity, FirmwareDownloadListener listener) {
        this.viewContract = viewContract;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Each call builds a new downloader for the car seat product type that reports to the stored
     * listener.
     */
    FirmwareDownloader provideDownloadService() {

        return new FirmwareDownloader(
                activity,
                "car seat",
                "16",
                listener
        );
    }



    ObvoTorInsiderService provideInsiderService(InsiderMessengerAccessTokenInterceptor interceptor,
                                                 RestAdapter.Builder builder,
                                                 OkClient client) {
        // Dates for this service are parsed and written in year-month-day form.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd")
                .create();

        // The injected builder is changed in place before build, so the converter, client,
        // interceptor and endpoint all end up set on that builder object.
        builder.setConverter(new GsonConverter(gson));

        return
                builder
                        .setClient(client)
                        .setRequestInterceptor(interceptor)
                        .setEndpoint(ObvoTorHttpUtils.endpoint("https://insider.example"))
                        .build()
                        .create(ObvoTorInsiderService.class);
    }

    ICSChildrenRepository provideChildrenRepository(FmRealmAdapter adapter) {
        return new ICSChildrenRealmRepository(adapter);
    }

    ICSDashboardNotifications provideDashboardNotifications(ICSChildrenRepository childrenRepository,
                                                            ObvoTorInsiderService insiderService,
                                                            ICSChildNotifications sizingNotifications,
                                                            ProductUsageStore pairingHelper
    ) {
        // The usage store goes first and the view contract second, so notifications can drive the
        // dashboard through the contract.
        return new ICSDashboardNotifications(
                pairingHelper,
                viewContract,
                childrenRepository,
                insiderService,
                sizingNotifications);
    }

    ICSDashboardViewFragment provideDashboardFragment(Context context) {

        ICSDashboardContract.View viewContract = this.viewContract;
        // The contract and context go onto fields of a new fragment, not into fragment arguments,
        // and each call yields a fresh fragment.
        ICSDashboardViewFragment f = new ICSDashboardViewFragment();
        f.contract = viewContract;
        f.context = context;
        return f;
    }

    FragmentManager provideFragmentManager() {
        // Returns the platform FragmentManager of the activity given at construction.
        return activity.getFragmentManager();
    }

    ProductUsageStore createPairingHelper(Context context2) {
        return new ProductUsageStore(context2);
    }

    /**
     * Both fragment providers pass the stored view contract to newInstance, so the fragments call
     * back into the dashboard activity.
     */
    ICSDashboardNotFoundFragment provideNotFoundFragment() {
        return ICSDashboardNotFoundFragment.newInstance(this.viewContract);
    }

    ICSDashboardTroubleshootingFragment provideTroubleshootingFragment() {
        return ICSDashboardTroubleshootingFragment.newInstance(this.viewContract);
    }


}
