/*
 * Shows a list of integers as two-digit labels in one picker column and adds one blank row after
 * the last value.
 */
package obvotor.thorley.androidroo.views.timepicker;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import obvotor.thorley.androidroo.international.R;

import java.util.ArrayList;

public class TimePickerAdapter extends RecyclerView.Adapter<TimePickerAdapter.ViewHolder>
{
	/**
	 * A null list gives a count of 0, so no rows are bound.
	 */
	private ArrayList<Integer> values;

	@Override
	public int getItemCount()
	{
		// With N values, positions 0..N-1 show values and position N is the blank row; an empty
		// list still gives one blank row.
		if(this.values == null)
			return 0;
		else
			return (this.values.size() + 1);
	}

	@Override
	public void onBindViewHolder(TimePickerAdapter.ViewHolder holder, int position)
	{
		ViewHolder vh = (ViewHolder)holder;
		TextView tv = vh.itemView.findViewById(R.id.textViewItem);
		// The blank row gets empty text and no tag is set for it.
		if(position >= this.values.size())
			tv.setText("");
		else
		{
			int value = this.values.get(position);
			vh.itemView.setTag(value);
			// Single digits get a leading zero: 7 shows as "07", while 12 shows as "12".
			tv.setText(value < 10 ? "0" + value : value + "");
		}
	}

	@Override
	public TimePickerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// create a new view
		View itemLayoutView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_time_picker_recycler, parent, false);

		ViewHolder viewHolder = new ViewHolder(itemLayoutView);
		return viewHolder;
	}

	public class ViewHolder extends RecyclerView.ViewHolder
	{
		public ViewHolder(View vi)
		{
			super(vi);
		}
	}

	public TimePickerAdapter(ArrayList<Integer> values)
	{
		this.values = values;
	}

	/**
	 * getSnappedValue reads this list to map a layout position back to its value.
	 */
	public ArrayList<Integer> getValues()
	{
		return values;
	}
}
