// Stand-in for Realm Java's io.realm.RealmObject (Realm's native library can't load on this host):
// the base of the stored models. It has no fields, so Gson sees only the models' own.
package io.realm;

public abstract class RealmObject
{
}
