/*
 * Callback through which the product list presenter asks its view to open one of two screens for a
 * product name.
 */
package obvotor.thorley.androidroo.core.activities;

public interface FmProductListView {
    void openProductLanding(String productName);
    void openConnectFlow(String productName);
}
