/*
 * Shows the stationary dashboard: connection state, lighting and battery views, counts of trips by
 * type and one animated circle per past trip. The layout's views are bound in onCreateView, and
 * onViewCreated then marks the view ready, applies the stored connection state, starts the circle
 * physics and replays any stored device id. setConnected and loadHistory may be called before the
 * view exists; they keep their values in fields and touch views only once viewCreated is true.
 * loadHistory reads counts from the TripStore and posts one CirclePostRunnable per trip on the
 * handler, and onPause clears that handler.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.trips.model.Trip;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.strollerx.history.MoxiHistoryCirclesSurfaceView;
import obvotor.thorley.androidroo.products.strollerx.history.TripStore;

import java.util.List;

public class MoxiDashboardStationaryFragment
    extends Fragment {

  /**
   * View fields are filled by the companion ViewBinding during onCreateView and are null before
   * that.
   */
  protected TextView batteryPercentageText;
  protected View controlsBar;
  protected TextView connectionStatus;
  protected MoxiBatteryView batteryView;
  protected MoxiHistoryCirclesSurfaceView circlesSurfaceView;
  protected ImageView connectionHelpImage;
  protected TextView lightLevelText;
  protected MoxiLightingView lightingView;
  protected TextView totalTripsText;
  protected TextView totalJauntsText;
  protected TextView totalOutingsText;
  protected TextView totalAdventuresText;

  /**
   * Set only through newInstance; these two are not saved in or restored from the fragment's
   * arguments or saved state.
   */
  private DashboardView dashCallbacks;
  protected TripStore historyStore;

  /**
   * Counts shown by updateTotals. After loadHistory, jauntCount also includes SHORT_JAUNT trips,
   * while tripCount holds the SHORT_JAUNT count alone.
   */
  private int totalTrips = 0;
  private int jauntCount = 0;
  private int outingCount = 0;
  private int adventureCount = 0;
  private int tripCount = 0;

  private boolean helpEnabled;
  private boolean connected;
  /**
   * Set true in onViewCreated and not reset in this class; it guards every view access in
   * setConnected and loadHistory.
   */
  protected boolean viewCreated;
  /**
   * The no-argument Handler binds to the Looper of the thread that creates the fragment, so posted
   * circles run on that thread.
   */
  protected Handler handler = new Handler();
  /**
   * Remembered so that onViewCreated can replay loadHistory when the device id arrived before the
   * view existed.
   */
  private String deviceId;

  /**
   * Both dependencies are plain field assignments, so a fragment made with the no-argument
   * constructor alone has null callbacks and store.
   */
  public static MoxiDashboardStationaryFragment newInstance(DashboardView dashCallbacks,
      TripStore historyStore) {
    MoxiDashboardStationaryFragment fragment = new MoxiDashboardStationaryFragment();
    fragment.dashCallbacks = dashCallbacks;
    fragment.historyStore = historyStore;
    return fragment;
  }

  /**
   * Requires bound views; callers reach it only after viewCreated is true.
   */
  private void updateTotals() {
    totalTripsText.setText(Integer.toString(totalTrips));
    totalJauntsText.setText(Integer.toString(jauntCount));
    totalOutingsText.setText(Integer.toString(outingCount));
    totalAdventuresText.setText(Integer.toString(adventureCount));
  }

  /**
   * Always stores the flag, but changes views only once the view exists. Connected hides the help
   * image and shows the rest. Disconnected uses INVISIBLE, which keeps layout space, and shows the
   * help image only if helpEnabled.
   */
  public void setConnected(boolean connected) {
    this.connected = connected;
    if (viewCreated) {
      if (connected) {
        connectionHelpImage.setVisibility(View.GONE);
        controlsBar.setVisibility(View.VISIBLE);
        connectionStatus.setText("Connected");
        lightingView.setVisibility(View.VISIBLE);
        batteryView.setVisibility(View.VISIBLE);
        lightLevelText.setVisibility(View.VISIBLE);
        batteryPercentageText.setVisibility(View.VISIBLE);
      } else {
        connectionHelpImage.setVisibility(helpEnabled ? View.VISIBLE : View.GONE);
        controlsBar.setVisibility(View.INVISIBLE);
        connectionStatus.setText("Not Connected");
        lightingView.setVisibility(View.INVISIBLE);
        batteryView.setVisibility(View.INVISIBLE);
        lightLevelText.setVisibility(View.INVISIBLE);
        batteryPercentageText.setVisibility(View.INVISIBLE);
      }
    }
  }

  /**
   * Does not refresh any view; the new value takes effect on the next setConnected call or bar
   * click.
   */
  public void setHelpEnabled(boolean helpEnabled) {
    this.helpEnabled = helpEnabled;
  }

  /**
   * Reacts only when disconnected with help enabled; any other tap on the connection bar does
   * nothing.
   */
  protected void onConnectionBarClick() {
    if (!connected && helpEnabled) {
      dashCallbacks.hideAll();
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View result = inflater.inflate(R.layout.moxi_dashboard_stationary_fragment, container, false);
    // Fills the view fields and the connection bar click listener through the companion
    // ViewBinding.
    ButterKnife.bind(this, result);
    return result;
  }

  @Override public void onPause() {
    super.onPause();
    if (handler != null) {
      // Drops every pending circle post, so circles not yet added stay missing until loadHistory
      // runs again.
      handler.removeCallbacksAndMessages(null);
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // Must come before setConnected, or that call would skip the view updates.
    viewCreated = true;
    lightingView.setDashView(dashCallbacks);
    circlesSurfaceView.startPhysics();
    setConnected(connected);
    // Hides the help image after setConnected, so it stays hidden on creation even when
    // disconnected with help enabled.
    connectionHelpImage.setVisibility(View.GONE);
    updateTotals();
    if (deviceId != null) {
      loadHistory(deviceId);
    }
  }

  /**
   * Makes four TripStore queries and sums them. Example: JAUNT 2, OUTING 1, ADVENTURE 0,
   * SHORT_JAUNT 3 gives totalTrips 6 and shows 5 jaunts, because short jaunts are folded into the
   * jaunt figure.
   */
  public void loadHistory(String deviceId) {
    this.deviceId = deviceId;
    jauntCount = historyStore.findTripsByType(deviceId, Trip.TripType.JAUNT).size();
    outingCount = historyStore.findTripsByType(deviceId, Trip.TripType.OUTING).size();
    adventureCount = historyStore.findTripsByType(deviceId, Trip.TripType.ADVENTURE).size();
    tripCount = historyStore.findTripsByType(deviceId, Trip.TripType.SHORT_JAUNT).size();
    totalTrips = jauntCount + outingCount + adventureCount + tripCount;
    jauntCount += tripCount;
    if (viewCreated) {
      updateTotals();
      // Clears the existing circles before new ones are scheduled, so repeated loads do not stack
      // circles.
      circlesSurfaceView.reset();
      List<Trip> tripEntries = historyStore.findTrips(deviceId);
      // Circles are added one after another, 300 ms apart
      for (int i = 0; i < tripEntries.size(); i++) {
        // The delay grows with the index: four trips post at 0, 300, 600 and 900 ms. Using 300L
        // keeps the product in long arithmetic.
        handler.postDelayed(new CirclePostRunnable(this, tripEntries, i), i * 300L);
      }
    }
  }
}
