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
        // Takes the default Realm on each call.
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<PersonName> query = realm.where(PersonName.class);
        query.a("key", "CSRF-Token");
        PersonName cookie = (PersonName) query.b();
        // Callers get "" rather than null when the query yields no row.
        return cookie == null ? "" : cookie.getValue();
    }

    @Inject
    public RealmCookieStore(Context context){

    }

    @Override
    public ListIterator<PersonName> getCookies() {
        // Takes the default Realm on each call; the iterator walks the query's results.
        RealmQuery<PersonName> query = Realm.getDefaultInstance().where(PersonName.class);
        query.b("key", "CSRF-Token");
        return query.a().listIterator();
    }
}
