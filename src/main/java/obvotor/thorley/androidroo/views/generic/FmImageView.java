/*
 * ImageView that can tint its image with a product's color or show a product's hero picture. Both
 * are found by passing a product name to Product.forName.
 */
package obvotor.thorley.androidroo.views.generic;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.product.catalog.Product;
import obvotor.thorley.androidroo.views.ProductColorTarget;

public class FmImageView extends ImageView implements ProductColorTarget {


    public FmImageView(Context context) {
        super(context);
    }

    public FmImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected ColorFilter createColorFilter(int colorResId) {
        // The argument is used directly as a color int. SRC_ATOP paints that color over the
        // image's opaque pixels and leaves transparent pixels clear.
        return new PorterDuffColorFilter(colorResId, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void applyProductColor(String colorHex) {
        int colorResId = Product.forName(colorHex).getColorResId();
        // The resource id is first converted to a color value, because the filter expects an
        // actual color.
        setCustomBackgroundColor(getResources().getColor(colorResId));
    }

    /**
     * Shows the hero picture of the product that the name resolves to.
     */
    public void setProductImage(String productName) {
        setImageResource(Product.forName(productName).getHeroResId());
    }

    public void setCustomBackgroundColor(int colorId) {
        // Despite the name, this sets a color filter on the image content, not on the view
        // background.
        setColorFilter(createColorFilter(colorId));
    }

    public void setTextColorToProductColor(String colorHex) {

    }
}
