/*
 * TextView in the bold app font, taken from FontCache. Autofit is switched on only when the layout
 * sets the first attribute of its styleable.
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

public class ObvoTorBoldTextView extends TextView {

    public ObvoTorBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Font and autofit setup are skipped in the layout editor preview.
        if (!isInEditMode()) {
            Typeface typeface = FontCache.getTypeface("fonts/CenturyGothicStd-Bold.ttf", context, Typeface.BOLD, false);
            setTypeface(typeface, Typeface.BOLD);
            // Index 0 of the ObvoTorBoldTextView styleable enables autofit. It defaults to off.
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ObvoTorBoldTextView, 0, 0);
            boolean autoFit = styledAttributes.getBoolean(0, false);
            // The TypedArray must be recycled once read, so the flag is copied out first.
            styledAttributes.recycle();
            if (autoFit)
                AutofitHelper.create(this);
        }
    }
}
