/*
 * Writes and reads trips through the shared Realm adapter, and records in private preferences when
 * trips were last saved.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import android.content.Context;
import android.content.SharedPreferences;

import app.trips.model.Trip;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;

import java.util.Date;
import java.util.List;

public class TripStore
{
	protected Context context;
	protected FmRealmAdapter realmAdapter;

	public TripStore(FmRealmAdapter realmAdapter, Context context)
	{
		this.realmAdapter = realmAdapter;
		this.context = context;
	}

	/**
	 * All trips go in one transaction; each is labelled with the device and given an id from its
	 * timestamp in milliseconds, so a null timestamp throws mid-transaction.
	 */
	public void saveTrips(String device, List<Trip> trips)
	{
		realmAdapter.beginTransaction();
		for (Trip trip : trips)
		{
			trip.updateLabel(device);
			trip.updateId(trip.getTimestamp().getTime());
			realmAdapter.addToRealm(trip);
		}

		realmAdapter.commitTransaction();

		// Remember when the trips were last stored.
		SharedPreferences tripsPrefs = context.getSharedPreferences("obvotor.thorley.androidroo.products.strollerx.history.b0", Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = tripsPrefs.edit();
		// Written after the commit, and also for an empty list.
		editor.putLong("TRIPS_UPDATED_DATE_MILLIS", new Date().getTime());
		editor.commit();
	}

	public List<Trip> findTrips(String device)
	{
		return realmAdapter.findAllForDevice(device, Trip.class);
	}

	public List<Trip> findTripsByType(String device, Integer type)
	{
		// Matches on the field named "type".
		return realmAdapter.findAllForDeviceWhere(device, "type", type, Trip.class);
	}
}
