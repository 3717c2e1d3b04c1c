// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (Realm's native library can't load
// on this host). Realm's generated proxies implement it; the in-memory stand-in keeps the models'
// own instances, so no class implements it here.
package io.realm.internal;

public interface RealmObjectProxy
{
	void realm$injectObjectContext();
}
