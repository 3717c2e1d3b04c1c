/*
 * Gives a RelativeLayout a rectangular background painted with the four-color vertical gradient
 * from LinearGradientShaderFactory.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MoxiDashboardWarningBackgroundView extends RelativeLayout {

  /**
   * This class has only the (Context, AttributeSet) constructor, which is the one layout inflation
   * uses.
   */
  public MoxiDashboardWarningBackgroundView(Context context, AttributeSet attrs) {
    super(context, attrs);
    PaintDrawable drawable = new PaintDrawable();
    RectShape shape = new RectShape();
    drawable.setShape(shape);
    // The drawable calls the factory's resize when its bounds change, so the gradient is rebuilt
    // to span the view's current height.
    ShapeDrawable.ShaderFactory backgroundFactory = new LinearGradientShaderFactory(getContext());
    drawable.setShaderFactory(backgroundFactory);
    setBackground(drawable);
  }
}
