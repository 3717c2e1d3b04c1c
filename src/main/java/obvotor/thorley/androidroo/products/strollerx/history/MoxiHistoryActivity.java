/*
 * Shows the trip history of the latest registered product of one type, with week, month and
 * all-trips tabs that swap fragments through the transitions helper and highlight the chosen tab.
 * onCreate builds the history component and injects the fields that onStart then uses. onStart
 * shows the week view, looks up the registration, shows the last-synced label and asks the trip
 * loader for trips. onTripsLoaded refreshes the label and, when the store holds trips for that
 * serial number, refreshes every fragment. As the HistoryScreen it also gives fragments the units,
 * the registration, distance formatting and a per-period store of view state that they write with
 * bindViewState and read back with createViewState.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.account.ProductRegistration;
import app.stroller.trips.StrollerTripLoader;
import app.stroller.trips.TripsListener;
import app.trips.model.Trip;
import app.product.catalog.DateUtils;
import app.product.catalog.DeviceRepository;
import org.joda.time.DateTime;
import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.strollerx.settings.SettingsPreferences;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class MoxiHistoryActivity extends MamaRooPuppetMasterActivity implements View.OnClickListener, HistoryScreen,
    TripsListener {
  static {
    new Date(1475294400000L);
  }

  @Inject
  @Named("moxi_history_api")
  protected ICSProductService productService;

  @Inject
  @Named("moxi_history_week_view")
  protected MoxiHistoryDateViewFragment weekFragment;

  @Inject
  @Named("moxi_history_month_view")
  protected MoxiHistoryDateViewFragment monthFragment;

  @Inject
  protected DeviceRepository deviceRepository;

  @Inject
  protected MoxiHistoryAllTripsViewFragment allTripsFragment;

  @Inject
  protected StrollerTripLoader tripLoader;

  @Inject
  protected TripStore tripStore;

  @Inject
  protected SettingsPreferences settingsPreferences;

  @Inject
  protected FmTransitions transitions;

  /**
   * Null until onStart looks it up; getPreferences hands this same object to the fragments.
   */
  protected ProductRegistration productRegistration;

  protected TextView weekButton;

  protected TextView monthButton;

  protected TextView allTripsButton;

  protected TextView lastSyncedDate;

  /**
   * Filled by the view binding from color resources, not by injection.
   */
  protected int tripsSelectedColor;
  protected int tripsDeselectedColor;

  protected DateTime yesterdayStart;

  protected DateTime todayStart;

  /**
   * Holds the last state each fragment bound for its period, so createViewState returns null for a
   * period that was never bound.
   */
  protected Map<DateRange.Period, HistoryState> stateByPeriod;

  /**
   * Both day markers are first computed here, and formatLastSynced recomputes them before each
   * comparison.
   */
  public MoxiHistoryActivity() {
    DateTime now = new DateTime();
    // Subtracts one day through the chronology, then zeroes only hour and minute, so seconds and
    // millis remain: at 14:30:15 this gives 00:00:15 of the previous day.
    yesterdayStart = now.withMillis(now.getChronology()
        .days()
        .subtract(now.getMillis(), 1))
        .withHourOfDay(0)
        .withMinuteOfHour(0);

    todayStart = new DateTime().withHourOfDay(0).withMinuteOfHour(0);

    stateByPeriod = new HashMap<>();
  }

  @Override public void onClick(View view) {
    // Views are matched by identity; a click from any other view does nothing.
    if (view == weekButton) {
      highlightButton(weekButton);
      // The month summary is saved before the swap whether or not the month view was the one
      // showing.
      monthFragment.saveSummary();
      transitions.showFragment(weekFragment, false);
      return;
    }

    if (view == monthButton) {
      highlightButton(monthButton);
      weekFragment.saveSummary();
      transitions.showFragment(monthFragment, false);
      return;
    }

    if (view == allTripsButton) {
      highlightButton(allTripsButton);
      weekFragment.saveSummary();
      monthFragment.saveSummary();
      transitions.showFragment(allTripsFragment, false);
      return;
    }
  }

  @Override protected void onStart() {
    super.onStart();

    // Runs on every start, so returning to the screen always lands on the week view.
    transitions.showFragment(weekFragment, false);
    productRegistration = deviceRepository.getLatestByType("Moxi");

    updateLastSynced();

    // The results come back through onTripsLoaded, which then reads them from the trip store.
    tripLoader.loadTrips(productRegistration);
  }

  @Override public void onTripsLoaded() {
    List<Trip> trips = tripStore.findTrips(productRegistration.getSerialNumber());

    updateLastSynced();

    // With no trips the fragments keep what they already show.
    if (trips.size() > 0) {
      refreshFragments();
    }
  }

  /**
   * The sync time is kept in private preferences as millis, where -1 means it was never set;
   * INVISIBLE hides the label but keeps its space in the layout.
   */
  protected void updateLastSynced() {
    Context context = tripStore.context;
    long lastSyncedMillis = context.getSharedPreferences("obvotor.thorley.androidroo.products.strollerx.history.b0", Context.MODE_PRIVATE)
        .getLong("TRIPS_UPDATED_DATE_MILLIS", -1L);
    Date lastSynced = lastSyncedMillis == -1L ? null : new Date(lastSyncedMillis);
    if (lastSynced != null) lastSyncedDate.setText(formatLastSynced(lastSynced));
    lastSyncedDate.setVisibility(lastSynced == null ? View.INVISIBLE : View.VISIBLE);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // The history fragments get their screen and trips only from injection, so none is restored by
    // the system; onStart shows the week view again.
    super.onCreate(null);
    setContentView(R.layout.moxi_history_activity);
    ButterKnife.bind(this);

    // Injection must finish here, before onStart, which uses the transitions helper, repository
    // and loader it fills in.
    DaggerHistoryComponent.Builder builder = new DaggerHistoryComponent.Builder();
    builder.setNetComponent(getNetComponent());
    builder.setHistoryModule(new HistoryModule(this, this, this));
    ((DaggerHistoryComponent) builder.build()).injectActivity(this);

    setupClickListeners();
  }

  protected void setupClickListeners() {
    weekButton.setOnClickListener(this);
    monthButton.setOnClickListener(this);
    allTripsButton.setOnClickListener(this);
  }

  protected void refreshFragments() {
    weekFragment.refresh();
    monthFragment.refresh();

    // The all-trips fragment ignores this call until its view has been created.
    allTripsFragment.refreshTotals();
  }

  @Override public Context getContext() {
    return this;
  }

  @Override public int getUnits() {
    return settingsPreferences.getUnits();
  }

  @Override public ProductRegistration getPreferences() {
    return productRegistration;
  }

  /**
   * Units value 1 means metric; any other value converts kilometres with
   * TripFormatter.KM_TO_MILES, and "#.#" keeps at most one decimal, so 12.34 gives "12.3" and 5.0
   * gives "5".
   */
  @Override public String formatDistance(float kilometers) {
    boolean isMetric = this.getUnits() == 1;

    float distance = isMetric ? kilometers : kilometers * TripFormatter.KM_TO_MILES;

    DecimalFormat format = new DecimalFormat("#.#");
    format.setMaximumFractionDigits(1);
    return format.format(distance);
  }

  @Override public HistoryState createViewState(DateRange.Period period) {
    // Returns null for a period that no fragment has bound yet.
    return stateByPeriod.get(period);
  }

  @Override public void bindViewState(HistoryState state, DateRange.Period period) {
    stateByPeriod.put(period, state);
  }

  protected String formatLastSynced(Date lastSynced) {
    // Both markers are rebuilt at call time so a screen left open past midnight still compares
    // against the current day; a sync at 23:50 on the previous day falls into the "yesterday"
    // branch.
    todayStart = new DateTime().withHourOfDay(0).withMinuteOfHour(0);
    yesterdayStart = todayStart.minusDays(1);
    String stringFormat;
    // The checks are strictly after the marker, with seconds kept from now, so a sync in the first
    // seconds after midnight can fall into the older branch.
    if (todayStart.isBefore(lastSynced.getTime())) {
      stringFormat = "'Synced today,' h:mm a";
    } else if (yesterdayStart.isBefore(lastSynced.getTime())) {
      stringFormat = "'Synced yesterday,' h:mm a";
    } else {
      stringFormat = "'Last synced' M/d 'at' h:mm a";
    }

    return DateUtils.formatTimestamp(lastSynced.getTime(), stringFormat);
  }

  protected void highlightButton(TextView activeButton) {
    // Every tab is first reset to the deselected color, so only the active one ends up
    // highlighted.
    TextView[] buttons = new TextView[] { weekButton, monthButton, allTripsButton };
    for (TextView textView : buttons) {
      textView.setTextColor(tripsDeselectedColor);
    }

    activeButton.setTextColor(tripsSelectedColor);
  }
}
