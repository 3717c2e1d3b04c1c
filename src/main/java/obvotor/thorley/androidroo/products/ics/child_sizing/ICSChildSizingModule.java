/*
 * Builds what the child sizing screen's injector needs from the host activity and its contract
 * view. That means the REST service for the sizing API, the info and update fragments wired to the
 * view, the Realm-backed children repository, the ProductUsageStore for notifications and the
 * activity's FragmentManager. Each method builds a new object per call.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import android.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import app.product.catalog.ProductUsageStore;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.utils.ObvoTorHttpUtils;

import io.realm.RealmList;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class ICSChildSizingModule {
    private final MamaRooPuppetMasterActivity activity;
    private ICSChildSizingContract.View view;

    public ICSChildSizingModule(MamaRooPuppetMasterActivity activity, ICSChildSizingContract.View view) {
        this.activity = activity;
        this.view = view;
    }

    ObvoTorInsiderService provideInsiderService(InsiderMessengerAccessTokenInterceptor interceptor,
                                                 RestAdapter.Builder restAdapterBuilder,
                                                 OkClient httpClient) {

        // Custom adapters handle Child and the RealmList of measurements, the latter matched by
        // its full generic type through TypeToken; Dates on Gson's default path use yyyy-MM-dd, so
        // the time of day is dropped.
        Gson gson = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<RealmList<ChildMeasurement>>(){}.getType(), new ChildListAdapter())
            .registerTypeAdapter(Child.class, new ChildAdapter())
                .setDateFormat("yyyy-MM-dd")
            .create();

        // The converter is set on the injected builder before build(), so the service created
        // below parses replies with these adapters.
        restAdapterBuilder.setConverter(new GsonConverter(gson));

        return restAdapterBuilder
            .setClient(httpClient)
            .setRequestInterceptor(interceptor)
            .setEndpoint(ObvoTorHttpUtils.endpoint("https://android.vendor.example"))
            .build()
            .create(ObvoTorInsiderService.class);
    }

    ICSChildSizingInfoFragment getChildSizingInfoFragment() {
        return ICSChildSizingInfoFragment.newInstance(view);
    }

    ICSChildSizingUpdateFragment provideUpdateFragment() {
        // The update fragment receives the contract view through its field, while the info
        // fragment receives it through newInstance.
        ICSChildSizingContract.View view = this.view;
        ICSChildSizingUpdateFragment fragment = new ICSChildSizingUpdateFragment();
        fragment.contractView = view;
        return fragment;
    }

    ICSChildrenRepository provideChildrenRepository(FmRealmAdapter realmAdapter) {
        return new ICSChildrenRealmRepository(realmAdapter);
    }

    ProductUsageStore provideNotifications() {
        return new ProductUsageStore(activity);
    }

    FragmentManager provideFragmentManager() {
        return activity.getFragmentManager();
    }
}
