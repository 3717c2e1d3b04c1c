/*
 * Realm transaction that turns response headers into PersonName records and stores them. The
 * headers list must be set before the transaction runs. Execute keeps each Set-Cookie header whose
 * value contains "=" and every CSRF-Token header, then copies all collected records into the Realm
 * in one call.
 */
package obvotor.thorley.androidroo.http.util;

import app.profile.PersonName;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit.client.Header;

/**
 * Transaction that stores cookies and the CSRF token taken from response headers
 */
class CookieSaveTransaction implements Realm.Transaction {
    List headers;
    @Override
    public void execute(Realm realm) {
        List<PersonName> cookies = new ArrayList<>();

        for(Object headerObject : headers){
            // Starting from an empty array means a Set-Cookie header with a null value fails the
            // length check and is skipped.
            String[] cookieVal = new String[0];
            Header header = (Header)headerObject;
            if("Set-Cookie".equals(header.getName())) {
                if (header.getValue() != null) {
                    // Example: "sid=abc; Path=/" splits into ["sid", "abc; Path", "/"]; the record
                    // is named "sid" and keeps the whole header value, not just "abc".
                    cookieVal = header.getValue().split("=");
                }
                if(cookieVal.length >= 2){
                    cookies.add(new PersonName(cookieVal[0], header.getValue()));
                }
            }else if("CSRF-Token".equals(header.getName())){
                // The token header is stored even if its value is null, with no split or length
                // check.
                cookies.add(new PersonName("CSRF-Token", header.getValue()));
            }
        }

        realm.copyToRealm(cookies);
    }
}
