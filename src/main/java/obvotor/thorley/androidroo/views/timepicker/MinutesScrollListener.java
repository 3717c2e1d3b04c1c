/*
 * Stores the snapped minute in the dialog whenever the minute column scrolls, and steps the hour
 * back when the combination would pass the top hour.
 */
package obvotor.thorley.androidroo.views.timepicker;

import android.support.v7.widget.RecyclerView;

class MinutesScrollListener extends RecyclerView.OnScrollListener
{
	final TimePickerDialogFragment fragment;

	MinutesScrollListener(TimePickerDialogFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy)
	{
		int currentItem = TimePickerDialogFragment.snappedValueOf(this.fragment, recyclerView);
		if(currentItem != -1)
			this.fragment.selectedMinute = currentItem;
		// At hour 4 any nonzero minute scrolls the hour column to position 3 (value 3), so 4:15,
		// for example, becomes 3:15.
		if(this.fragment.selectedHour == 4 && this.fragment.selectedMinute != 0)
			this.fragment.hoursRecycler.smoothScrollToPosition(3);
	}
}
