/*
 * Declares an empty class whose only member is a public no-argument constructor.
 */
package obvotor.thorley.androidroo.products.ics.util;

public class ICSEventCodes {

    public ICSEventCodes() {}
}
