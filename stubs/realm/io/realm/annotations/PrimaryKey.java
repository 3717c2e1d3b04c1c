// Stand-in for Realm Java's io.realm.annotations.PrimaryKey (Realm's native library can't load on
// this host). Kept at run time, so that copyToRealmOrUpdate can find the key by reflection.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey
{
}
