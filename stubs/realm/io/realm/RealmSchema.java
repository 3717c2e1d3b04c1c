// Stand-in for Realm Java's io.realm.RealmSchema (Realm's native library can't load on this host).
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema
{
	private final Map<String, RealmObjectSchema> classes = new HashMap<>();

	RealmSchema()
	{
	}

	public RealmObjectSchema create(String className)
	{
		if (classes.containsKey(className))
		{
			throw new IllegalArgumentException("Class already exists: " + className);
		}
		RealmObjectSchema objectSchema = new RealmObjectSchema(className);
		classes.put(className, objectSchema);
		return objectSchema;
	}

	/**
	 * Returns null when the schema has no such class.
	 */
	public RealmObjectSchema get(String className)
	{
		return classes.get(className);
	}
}
