/*
 * Declares an empty interface; implementing it adds a type but no methods.
 */
package app.product.catalog;

public interface ProductMarker {

}
