/*
 * Declares a callback interface with no methods, so implementing it requires nothing.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

public abstract interface HistoryCallbacks {

}
