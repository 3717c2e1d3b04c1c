/*
 * Declares the one injection entry point that fills an ICSChildSizingActivity's fields.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

public interface ICSChildSizingComponenet {
    void inject(ICSChildSizingActivity activity);
}
