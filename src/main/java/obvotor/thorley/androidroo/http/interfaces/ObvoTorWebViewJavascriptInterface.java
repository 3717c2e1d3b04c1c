/*
 * Declares an empty public class that has no fields or methods.
 */
package obvotor.thorley.androidroo.http.interfaces;

public class ObvoTorWebViewJavascriptInterface {
}
