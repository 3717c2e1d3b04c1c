/*
 * Builds the dashboard's concrete objects from the activity, the DashboardView and the two
 * listeners passed to the constructor. Apart from fragmentManager, which returns the activity's
 * own manager, each method returns the result of a fresh constructor, newInstance or builder call.
 * The fragments all receive the same DashboardView. The TripStore, StrollerTripLoader,
 * FirmwareDownloader and SettingsPreferences are tied to the activity or a listener. The history
 * API is a Retrofit ICSProductService with its own Gson converter, and the firmware dialog's
 * buttons call back into the view. Factory classes such as ActiveFragmentProvider and
 * UpdateDialogProvider call these methods and reject null results.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.app.FragmentManager;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.fragments.ErrorDialogFragment;
import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.utils.ObvoTorHttpUtils;
import obvotor.thorley.androidroo.products.ics.child_sizing.Child;
import obvotor.thorley.androidroo.products.ics.child_sizing.ChildAdapter;
import obvotor.thorley.androidroo.products.ics.child_sizing.ChildListAdapter;
import obvotor.thorley.androidroo.products.ics.child_sizing.ChildMeasurement;
import obvotor.thorley.androidroo.products.strollerx.history.TripStore;
import obvotor.thorley.androidroo.products.strollerx.settings.SettingsPreferences;
import obvotor.thorley.androidroo.products.strollerx.settings.SettingsView;

import app.stroller.trips.StrollerTripLoader;
import app.stroller.trips.TripsListener;
import app.device.sensor.FirmwareDownloadListener;
import app.device.sensor.FirmwareDownloader;

import io.realm.RealmList;

import javax.inject.Named;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class DashboardModule {
    /**
     * Used by productInfo, historyStore, firmwareUpdateDialog, fragmentManager and settingsStore.
     */
    private MamaRooPuppetMasterActivity activity;
    private TripsListener historyDependency;
    private FirmwareDownloadListener productInfoDependency;
    /**
     * Passed to every fragment this module creates, and called by the firmware dialog's button
     * listeners.
     */
    private DashboardView view;

    public DashboardModule(SettingsView settingsView, DashboardView view, MamaRooPuppetMasterActivity activity, TripsListener historyDependency, FirmwareDownloadListener productInfoDependency) {
        this.view = view;
        this.activity = activity;
        this.historyDependency = historyDependency;
        this.productInfoDependency = productInfoDependency;
    }

    /**
     * Combines the given store and history API with the TripsListener supplied at construction.
     */
    StrollerTripLoader historyPresenter(TripStore tripStore, @Named("moxi_history_api") ICSProductService tripService) {
        return new StrollerTripLoader(tripStore, tripService, this.historyDependency);
    }

    /**
     * Binds the new FirmwareDownloader to the activity and the FirmwareDownloadListener from the
     * constructor; the two string arguments are fixed.
     */
    FirmwareDownloader productInfo() {
        return new FirmwareDownloader(this.activity, "Moxi", "27", this.productInfoDependency);
    }

    @Named("moxi_history_api")
    ICSProductService provideHistoryApi(RestAdapter.Builder restAdapterBuilder, InsiderMessengerAccessTokenInterceptor interceptor) {
        // The anonymous TypeToken subclass keeps the full RealmList<ChildMeasurement> type, which
        // type erasure would otherwise lose, so ChildListAdapter is registered for that exact
        // parameterized type. Dates are read and written with a pattern that has milliseconds and
        // a numeric zone offset.
        Gson gson = new GsonBuilder().registerTypeAdapter(new TypeToken<RealmList<ChildMeasurement>>() {}.getType(), new ChildListAdapter()).registerTypeAdapter(Child.class, new ChildAdapter()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();
        // setConverter changes the builder object passed in, so that same builder keeps this Gson
        // converter after the call.
        restAdapterBuilder.setConverter(new GsonConverter(gson));
        // The endpoint is whatever ObvoTorHttpUtils.endpoint returns for the fixed base string,
        // and the interceptor is applied to the requests of the resulting service.
        return restAdapterBuilder.setEndpoint(ObvoTorHttpUtils.endpoint("https://api.example")).setRequestInterceptor(interceptor).build().create(ICSProductService.class);
    }

    /**
     * Hands the shared DashboardView and the already-resolved preferences to the fragment.
     */
    MoxiDashboardActiveFragment activeFragment(SettingsPreferences preferences) {
        return MoxiDashboardActiveFragment.newInstance(this.view, preferences);
    }

    MoxiDashboardStationaryFragment stationaryFragment(TripStore tripStore) {
        return MoxiDashboardStationaryFragment.newInstance(this.view, tripStore);
    }

    TripStore historyStore(FmRealmAdapter realmAdapter) {
        return new TripStore(realmAdapter, this.activity);
    }

    /**
     * Builds a new dialog on each call. Update calls startFirmwareUpdate and then dismissDialog on
     * the view; Cancel only dismisses.
     */
    ErrorDialogFragment firmwareUpdateDialog() {
        ErrorDialogFragment.ErrorDialogBuilder build = new ErrorDialogFragment.ErrorDialogBuilder(this.activity);
        build.setTitle("Firmware Update");
        build.setMessage("A Firmware Update is available.");
        build.addButton("Update", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DashboardModule.this.view.startFirmwareUpdate();
                DashboardModule.this.view.dismissDialog();
            }
        });
        build.addButton("Cancel", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DashboardModule.this.view.dismissDialog();
            }
        });
        return build.build();
    }

    /**
     * Returns the activity's manager at the time of the call; FragmentManagerProvider turns a null
     * result into a NullPointerException.
     */
    FragmentManager fragmentManager() {
        return this.activity.getFragmentManager();
    }

    @Named("low_battery_warning")
    MoxiDashboardWarningFragment lowBatteryWarning() {
        return MoxiDashboardWarningFragment.newInstance(this.view, MoxiDashboardWarningFragment.WarningType.LOW_BATTERY);
    }

    MoxiDashboardDeviceNotFoundFragment deviceNotFoundFragment() {
        return MoxiDashboardDeviceNotFoundFragment.newInstance(this.view);
    }

    @Named("replace_batteries_error")
    MoxiDashboardWarningFragment replaceBatteriesWarning() {
        return MoxiDashboardWarningFragment.newInstance(this.view, MoxiDashboardWarningFragment.WarningType.REPLACE_BATTERIES);
    }

    @Named("replace_batteries_soon_error")
    MoxiDashboardWarningFragment replaceBatteriesSoonWarning() {
        return MoxiDashboardWarningFragment.newInstance(this.view, MoxiDashboardWarningFragment.WarningType.REPLACE_BATTERIES_SOON);
    }

    @Named("very_low_battery_warning")
    MoxiDashboardWarningFragment veryLowBatteryWarning() {
        return MoxiDashboardWarningFragment.newInstance(this.view, MoxiDashboardWarningFragment.WarningType.VERY_LOW_BATTERY);
    }

    /**
     * Wraps the activity's getPrefs() result in a new SettingsPreferences on every call.
     */
    SettingsPreferences settingsStore() {
        return new SettingsPreferences(this.activity.getPrefs());
    }

    MoxiDashboardTroubleshootingFragment troubleshootingFragment() {
        return MoxiDashboardTroubleshootingFragment.newInstance(this.view);
    }
}
