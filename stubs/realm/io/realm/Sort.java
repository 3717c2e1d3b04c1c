// Stand-in for Realm Java's io.realm.Sort (Realm's native library can't load on this host).
package io.realm;

public enum Sort
{
	ASCENDING, DESCENDING
}
