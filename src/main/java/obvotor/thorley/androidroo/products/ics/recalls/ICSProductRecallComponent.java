/*
 * Injection entry point that fills an ICSProductRecallActivity's members.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

public interface ICSProductRecallComponent {

    void inject(ICSProductRecallActivity activity);
}
