/*
 * Paints a radial gradient of nine fixed colors. It is centered horizontally, shifted 20 dp below
 * the vertical center, and its radius depends on the width. ShapeDrawable calls resize to rebuild
 * it whenever the bounds change.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.util.TypedValue;

public class RadialGradientShaderFactory extends ShapeDrawable.ShaderFactory {

  private Context context;

  public RadialGradientShaderFactory(Context context) {
    super();
    this.context = context;
  }

  @Override public Shader resize(int width, int height) {
    // width / 2 is integer division done before conversion to float, so odd sizes round down:
    // width 301 gives centerX 150.
    float centerX = width / 2;
    float centerY = height / 2;
    // applyDimension turns 20 dp into pixels using the display density; at density 2.0 that is 40
    // px, so a 400 px tall view gets a center Y of 240.
    float shiftedCenterY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics()) + centerY;
    // With null positions, the nine colors are spread evenly from the center to the radius, in
    // steps of 1/8.
    int[] gradientColors = {
        Color.parseColor("#76413F"),
        Color.parseColor("#6C3C3A"),
        Color.parseColor("#552F2E"),
        Color.parseColor("#452726"),
        Color.parseColor("#351E1D"),
        Color.parseColor("#291716"),
        Color.parseColor("#1A0F0E"),
        Color.parseColor("#101010"),
        Color.parseColor("#000000")
    };
    // The radius is 65% of the width, for example 195 px for a 300 px wide view. CLAMP repeats the
    // edge color past the radius.
    float radius = width * 0.65f;
    return new RadialGradient(centerX,
        shiftedCenterY,
        radius,
        gradientColors,
        null,
        Shader.TileMode.CLAMP);
  }

}
