/*
 * Posts the dialog's selected hour and minute as a TimePickedEvent on the default EventBus when
 * the apply button is clicked.
 */
package obvotor.thorley.androidroo.views.timepicker;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

class ApplyClickListener implements View.OnClickListener
{
	final TimePickerDialogFragment fragment;

	ApplyClickListener(TimePickerDialogFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		// A 0:00 pick becomes 0:01 before posting, and the fragment's selectedMinute is changed
		// too.
		if(this.fragment.selectedHour == 0 && this.fragment.selectedMinute == 0)
			this.fragment.selectedMinute++;
		EventBus.getDefault().post(new TimePickedEvent(this.fragment.selectedHour,
				this.fragment.selectedMinute));
	}
}
