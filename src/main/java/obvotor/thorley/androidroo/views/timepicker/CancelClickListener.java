/*
 * Closes the time picker dialog without posting any selection when its cancel button is clicked.
 */
package obvotor.thorley.androidroo.views.timepicker;

import android.view.View;

class CancelClickListener implements View.OnClickListener
{
	final TimePickerDialogFragment fragment;
	CancelClickListener(TimePickerDialogFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		this.fragment.dismiss();
	}
}
