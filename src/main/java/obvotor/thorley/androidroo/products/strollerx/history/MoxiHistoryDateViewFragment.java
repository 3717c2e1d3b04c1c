/*
 * Shows trip totals for one date period and animates a circle per trip, with arrows and a today
 * icon to change the period. onViewCreated either restores a saved HistoryState from tripQuery or
 * loads the device's trips through the Realm adapter. reloadTrips sums moving time, calories and
 * distance, posts staggered circle adds on the handler, and writes the totals into summary.
 * saveSummary hands the trips, range and circle snapshot back to tripQuery. The handler is emptied
 * on pause and before every reload.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.account.ProductRegistration;
import app.trips.model.Trip;

import obvotor.thorley.androidroo.international.R;

import java.util.ArrayList;
import java.util.List;

public class MoxiHistoryDateViewFragment extends Fragment
	implements HistoryObserver, View.OnClickListener
{
	protected MoxiHistoryCirclesSurfaceView circlesView;
	protected ImageView leftDateArrow;
	protected ImageView rightDateArrow;

	protected TextView timeText;
	protected TextView distanceText;
	protected TextView distanceUnitsText;
	protected TextView caloriesText;

	protected TextView dateRangeText;
	protected TextView numberOfTripsText;
	protected TextView noTripsText;

	protected View jumpToTodayIcon;

	/**
	 * Holds offset and period; offset 0 is the period jumpToToday selects, and the left arrow
	 * raises it.
	 */
	protected DateRange dateNavigator;

	protected TripStore tripStore;
	protected HistoryScreen tripQuery;

	/**
	 * Must be non-null before reloadTrips, which writes totals into it; onViewCreated sets it
	 * before the first load.
	 */
	protected HistoryState summary;
	protected Handler handler = new Handler();
	/**
	 * Starts empty, so saveSummary before any load stores an empty list.
	 */
	private List<Trip> trips = new ArrayList<>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View cardView = inflater.inflate(R.layout.moxi_history_week_view_fragment, container, false);
		ButterKnife.bind(this, cardView);
		return cardView;
	}

	@Override
	public void onPause()
	{
		super.onPause();
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * A shown range reloads at once; a hidden one drops its saved state, so onViewCreated reloads.
	 */
	public void refresh()
	{
		if (getView() != null)
			reloadTrips();
		else
			tripQuery.bindViewState(null, dateNavigator.period);
	}

	private void reloadTrips()
	{
		// Cancels circles still queued for the previous range; otherwise old trips would be added
		// after reset.
		handler.removeCallbacksAndMessages(null);

		float tripsDistance = 0.0f;
		int tripsDuration = 0;
		int tripsCalories = 0;

		circlesView.reset();

		// Without a registered product no query runs, and the range shows no trips and zero
		// totals.
		ProductRegistration product = tripQuery.getPreferences();
		if (product != null)
			trips = tripStore.realmAdapter.findAllForDeviceBetween(product.getSerialNumber(), dateNavigator.getStartDate(), dateNavigator.getEndDate(), Trip.class);
		else
			trips = new ArrayList<>();

		updateTripCountText(trips.size());

		for (int index = 0; index < trips.size(); ++index)
		{
			final Trip trip = trips.get(index);
			tripsDuration += trip.getMovingDurationSeconds();
			tripsCalories += trip.getCaloriesBurned();
			tripsDistance += trip.getDistanceKm();

			// Stagger the circles so they appear one after another.
			handler.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					circlesView.addLinearCircle(trip);
				}
			}, 400 * index);
		}

		summary.setDistance(tripsDistance);
		// Duration is kept through setCount and calories through setPage; onViewCreated reads them
		// back through getCount and getPage in the same roles.
		summary.setCount(tripsDuration);
		summary.setPage(tripsCalories);

		updateSummaryText(tripsDistance, tripsDuration, tripsCalories);
	}

	public void saveSummary()
	{
		if (summary == null)
			summary = new HistoryState();

		summary.setTrips(trips);
		summary.setRange(dateNavigator);
		// The circle snapshot lets onViewCreated restore the drawn circles without reposting them.
		summary.setQueue(circlesView.snapshot());

		tripQuery.bindViewState(summary, dateNavigator.period);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		leftDateArrow.setOnClickListener(this);
		rightDateArrow.setOnClickListener(this);

		circlesView.settle();

		// A non-null state means saved data exists for this period, so no query runs and the saved
		// range replaces dateNavigator.
		summary = tripQuery.createViewState(dateNavigator.period);
		if (summary != null)
		{
			dateNavigator = summary.getRange();
			trips = summary.getTrips();
			updateTripCountText(trips.size());
			updateDateControls();
			updateSummaryText(summary.getDistance(), summary.getCount(), summary.getPage());
			circlesView.restore(summary.getQueue());
		}
		else
		{
			summary = new HistoryState();
			updateDateControls();

			reloadTrips();
		}
	}

	public void jumpToToday()
	{
		dateNavigator.offset = 0;
		dateNavigator.computeRange();
		updateDateControls();
		reloadTrips();
	}

	@Override
	public void onClick(View v)
	{
		if (v == leftDateArrow)
		{
			dateNavigator.offset++;
			dateNavigator.computeRange();
			updateDateControls();
			reloadTrips();
			return;
		}

		if (v == rightDateArrow)
		{
			// The right arrow acts only while isPastPeriod holds, the same test that decides its
			// visibility.
			if (dateNavigator.isPastPeriod())
			{
				if (dateNavigator.isPastPeriod())
				{
					dateNavigator.offset--;
					dateNavigator.computeRange();
				}

				updateDateControls();
				reloadTrips();
				return;
			}
		}
	}

	private void updateSummaryText(float distance, int tripsDuration, int totalCalories)
	{
		// For 3725 seconds: hours 1, total minutes 62, and 62 % 60 = 2, giving "01 : 02".
		org.joda.time.Duration localTime = org.joda.time.Seconds.seconds(tripsDuration).toStandardDuration();

		String hours = String.format("%02d", localTime.getStandardHours());
		String minutes = String.format("%02d", localTime.getStandardMinutes() % 60);

		timeText.setText(hours + " : " + minutes);

		distanceText.setText(tripQuery.formatDistance(distance));
		// Only units value 1 is labelled kilometers; any other value shows miles.
		distanceUnitsText.setText(tripQuery.getUnits() == 1 ? "KILOMETERS" : "MILES");
		caloriesText.setText(TripFormatter.formatCalories(totalCalories));
	}

	private void updateTripCountText(int count)
	{
		// 1 gives "1 TRIP" and 3 gives "3 TRIPS"; zero hides the count and shows noTripsText
		// instead.
		if (count > 0)
		{
			noTripsText.setVisibility(View.GONE);
			numberOfTripsText.setVisibility(View.VISIBLE);
			StringBuilder trips = new StringBuilder();
			trips.append(count).append(" TRIP");
			if (count > 1)
				trips.append("S");
			numberOfTripsText.setText(trips.toString());
			return;
		}

		numberOfTripsText.setVisibility(View.GONE);
		noTripsText.setVisibility(View.VISIBLE);
	}

	private void updateDateControls()
	{
		dateRangeText.setText(dateNavigator.formatLabel());

		// The right arrow and the today icon appear only while the range is a past period.
		int visibility = dateNavigator.isPastPeriod() ? View.VISIBLE : View.GONE;
		rightDateArrow.setVisibility(visibility);
		jumpToTodayIcon.setVisibility(visibility);
	}
}
