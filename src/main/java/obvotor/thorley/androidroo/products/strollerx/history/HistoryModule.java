/*
 * Builds the history screen's objects from the activity, HistoryScreen and TripsListener given to
 * the constructor. The week and month methods each wire a new date fragment to the screen, a
 * TripStore, a fresh DateRange and an empty HistoryState. The API method configures a Retrofit
 * builder with a Gson converter, an endpoint and a token interceptor. The other methods wrap or
 * return objects owned by the activity, and each factory class in this package calls one of these
 * methods.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import android.app.FragmentManager;

import app.product.catalog.DeviceRepository;
import app.stroller.trips.StrollerTripLoader;
import app.stroller.trips.TripsListener;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.utils.ObvoTorHttpUtils;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.child_sizing.Child;
import obvotor.thorley.androidroo.products.ics.child_sizing.ChildAdapter;
import obvotor.thorley.androidroo.products.ics.child_sizing.ChildListAdapter;
import obvotor.thorley.androidroo.products.ics.child_sizing.ChildMeasurement;
import obvotor.thorley.androidroo.products.strollerx.settings.SettingsPreferences;

import io.realm.RealmList;

import java.util.ArrayList;

import javax.inject.Named;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class HistoryModule {

	private HistoryScreen screen;
	private MamaRooPuppetMasterActivity activity;
	private TripsListener config;

	/**
	 * The month DateRange starts at offset 0, so the fragment opens on the current calendar month,
	 * from its first day up to now.
	 */
	@Named("moxi_history_month_view")
	MoxiHistoryDateViewFragment provideMonthFragment(TripStore tripStore) {
		DateRange range = new DateRange(DateRange.Period.MONTH);
		MoxiHistoryDateViewFragment fragment = new MoxiHistoryDateViewFragment();
		fragment.tripQuery = screen;
		fragment.tripStore = tripStore;
		fragment.dateNavigator = range;
		// Each fragment gets its own new HistoryState, so the week and month views start with
		// separate totals.
		fragment.summary = new HistoryState();
		return fragment;
	}

	/**
	 * Uses the same wiring as the month fragment, but with a rolling seven-day range that ends
	 * now.
	 */
	@Named("moxi_history_week_view")
	MoxiHistoryDateViewFragment provideWeekFragment(TripStore tripStore) {
		DateRange range = new DateRange(DateRange.Period.WEEK);
		MoxiHistoryDateViewFragment fragment = new MoxiHistoryDateViewFragment();
		fragment.tripQuery = screen;
		fragment.tripStore = tripStore;
		fragment.dateNavigator = range;
		fragment.summary = new HistoryState();
		return fragment;
	}

	public HistoryModule(MamaRooPuppetMasterActivity activity, HistoryScreen screen, TripsListener config) {
		this.activity = activity;
		this.screen = screen;
		this.config = config;
	}

	/**
	 * Passes the constructor's TripsListener to the loader along with the store and the named API
	 * service.
	 */
	StrollerTripLoader provideTripListPresenter(TripStore tripStore, @Named("moxi_history_api") ICSProductService apiService) {
		return new StrollerTripLoader(tripStore, apiService, config);
	}

	DeviceRepository provideSession() {
		return activity.getAppCore();
	}

	@Named("moxi_history_api") ICSProductService provideApiService(RestAdapter.Builder builder, InsiderMessengerAccessTokenInterceptor insiderMessengerAccessTokenInterceptor) {
		// The RealmList<ChildMeasurement> type token and the Child adapter route those types
		// through custom adapters. Dates are parsed with milliseconds and a numeric zone offset,
		// for example a value ending in .123+0000.
		Gson gson = new GsonBuilder()
			.registerTypeAdapter(new TypeToken<RealmList<ChildMeasurement>>() {}.getType(), new ChildListAdapter())
			.registerTypeAdapter(Child.class, new ChildAdapter())
			.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
			.create();
		builder.setConverter(new GsonConverter(gson));
		builder.setEndpoint(ObvoTorHttpUtils.endpoint("https://app-service.example"));
		// Every request made through the resulting adapter passes through the access-token
		// interceptor.
		builder.setRequestInterceptor(insiderMessengerAccessTokenInterceptor);
		// The builder comes from outside and is changed in place before build(), so these settings
		// stay on that builder instance.
		return builder.build().create(ICSProductService.class);
	}

	MoxiHistoryAllTripsViewFragment provideAllTripsFragment(TripStore tripStore) {
		// The adapter starts with an empty list and the screen's context. newInstance receives it
		// together with the screen and the store.
		TripHistoryAdapter adapter = new TripHistoryAdapter(screen.getContext(), R.layout.moxi_history_all_trips_adapter_item, new ArrayList());
		return MoxiHistoryAllTripsViewFragment.newInstance(screen, tripStore, adapter);
	}

	TripStore provideTripRepository(FmRealmAdapter realmAdapter) {
		return new TripStore(realmAdapter, activity);
	}

	FragmentManager provideFragmentManager() {
		// This method and provideSession and provideSettingsPresenter all read from the activity,
		// so the module needs a non-null activity before any of them is called.
		return activity.getFragmentManager();
	}

	SettingsPreferences provideSettingsPresenter() {
		return new SettingsPreferences(this.activity.getPrefs());
	}
}
