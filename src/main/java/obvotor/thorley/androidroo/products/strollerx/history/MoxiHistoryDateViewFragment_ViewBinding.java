/*
 * Binds the history date fragment to its inflated layout: each required view is found by id and
 * stored in the matching field, and the today icon gets a click listener that calls jumpToToday.
 * ButterKnife.bind in onCreateView runs this, so every field is set before onViewCreated uses
 * them.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class MoxiHistoryDateViewFragment_ViewBinding<T extends MoxiHistoryDateViewFragment> implements Unbinder
{
	public MoxiHistoryDateViewFragment_ViewBinding(final T target, View source)
	{
		// A missing id or a view of the wrong class throws, with the quoted description naming the
		// field.
		target.circlesView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'circlesView'", MoxiHistoryCirclesSurfaceView.class);
		target.leftDateArrow = Utils.findRequiredViewAsType(source, R.id.left_date_arrow, "field 'leftDateArrow'", ImageView.class);
		target.rightDateArrow = Utils.findRequiredViewAsType(source, R.id.right_date_arrow, "field 'rightDateArrow'", ImageView.class);
		target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
		target.distanceText = Utils.findRequiredViewAsType(source, R.id.distance_text, "field 'distanceText'", TextView.class);
		target.distanceUnitsText = Utils.findRequiredViewAsType(source, R.id.distance_units_text, "field 'distanceUnitsText'", TextView.class);
		target.caloriesText = Utils.findRequiredViewAsType(source, R.id.calories_text, "field 'caloriesText'", TextView.class);
		target.dateRangeText = Utils.findRequiredViewAsType(source, R.id.date_range_text, "field 'dateRangeText'", TextView.class);
		target.numberOfTripsText = Utils.findRequiredViewAsType(source, R.id.number_of_trips_text, "field 'numberOfTripsText'", TextView.class);
		target.noTripsText = Utils.findRequiredViewAsType(source, R.id.no_trips_text, "field 'noTripsText'", TextView.class);
		// The arrows are not wired here; onViewCreated sets the fragment as their click listener.
		View view = Utils.findRequiredView(source, R.id.jump_to_today_icon, "field 'jumpToTodayIcon' and method 'jumpToToday'");
		target.jumpToTodayIcon = view;
		// Debounced, so rapid repeated taps do not each trigger a jump.
		view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.jumpToToday();
            }
        });
	}

	@Override
	public void unbind()
	{

	}
}
