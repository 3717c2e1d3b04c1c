/*
 * Callbacks a settings screen implements to show progress and messages.
 */
package obvotor.thorley.androidroo.products.strollerx.settings;

public interface SettingsView {
    void showProgress();

    void hideProgress();

    void showMessage(String message);
}
