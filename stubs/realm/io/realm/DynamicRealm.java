// Stand-in for Realm Java's io.realm.DynamicRealm (Realm's native library can't load on this host):
// the schema view a RealmMigration is handed.
package io.realm;

public class DynamicRealm
{
	private final RealmSchema schema = new RealmSchema();

	DynamicRealm()
	{
	}

	public RealmSchema getSchema()
	{
		return schema;
	}
}
