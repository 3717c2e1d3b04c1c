package obvotor.thorley.androidroo.core.storage;

import android.content.Context;

import b.c.a.b.j;

import obvotor.thorley.androidroo.core.storage.migrations.CreateMoxiTripMigration;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.f0;

import java.util.Date;
import java.util.List;

/**
 * Wraps a single Realm. openRealm must run before any other method, because realm is null until
 * then.
 */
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

		// Initialised with the application context so the Realm does not keep an activity alive.
		Realm.init(context.getApplicationContext());
		configuration = new RealmConfiguration.Builder().a(1L).a(new CreateMoxiTripMigration()).a();
		Realm.c(configuration);
		realm = Realm.getInstance(configuration);

		return this;
	}

	public void beginTransaction()
	{
		realm.r();
	}

	public void addToRealm(final f0 object)
	{
		realm.b(object);
	}

	public void commitTransaction()
	{
		realm.s();
	}

	public <T extends f0, S> List<T> findAllForDeviceWhere(String deviceId, String param, Integer value, Class<T> type)
	{
		RealmQuery query;

		query = realm.where(type);
		query.a("deviceUuid", deviceId);
		query.a(param, value);

		// Results are ordered newest timestamp first.
		return j.a_2.a(query.a().a("timestamp", Sort.DESCENDING));
	}

	public <T extends f0> List<T> findAllForDevice(String uuid, Class<T> type)
	{
		RealmQuery query;

		query = realm.where(type);
		query.a("deviceUuid", uuid);

		return j.a_2.a(query.a().a("timestamp", Sort.DESCENDING));
	}

	protected <T extends f0> T findFirstByField(String field, String value, Class<T> type)
	{
		T ret;
		RealmQuery query;

		query = realm.where(type);
		query.a(field, value);
		ret = (T)query.b();

		return ret;
	}

	public <T extends f0> T findFirst(Class<T> type)
	{
		T ret;
		RealmQuery query;

		query = realm.where(type);
		ret = (T)query.b();

		return ret;
	}

	/**
	 * Each save runs in its own transaction. To group several objects, call beginTransaction,
	 * addToRealm and commitTransaction directly.
	 */
	public void save(f0 data)
	{
		beginTransaction();
		addToRealm(data);
		commitTransaction();
	}

	/**
	 * Callers using this directly manage their own transactions.
	 */
	public Realm getRealm()
	{
		return realm;
	}

	public <T extends f0> T findFirstMatching(String field, String value, Class<T> type)
	{
		// Public entry point to the protected findFirstByField.
		return findFirstByField(field, value, type);
	}

	public <T extends f0> List<T> findAllForDeviceBetween(String uuid, Date from, Date to, Class<T> type)
	{
		RealmQuery query;

		query = realm.where(type);
		query.a("deviceUuid", uuid);
		query.between("timestamp", from, to);

		// Unlike the other device finders, no sort is applied, so the order is not guaranteed.
		return j.a_2.a(query.a());
	}
}
