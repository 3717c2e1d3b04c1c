// Stand-in for Realm Java's io.realm.RealmQuery (Realm's native library can't load on this host):
// conditions on the fields of a model, read by reflection; a dotted name follows a link to another
// object. A name the model does not declare is refused, as Realm does.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E>
{
	private final Class<E> type;
	private final List<Predicate<Object>> conditions = new ArrayList<>();

	RealmQuery(Class<E> type)
	{
		this.type = type;
	}

	public RealmQuery<E> equalTo(String fieldName, String value)
	{
		return condition(fieldName, field -> Objects.equals(field, value));
	}

	public RealmQuery<E> equalTo(String fieldName, Integer value)
	{
		return condition(fieldName, field -> Objects.equals(field, value));
	}

	public RealmQuery<E> notEqualTo(String fieldName, String value)
	{
		return condition(fieldName, field -> !Objects.equals(field, value));
	}

	public RealmQuery<E> isNotNull(String fieldName)
	{
		return condition(fieldName, field -> field != null);
	}

	public RealmQuery<E> isNotEmpty(String fieldName)
	{
		return condition(fieldName, field -> field instanceof String && !((String) field).isEmpty());
	}

	/**
	 * Both ends are included.
	 */
	public RealmQuery<E> between(String fieldName, Date from, Date to)
	{
		return condition(fieldName, field -> field instanceof Date && !((Date) field).before(from) && !((Date) field).after(to));
	}

	public RealmResults<E> findAll()
	{
		List<E> found = new ArrayList<>();
		for (Object object : Realm.table(type))
		{
			if (matches(object))
			{
				found.add(type.cast(object));
			}
		}
		return new RealmResults<>(type, found);
	}

	/**
	 * Returns null when nothing matches.
	 */
	public E findFirst()
	{
		for (Object object : Realm.table(type))
		{
			if (matches(object))
			{
				return type.cast(object);
			}
		}
		return null;
	}

	private RealmQuery<E> condition(String fieldName, Predicate<Object> test)
	{
		field(type, fieldName);
		conditions.add(object -> test.test(valueOf(object, fieldName)));
		return this;
	}

	private boolean matches(Object object)
	{
		for (Predicate<Object> condition : conditions)
		{
			if (!condition.test(object))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * The field that a (dotted) name stands for in the given model.
	 */
	static Field field(Class<?> type, String fieldName)
	{
		Field field = null;
		for (String name : fieldName.split("\\."))
		{
			field = declared(type, name);
			type = field.getType();
		}
		return field;
	}

	private static Field declared(Class<?> type, String name)
	{
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass())
		{
			try
			{
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			}
			catch (NoSuchFieldException e)
			{
				// look in the superclass
			}
		}
		throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
	}

	/**
	 * The value of a (dotted) field name on an object; null when a link on the way is null.
	 */
	static Object valueOf(Object object, String fieldName)
	{
		Object value = object;
		for (String name : fieldName.split("\\."))
		{
			if (value == null)
			{
				return null;
			}
			value = get(declared(value.getClass(), name), value);
		}
		return value;
	}

	static Object get(Field field, Object object)
	{
		try
		{
			field.setAccessible(true);
			return field.get(object);
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
