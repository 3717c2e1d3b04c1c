// Stand-in for Realm Java's io.realm.RealmObjectSchema (Realm's native library can't load on this host).
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema
{
	private final String className;
	private final Map<String, Class<?>> fields = new LinkedHashMap<>();

	RealmObjectSchema(String className)
	{
		this.className = className;
	}

	public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes)
	{
		if (fields.containsKey(fieldName))
		{
			throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
		}
		fields.put(fieldName, fieldType);
		return this;
	}
}
