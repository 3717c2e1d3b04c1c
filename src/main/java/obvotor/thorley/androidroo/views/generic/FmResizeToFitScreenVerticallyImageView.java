/*
 * ImageView built from layout XML. Beyond what ImageView does, its constructor only reads the
 * view's on-screen and in-window coordinates into local arrays.
 */
package obvotor.thorley.androidroo.views.generic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FmResizeToFitScreenVerticallyImageView extends ImageView {
    public FmResizeToFitScreenVerticallyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int location[] = new int[2];
        int windowOffset[] = new int[2];

        getLocationOnScreen(location);
        getLocationInWindow(windowOffset);
    }
}
