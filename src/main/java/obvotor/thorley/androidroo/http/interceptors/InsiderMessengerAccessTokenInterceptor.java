/*
 * Retrofit request interceptor that adds JSON content headers to every request. When the injected
 * cookie store returns a cookie iterator, it also adds a Cookie header and an X-CSRF-Token header.
 */
package obvotor.thorley.androidroo.http.interceptors;

import app.profile.PersonName;

import obvotor.thorley.androidroo.http.util.CookieStore;

import java.util.ListIterator;

import javax.inject.Inject;

import retrofit.RequestInterceptor;

public class InsiderMessengerAccessTokenInterceptor implements RequestInterceptor {
	
	private CookieStore cookieStore;

	@Override
	// Add JSON headers and, if cookies are stored, the cookie and CSRF token headers
	public void intercept(RequestFacade requestFacade) {
		ListIterator<PersonName> cookies = cookieStore.getCookies();
		requestFacade.addHeader("Content-Type", "application/json");
		requestFacade.addHeader("Accept", "application/json");
		if (cookies == null) {
			return;
		}

		//concatenate cookies
		StringBuffer cookiesPlussed = new StringBuffer();
		while (cookies.hasNext()) {
			// Each value is followed by ";", so values v1 and v2 give "v1;v2;" with a trailing
			// separator; an empty iterator still sends an empty Cookie header.
			cookiesPlussed.append(cookies.next().getValue()).append(";");
		}

		requestFacade.addHeader("X-CSRF-Token", cookieStore.getCsrfToken());
		requestFacade.addHeader("Cookie", cookiesPlussed.toString());
	}
	
	@Inject
	public InsiderMessengerAccessTokenInterceptor(CookieStore cookieStore) {
        this.cookieStore = cookieStore;

	}

}
