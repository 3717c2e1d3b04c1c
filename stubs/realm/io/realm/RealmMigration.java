// Stand-in for Realm Java's io.realm.RealmMigration (Realm's native library can't load on this host).
package io.realm;

public interface RealmMigration
{
	void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
