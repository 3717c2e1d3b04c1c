/*
 * Cookie handler that answers every URI with one "Cookie" header, listing the values of all stored
 * cookie records except the CSRF token. The records come from the RealmCookieStore given at
 * construction. Put ignores its arguments, so cookies arriving on responses are not saved through
 * this handler.
 */
package obvotor.thorley.androidroo.http.util;

import app.profile.PersonName;

import java.net.CookieHandler;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.inject.Inject;

/**
 * Cookie handler backed by the Realm cookie store.
 */
public class RealmCookieHandler extends CookieHandler{

    @Override
    public Map<String, List<String>> get(URI uri, Map<String, List<String>> headers) {
        // Neither the uri nor the request headers are consulted. With an empty store, the result
        // still maps "Cookie" to an empty list.
        Map<String, List<String>> result = new HashMap<>();
        List<String> values = new ArrayList<>();
        // A fresh iterator is fetched per call, so the values reflect the store at the moment of
        // the request.
        ListIterator<PersonName> cookieIterator = cookieStore.getCookies();
        while(cookieIterator.hasNext()){
            values.add(cookieIterator.next().getValue());
        }
        result.put("Cookie", values);
        return result;
    }

    @Override
    public void put(URI uri, Map<String, List<String>> headers) {

    }

    private RealmCookieStore cookieStore;

    /**
     * The store comes from the injector; RealmCookieHandler_Factory passes it in from its
     * provider.
     */
    @Inject
    public RealmCookieHandler(RealmCookieStore realmCookieStore){
        this.cookieStore = realmCookieStore;
    }
}
