// Stand-in for Realm Java's io.realm.RealmList (Realm's native library can't load on this host):
// an unmanaged RealmList, a plain list of the objects it holds.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E>
{
}
