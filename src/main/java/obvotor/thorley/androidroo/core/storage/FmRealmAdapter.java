/*
 * Wraps one Realm instance for storing and querying RealmObjects. openRealm must be called first.
 * It initialises Realm, installs a schema-version-3 configuration with CreateMoxiTripMigration as
 * the default, and opens the instance every other method uses. The device queries filter on a
 * label field holding the device identifier and copy their results into plain lists. All of them
 * except the date-range query sort newest first by timestamp. save wraps a single insert-or-update
 * in its own transaction.
 */
package obvotor.thorley.androidroo.core.storage;

import android.content.Context;

import com.google.common.collect.Lists;

import obvotor.thorley.androidroo.core.storage.migrations.CreateMoxiTripMigration;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.RealmObject;

import java.util.Date;
import java.util.List;

public class FmRealmAdapter
{
	private Context context;
	private Realm realm;

	public FmRealmAdapter(Context context)
	{
		this.context = context;
	}

	public FmRealmAdapter openRealm()
	{
		RealmConfiguration configuration;

		Realm.init(context.getApplicationContext());
		// Schema version 3 matches the last step CreateMoxiTripMigration handles, so an older
		// database file is upgraded through that migration when it is opened.
		configuration = new RealmConfiguration.Builder().schemaVersion(3L).migration(new CreateMoxiTripMigration()).build();
		Realm.setDefaultConfiguration(configuration);
		realm = Realm.getInstance(configuration);

		return this;
	}

	public void beginTransaction()
	{
		realm.beginTransaction();
	}

	/**
	 * copyToRealmOrUpdate needs an open transaction and a class with a primary key, so
	 * beginTransaction must come before this call.
	 */
	public void addToRealm(final RealmObject object)
	{
		realm.copyToRealmOrUpdate(object);
	}

	public void commitTransaction()
	{
		realm.commitTransaction();
	}

	public <T extends RealmObject, S> List<T> findAllForDeviceWhere(String deviceId, String param, Integer value, Class<T> type)
	{
		RealmQuery query;

		query = realm.where(type);
		query.equalTo("label", deviceId);
		query.equalTo(param, value);

		// Lists.newArrayList copies the live, sorted results into a plain list.
		return Lists.newArrayList(query.findAll().sort("timestamp", Sort.DESCENDING));
	}

	public <T extends RealmObject> List<T> findAllForDevice(String uuid, Class<T> type)
	{
		RealmQuery query;

		query = realm.where(type);
		query.equalTo("label", uuid);

		return Lists.newArrayList(query.findAll().sort("timestamp", Sort.DESCENDING));
	}

	protected <T extends RealmObject> T findFirstByField(String field, String value, Class<T> type)
	{
		T ret;
		RealmQuery query;

		query = realm.where(type);
		query.equalTo(field, value);
		// findFirst returns null when no object matches.
		ret = (T)query.findFirst();

		return ret;
	}

	public <T extends RealmObject> T findFirst(Class<T> type)
	{
		T ret;
		RealmQuery query;

		query = realm.where(type);
		ret = (T)query.findFirst();

		return ret;
	}

	public void save(RealmObject data)
	{
		beginTransaction();
		addToRealm(data);
		commitTransaction();
	}

	public Realm getRealm()
	{
		return realm;
	}

	public <T extends RealmObject> T findFirstMatching(String field, String value, Class<T> type)
	{
		return findFirstByField(field, value, type);
	}

	public <T extends RealmObject> List<T> findAllForDeviceBetween(String uuid, Date from, Date to, Class<T> type)
	{
		RealmQuery query;

		query = realm.where(type);
		query.equalTo("label", uuid);
		// between includes both ends of the range. These results keep Realm's default order
		// instead of timestamp order.
		query.between("timestamp", from, to);

		return Lists.newArrayList(query.findAll());
	}
}
