/*
 * Attaches the all-trips fragment's list view and its four total text views by id from the
 * fragment's inflated layout. Each lookup requires the id to be present with the expected view
 * type. unbind does nothing.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class MoxiHistoryAllTripsViewFragment_ViewBinding<T extends MoxiHistoryAllTripsViewFragment> implements Unbinder {
  public MoxiHistoryAllTripsViewFragment_ViewBinding(T target, View source) {
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.tripsTotal = Utils.findRequiredViewAsType(source, R.id.moxi_history_trips_total, "field 'tripsTotal'", TextView.class);
    target.timeTotal = Utils.findRequiredViewAsType(source, R.id.moxi_history_trips_time_total, "field 'timeTotal'", TextView.class);
    target.distanceTotal = Utils.findRequiredViewAsType(source, R.id.moxi_history_trips_distance_total, "field 'distanceTotal'", TextView.class);
    target.caloriesTotal = Utils.findRequiredViewAsType(source, R.id.moxi_history_trips_calories_total, "field 'caloriesTotal'", TextView.class);
  }

  @Override public void unbind() { }
}
