/*
 * Implemented by views that restyle themselves from a product name string, such as FmButton and
 * FmImageView.
 */
package obvotor.thorley.androidroo.views;

public interface ProductColorTarget {
    void applyProductColor(String colorHex);
}
