/*
 * AutofitTextView set in the regular app font, which is loaded from assets for each new view. The
 * layout editor preview keeps the default font.
 */
package obvotor.thorley.androidroo.views.generic;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import me.grantland.widget.AutofitTextView;

public class ObvoTorAutoFitTextView extends AutofitTextView {
    public ObvoTorAutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/CenturyGothicStd.ttf");
            setTypeface(typeface, Typeface.NORMAL);
        }
    }
}
