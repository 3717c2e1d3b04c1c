package obvotor.thorley.androidroo.views.timepicker;

/**
 * Posted on the EventBus when the time picker's apply button is pressed.
 */
public class TimePickedEvent
{
	private final int hours;
	private final int minutes;

	public TimePickedEvent(int hours, int minutes)
	{
		this.hours = hours;
		this.minutes = minutes;
	}

	public int getHours()
	{
		return hours;
	}

	public int getMinutes()
	{
		return minutes;
	}
}
