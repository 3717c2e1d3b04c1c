/*
 * Attaches the history activity's four text views by id from the inflated layout and reads the
 * selected and deselected tab colors into its fields. The colors are read with the theme-aware
 * getColor on API 23 and later, and without a theme below that. unbind does nothing, so the
 * activity keeps its view references.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class MoxiHistoryActivity_ViewBinding<T extends MoxiHistoryActivity> implements Unbinder {
  public MoxiHistoryActivity_ViewBinding(T target, View source) {
    // Each lookup requires the id to exist in the layout as a TextView and fails otherwise.
    target.weekButton = Utils.findRequiredViewAsType(source, R.id.week_button, "field 'weekButton'", TextView.class);
    target.monthButton = Utils.findRequiredViewAsType(source, R.id.month_button, "field 'monthButton'", TextView.class);
    target.allTripsButton = Utils.findRequiredViewAsType(source, R.id.all_trips_button, "field 'allTripsButton'", TextView.class);
    target.lastSyncedDate = Utils.findRequiredViewAsType(source, R.id.last_synced_date, "field 'lastSyncedDate'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // getColor with a theme exists only from Build.VERSION_CODES.M on, hence the version split.
    target.tripsSelectedColor = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? res.getColor(R.color.moxi_trips_select_color) : res.getColor(R.color.moxi_trips_select_color, theme);
    target.tripsDeselectedColor = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? res.getColor(R.color.moxi_trips_deselect_color) : res.getColor(R.color.moxi_trips_deselect_color, theme);
  }

  @Override public void unbind() { }
}
