/*
 * Turns trip totals into display strings: distance in km or miles with at most one decimal,
 * calories with a k suffix from 1000, and duration as hours and minutes.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import java.text.DecimalFormat;

public class TripFormatter
{
	public static float KM_TO_MILES = 0.621371f;

	public static String formatDistance(float kilometers, boolean metric)
	{
		StringBuilder displayDistance = new StringBuilder();
		float distanceResult;
		if (metric)
		{
			distanceResult = kilometers;
		}
		else
		{
			distanceResult = kilometers * KM_TO_MILES;
		}
		// Whole values skip DecimalFormat: 5 km metric gives "5 km", while 10 km in miles is
		// 6.21371 and gives "6.2 mi".
		if (distanceResult % 1 == 0)
			displayDistance.append(Math.round(distanceResult));
		else
		{
			DecimalFormat decimalFormat = new DecimalFormat("#.#");
			decimalFormat.setMaximumFractionDigits(1);
			displayDistance.append(decimalFormat.format(distanceResult));
		}
		displayDistance.append(metric ? " km" : " mi");
		return displayDistance.toString();
	}

	public static String formatCalories(Integer calories)
	{
		StringBuilder burnedCalories = new StringBuilder();

		String result;
		// 1500 gives "1.5k", 1000 gives "1k", and 999 stays "999"; a null argument fails on
		// unboxing.
		if (calories > 999)
		{
			DecimalFormat decimalFormat = new DecimalFormat("#.#");
			decimalFormat.setMaximumFractionDigits(1);
			burnedCalories.append(decimalFormat.format(calories / 1000f));
			result = "k";
		}
		else
		{
			result = Integer.toString(calories);
		}

		burnedCalories.append(result);
		return burnedCalories.toString();
	}

	public static String formatDuration(Integer movingDurationSeconds)
	{
		org.joda.time.Duration localTime = org.joda.time.Seconds.seconds(movingDurationSeconds).toStandardDuration();
		// 3725 seconds gives "1h 2m".
		return localTime.getStandardHours() + "h " + localTime.getStandardMinutes() % 60 + "m";
	}
}
