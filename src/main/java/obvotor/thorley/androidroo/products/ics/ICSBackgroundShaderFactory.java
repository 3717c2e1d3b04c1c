/*
 * Gives a ShapeDrawable a vertical four-colour gradient spanning its height, rebuilt each time the
 * drawable's size changes.
 */
package obvotor.thorley.androidroo.products.ics;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

import obvotor.thorley.androidroo.international.R;

/**
 * Shader factory for the car seat background gradient
 */
public class ICSBackgroundShaderFactory extends ShapeDrawable.ShaderFactory {
    private Context context;

    public ICSBackgroundShaderFactory(final Context context) {
        this.context = context;
    }

    private int getColor(final int resource) {
        return context.getResources().getColor(resource);
    }

    @Override
    public Shader resize(final int width, final int height) {
        // Colours are read from resources on every resize, so the gradient follows the context's
        // current resources.
        int startColor = getColor(R.color.car_seat_gradient_start);
        int startMiddleColor = getColor(R.color.car_seat_gradient_middle_1);
        int middleColor = getColor(R.color.car_seat_gradient_middle_2);
        int endColor = getColor(R.color.car_seat_gradient_end);

        int[] colours = {
                startColor,
                startMiddleColor,
                middleColor,
                endColor
        };

        // Null positions spread the four colours evenly at 0, 1/3, 2/3 and all of the height;
        // width is unused because the line runs from y 0 to height, and MIRROR reflects the
        // gradient outside that range.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, height, colours, null, Shader.TileMode.MIRROR);

        return linearGradient;
    }
}
