/*
 * Callbacks for the lower navigation bar's Back, Next and Continue buttons; activities register
 * themselves as the listener.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

public interface FmLowerNavigationControlListener {
    public void onBackClicked();
    public void onNextClicked();
    public void onContinueClicked();
}
