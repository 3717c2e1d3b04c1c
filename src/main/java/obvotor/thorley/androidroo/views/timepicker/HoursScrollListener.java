/*
 * Stores the snapped hour in the dialog whenever the hour column scrolls, and pulls the minute
 * column back to 00 at the top hour.
 */
package obvotor.thorley.androidroo.views.timepicker;

import android.support.v7.widget.RecyclerView;

class HoursScrollListener extends RecyclerView.OnScrollListener
{
	final TimePickerDialogFragment fragment;

	HoursScrollListener(TimePickerDialogFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy)
	{
		int currentItem = TimePickerDialogFragment.snappedValueOf(this.fragment, recyclerView);
		// -1 means no value row is first visible, so the previous hour is kept.
		if(currentItem != -1)
			this.fragment.selectedHour = currentItem;

		// Hour 4 is the last value (createValues(5) gives 0..4), so minutes are sent to 00 to hold
		// the time at 4:00.
		if(this.fragment.selectedHour == 4)
			this.fragment.minutesRecycler.smoothScrollToPosition(0);
	}
}
