/*
 * Lists every stored trip for the screen's current registration and shows totals for trip count,
 * moving time, distance and calories. newInstance supplies the screen, store and adapter, which
 * the empty constructor leaves unset. refreshTotals only runs after onViewCreated has set the
 * bound flag, because before then the views it writes are not attached. When there is no
 * registration it recomputes the totals from the list it already holds.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.account.ProductRegistration;
import app.trips.model.Trip;
import obvotor.thorley.androidroo.international.R;

import java.util.ArrayList;
import java.util.List;

public class MoxiHistoryAllTripsViewFragment extends Fragment implements HistoryObserver {
  private HistoryScreen screen;
  private TripStore tripStore;
  private TripHistoryAdapter adapter;

  /**
   * Starts empty, so totals show zero trips before any registration is available.
   */
  private List<Trip> trips = new ArrayList<>();

  /**
   * Set once the views exist and never cleared.
   */
  private boolean bound;

  protected ListView listView;
  protected TextView tripsTotal;
  protected TextView timeTotal;
  protected TextView distanceTotal;
  protected TextView caloriesTotal;

  public MoxiHistoryAllTripsViewFragment() {

  }

  public static MoxiHistoryAllTripsViewFragment newInstance(HistoryScreen screen, TripStore tripStore, TripHistoryAdapter adapter) {
    MoxiHistoryAllTripsViewFragment f = new MoxiHistoryAllTripsViewFragment();
    f.screen = screen;
    f.tripStore = tripStore;
    f.adapter = adapter;
    return f;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.moxi_history_all_trips_view_fragment, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    bound = true;

    listView.setAdapter(adapter);

    refreshTotals();
  }

  public void refreshTotals() {
    // Callers such as the activity's refresh may arrive before the view exists; those calls are
    // simply dropped.
    if (!bound) {
      return;
    }

    ProductRegistration preferences = this.screen.getPreferences();
    // Without a registration, the adapter is left untouched and the previous list is totalled
    // again.
    if (preferences != null) {
      this.trips = tripStore.findTrips(preferences.getSerialNumber());

      adapter.setItems(this.trips);
      adapter.setDistanceUnit(this.screen.getUnits());
      adapter.notifyDataSetChanged();
    }

    int calories = 0;
    float distance = 0;
    int seconds = 0;

    // Sums raw values: calories and seconds as ints, distance in kilometres, converted only when
    // formatted.
    for (Trip trip : trips) {
      calories += trip.getCaloriesBurned();
      distance += trip.getDistanceKm();
      seconds += trip.getMovingDurationSeconds();
    }

    this.tripsTotal.setText(Integer.toString(trips.size()));
    this.timeTotal.setText(TripFormatter.formatDuration(seconds));
    // Units value 1 selects metric, as in the activity's own formatDistance.
    this.distanceTotal.setText(TripFormatter.formatDistance(distance, screen.getUnits() == 1));
    this.caloriesTotal.setText(TripFormatter.formatCalories(calories));
  }
}
