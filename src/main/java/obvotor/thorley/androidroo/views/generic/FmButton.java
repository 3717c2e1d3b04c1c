/*
 * Button that uses the bold app font, stays on one line and shrinks its text to fit. It can take
 * its background or text color from a product looked up by name.
 */
package obvotor.thorley.androidroo.views.generic;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import app.product.catalog.FontCache;
import app.product.catalog.Product;
import obvotor.thorley.androidroo.views.ProductColorTarget;
import me.grantland.widget.AutofitHelper;

public class FmButton extends Button implements ProductColorTarget {

    @Override
    public void applyProductColor(String colorHex) {
        // The string is resolved with Product.forName, and that product's button background
        // resource replaces the current background.
        setBackgroundResource(Product.forName(colorHex).getButtonBackgroundResId());
    }

    public void setTextColorToProductColor(String colorHex) {
        setTextColor(getResources().getColor(Product.forName(colorHex).getColorResId()));
    }

    /**
     * Code-only constructor: none of the font, padding or autofit setup done by the XML
     * constructor is applied.
     */
    public FmButton(Context context) {
        super(context);
    }

    public FmButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This setup is skipped in the layout editor preview, where isInEditMode() is true.
        if (!isInEditMode()) {
            setTypeface(FontCache.getTypeface("fonts/CenturyGothicStd-Bold.ttf", context, Typeface.BOLD, true));
            setSingleLine();
            // Horizontal padding is set to 40 raw pixels on each side; the existing vertical
            // padding is kept.
            setPadding(40, getPaddingTop(), 40, getPaddingBottom());
            AutofitHelper.create(this);
        }
    }
}
