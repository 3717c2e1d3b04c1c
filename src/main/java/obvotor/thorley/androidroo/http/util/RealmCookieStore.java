/*
 * Reads cookie records of type PersonName from the default Realm. Records whose firstName equals
 * "CSRF-Token" count as the CSRF token: getCsrfToken returns the first such record's value, and
 * getCookies returns all other records. Each method opens the default Realm and closes it in a
 * finally block, so no Realm instance outlives a call.
 */
package obvotor.thorley.androidroo.http.util;

import android.content.Context;

import app.profile.PersonName;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ListIterator;

import javax.inject.Inject;

/**
 * Class responsible for getting cookies from stored values.
 */
public class RealmCookieStore implements CookieStore{


    @Override
    public String getCsrfToken(){
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmQuery<PersonName> query = realm.where(PersonName.class);
            query.equalTo("firstName", "CSRF-Token");
            PersonName cookie = (PersonName) query.findFirst();
            // When no token record exists, an empty string is returned instead of null.
            return cookie == null ? "" : cookie.getValue();
        } finally {
            realm.close();
        }
    }

    /**
     * The Context argument is accepted for injection but is neither kept nor used.
     */
    @Inject
    public RealmCookieStore(Context context){

    }

    @Override
    public ListIterator<PersonName> getCookies() {
        // Takes the default Realm on each call; the iterator walks copies of the query's results.
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmQuery<PersonName> query = realm.where(PersonName.class);
            query.notEqualTo("firstName", "CSRF-Token");
            // The copy is needed because managed Realm objects become unusable once the Realm is
            // closed in the finally block; the detached copies stay readable after the call
            // returns.
            return realm.copyFromRealm(query.findAll()).listIterator();
        } finally {
            realm.close();
        }
    }
}
