/*
 * Builds a top-to-bottom four-color gradient shader for a ShapeDrawable. The ShapeDrawable calls
 * resize whenever its size changes, and each call reads the colors from resources again.
 */
package obvotor.thorley.androidroo.products.strollerx.views;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

import obvotor.thorley.androidroo.international.R;

public class GradientShaderFactory extends ShapeDrawable.ShaderFactory {

    private Context context;

    public GradientShaderFactory(Context context) {
        this.context = context;
    }

    /**
     * Turns a color resource id into a color value through the context's resources.
     */
    private int resolveColor(int color) {
        return context.getResources().getColor(color);
    }

    /**
     * The width is ignored because the gradient runs along x = 0. The positions are null, so the
     * colors are spread evenly: for a height of 300 they sit at y 0, 100, 200 and 300. MIRROR only
     * affects points outside that span.
     */
    @Override
    public Shader resize(int width, int height) {
        int[] gradientColors = new int[] {
                resolveColor(R.color.moxi_gradient_start),
                resolveColor(R.color.moxi_gradient_middle_1),
                resolveColor(R.color.moxi_gradient_middle_2),
                resolveColor(R.color.moxi_gradient_end),
        };

        // Vertical gradient from top to bottom
        return new LinearGradient(
                0, 0,
                0, height,
                gradientColors,
                null,
                Shader.TileMode.MIRROR);
    }
}
