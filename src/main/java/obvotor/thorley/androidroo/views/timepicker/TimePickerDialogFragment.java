/*
 * Builds a title-less dialog with two snapping vertical columns, hours 0..4 and minutes 0..59,
 * plus Cancel and Apply buttons. Each column's scroll listener reads the value under the first
 * visible row and writes it into selectedHour or selectedMinute. The apply listener then posts
 * those two fields. The listeners hold this fragment and use its package-private fields directly,
 * so onCreateView must assign both recyclers before any scroll callback runs.
 */
package obvotor.thorley.androidroo.views.timepicker;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import obvotor.thorley.androidroo.international.R;

import java.util.ArrayList;

public class TimePickerDialogFragment extends DialogFragment
{
	RecyclerView hoursRecycler;
	RecyclerView minutesRecycler;
	/**
	 * Start at 0:00, which is what gets posted if the columns never report a value.
	 */
	int selectedHour = 0;
	int selectedMinute = 0;

	public TimePickerDialogFragment()
	{
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.sleep_mamaroo_timer_popup_fragment, container, false);

		this.hoursRecycler = (RecyclerView) v.findViewById(R.id.recyclerViewHours);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		this.hoursRecycler.setLayoutManager(layoutManager);
		// Hours 0..4; the adapter adds a blank sixth row.
		TimePickerAdapter adapter = new TimePickerAdapter(createValues(5));
		this.hoursRecycler.setAdapter(adapter);
		LinearSnapHelper snapHelper = new LinearSnapHelper();
		snapHelper.attachToRecyclerView(this.hoursRecycler);
		this.hoursRecycler.addOnScrollListener(new HoursScrollListener(this));

		this.minutesRecycler = (RecyclerView) v.findViewById(R.id.recyclerViewMinutes);
		layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		this.minutesRecycler.setLayoutManager(layoutManager);
		// Minutes 0..59; the adapter adds a blank row at position 60.
		adapter = new TimePickerAdapter(createValues(60));
		this.minutesRecycler.setAdapter(adapter);
		snapHelper = new LinearSnapHelper();
		snapHelper.attachToRecyclerView(this.minutesRecycler);
		this.minutesRecycler.addOnScrollListener(new MinutesScrollListener(this));
		this.minutesRecycler.scrollToPosition(11);

		Button cancelButton = (Button) v.findViewById(R.id.buttonCancel);
		cancelButton.setOnClickListener(new CancelClickListener(this));

		Button applyButton = (Button) v.findViewById(R.id.buttonApply);
		applyButton.setOnClickListener(new ApplyClickListener(this));

		ViewCompat.setNestedScrollingEnabled((RelativeLayout)v.findViewById(R.id.parentLayoutMain), true);
		return v;
	}

	/**
	 * Reads the value at the first visible position. It returns -1 if there is no layout manager
	 * or no values, or if that position is the trailing blank row. For example, with minute values
	 * 0..59, position 12 gives 12 and position 60 gives -1. The casts assume the
	 * LinearLayoutManager and TimePickerAdapter set up in onCreateView.
	 */
	private int getSnappedValue(RecyclerView parentRecycler)
	{
		LinearLayoutManager lm = (LinearLayoutManager) parentRecycler.getLayoutManager();
		if(lm == null)
			return -1;
		int firstVisible = lm.findFirstVisibleItemPosition();
		TimePickerAdapter tpa = (TimePickerAdapter) parentRecycler.getAdapter();
		if(tpa != null && tpa.getValues() != null && firstVisible < tpa.getValues().size())
		{
			return tpa.getValues().get(firstVisible);
		}
		return -1;
	}

	// lets the scroll listeners read the snapped value
	static int snappedValueOf(TimePickerDialogFragment fragment, RecyclerView recyclerView)
	{
		return fragment.getSnappedValue(recyclerView);
	}

	/**
	 * Returns 0..maxValue-1 in order; a maxValue of 0 or less gives an empty list.
	 */
	private ArrayList<Integer> createValues(int maxValue)
	{
		ArrayList<Integer> returnValue = new ArrayList<Integer>();
		for(int i = 0; i < maxValue; i++)
			returnValue.add(i);
		return returnValue;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// requestFeature must come before the window gets its content, which happens after this
		// method returns.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_timer_picker_background);
		return dialog;
	}
}
