// Stand-in for Realm Java's io.realm.Realm (Realm's native library can't load on this host).
// One in-memory store per process, shared by every Realm instance; it keeps the objects it is
// given as the live instances, so a change to a stored object is seen by every reader.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm
{
	private static final Map<Class<?>, List<Object>> tables = new HashMap<>();
	private static RealmConfiguration defaultConfiguration;
	private static boolean inTransaction;

	public interface Transaction
	{
		void execute(Realm realm);
	}

	private Realm()
	{
	}

	public static synchronized void init(Context context)
	{
		if (defaultConfiguration == null)
		{
			defaultConfiguration = new RealmConfiguration.Builder().build();
		}
	}

	public static synchronized void setDefaultConfiguration(RealmConfiguration configuration)
	{
		if (configuration == null)
		{
			throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
		}
		defaultConfiguration = configuration;
	}

	public static synchronized Realm getDefaultInstance()
	{
		if (defaultConfiguration == null)
		{
			throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
		}
		return getInstance(defaultConfiguration);
	}

	public static Realm getInstance(RealmConfiguration configuration)
	{
		if (configuration == null)
		{
			throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
		}
		return new Realm();
	}

	static synchronized List<Object> table(Class<?> type)
	{
		List<Object> table = tables.get(type);
		if (table == null)
		{
			table = new ArrayList<>();
			tables.put(type, table);
		}
		return table;
	}

	/**
	 * The store is shared by the whole process, so an instance holds nothing of its own to release.
	 */
	public void close()
	{
	}

	public <E extends RealmObject> RealmQuery<E> where(Class<E> type)
	{
		return new RealmQuery<>(type);
	}

	public void beginTransaction()
	{
		if (inTransaction)
		{
			throw new IllegalStateException("The Realm is already in a write transaction.");
		}
		inTransaction = true;
	}

	public void commitTransaction()
	{
		checkInTransaction();
		inTransaction = false;
	}

	public void executeTransaction(Transaction transaction)
	{
		beginTransaction();
		try
		{
			transaction.execute(this);
		}
		catch (RuntimeException e)
		{
			inTransaction = false;
			throw e;
		}
		commitTransaction();
	}

	public <E extends RealmObject> E createObject(Class<E> type)
	{
		checkInTransaction();
		try
		{
			return copyToRealm(type.getDeclaredConstructor().newInstance());
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalArgumentException("Could not create an object of " + type.getName(), e);
		}
	}

	public <E extends RealmObject> E copyToRealm(E object)
	{
		checkInTransaction();
		List<Object> table = table(object.getClass());
		if (!containsInstance(table, object))
		{
			table.add(object);
		}
		return object;
	}

	public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects)
	{
		List<E> stored = new ArrayList<>();
		for (E object : objects)
		{
			stored.add(copyToRealm(object));
		}
		return stored;
	}

	/**
	 * An object whose @PrimaryKey value is already stored updates the stored object in place (so
	 * every holder of it sees the new values), and that object is returned; else it is added.
	 */
	public <E extends RealmObject> E copyToRealmOrUpdate(E object)
	{
		checkInTransaction();
		Field key = primaryKey(object.getClass());
		if (key != null)
		{
			Object value = RealmQuery.get(key, object);
			for (Object stored : table(object.getClass()))
			{
				if (stored != object && Objects.equals(RealmQuery.get(key, stored), value))
				{
					copyFields(object, stored);
					@SuppressWarnings("unchecked") E updated = (E) stored;
					return updated;
				}
			}
		}
		return copyToRealm(object);
	}

	public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects)
	{
		List<E> stored = new ArrayList<>();
		for (E object : objects)
		{
			stored.add(copyToRealmOrUpdate(object));
		}
		return stored;
	}

	/**
	 * Detached copies, so a change to one is not seen by the stored objects.
	 */
	public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects)
	{
		List<E> copies = new ArrayList<>();
		for (E object : objects)
		{
			try
			{
				@SuppressWarnings("unchecked") E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
				copyFields(object, copy);
				copies.add(copy);
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalArgumentException("Could not copy an object of " + object.getClass().getName(), e);
			}
		}
		return copies;
	}

	private void checkInTransaction()
	{
		if (!inTransaction)
		{
			throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
		}
	}

	private static boolean containsInstance(List<Object> table, Object object)
	{
		for (Object stored : table)
		{
			if (stored == object)
			{
				return true;
			}
		}
		return false;
	}

	private static Field primaryKey(Class<?> type)
	{
		for (Class<?> c = type; c != RealmObject.class; c = c.getSuperclass())
		{
			for (Field field : c.getDeclaredFields())
			{
				if (field.isAnnotationPresent(PrimaryKey.class))
				{
					return field;
				}
			}
		}
		return null;
	}

	private static void copyFields(Object from, Object to)
	{
		for (Class<?> c = from.getClass(); c != RealmObject.class; c = c.getSuperclass())
		{
			for (Field field : c.getDeclaredFields())
			{
				if (!Modifier.isStatic(field.getModifiers()))
				{
					try
					{
						field.setAccessible(true);
						field.set(to, field.get(from));
					}
					catch (IllegalAccessException e)
					{
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
