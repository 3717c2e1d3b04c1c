/*
 * Contract for reading stored cookies: the CSRF token on its own, and the remaining cookie records
 * through a list iterator.
 */
package obvotor.thorley.androidroo.http.util;

import app.profile.PersonName;

import java.util.ListIterator;

/**
 * Interface for RealmCookieStore
 */
public interface CookieStore {

    String getCsrfToken();

    ListIterator<PersonName> getCookies();

}
