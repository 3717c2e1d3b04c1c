/*
 * EditText that sets the regular app font from assets, except in the layout editor preview, where
 * the default font is kept.
 */
package obvotor.thorley.androidroo.views.generic;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class ObvoTorEditText extends EditText {
    public ObvoTorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/CenturyGothicStd.ttf");
            setTypeface(typeface);
        }
    }
}
