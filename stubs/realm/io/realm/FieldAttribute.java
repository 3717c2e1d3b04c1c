// Stand-in for Realm Java's io.realm.FieldAttribute (Realm's native library can't load on this host).
package io.realm;

public enum FieldAttribute
{
	PRIMARY_KEY, REQUIRED
}
