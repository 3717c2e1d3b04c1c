/*
 * TextView in the regular app font from FontCache. Autofit is turned on either by a layout
 * attribute or by calling autoFit().
 */
package obvotor.thorley.androidroo.views.generic;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import obvotor.thorley.androidroo.international.R;
import app.product.catalog.FontCache;
import me.grantland.widget.AutofitHelper;

public class ObvoTorTextView extends TextView {
    public ObvoTorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor preview, neither the font nor autofit is applied.
        if (!isInEditMode()) {
            Typeface typeface = FontCache.getTypeface("fonts/CenturyGothicStd.ttf", context, Typeface.NORMAL, false);
            setTypeface(typeface, Typeface.NORMAL);

            // Autofit is opt-in through the first ObvoTorTextView attribute. autoFit() enables it
            // from code instead.
            TypedArray styled = context.obtainStyledAttributes(attrs, R.styleable.ObvoTorTextView, 0, 0);
            boolean autoFit = styled.getBoolean(0, false);
            // Recycled as soon as the flag is read, as TypedArray requires.
            styled.recycle();
            if (autoFit)
                AutofitHelper.create(this);
        }
    }

    public void autoFit() {
        AutofitHelper.create(this);
    }
}
