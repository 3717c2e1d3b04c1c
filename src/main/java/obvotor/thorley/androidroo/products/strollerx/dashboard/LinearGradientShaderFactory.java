/*
 * Builds a vertical four-color gradient shader from color resources; ShapeDrawable asks for a new
 * shader through resize whenever the drawable's size changes.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

import obvotor.thorley.androidroo.international.R;

public class LinearGradientShaderFactory extends ShapeDrawable.ShaderFactory {

  private Context context;

  public LinearGradientShaderFactory(Context context) {
    super();
    this.context = context;
  }

  /**
   * Looks up a color resource id through the held Context; Resources.getColor throws if the id
   * cannot be found.
   */
  private int resolveColor(int colorId) {
    return context.getResources().getColor(colorId);
  }

  @Override public Shader resize(int width, int height) {
    int[] gradientColors = {
        resolveColor(R.color.moxi_warning_gradient_start),
        resolveColor(R.color.moxi_warning_gradient_middle_1),
        resolveColor(R.color.moxi_warning_gradient_middle_2),
        resolveColor(R.color.moxi_warning_gradient_end)
    };
    // Runs from (0,0) to (0,height) and ignores width, so color changes only top to bottom; null
    // positions spreads the four colors evenly at 0, 1/3, 2/3 and 1, and MIRROR reflects the
    // gradient past its ends.
    return new LinearGradient(0,
        0,
        0,
        height,
        gradientColors,
        null,
        Shader.TileMode.MIRROR);
  }

}
