/*
 * Shader factory for the dashboard background. Each time the drawable is sized, resize builds a
 * radial gradient centred horizontally and a little below the vertical middle, with a radius tied
 * to the width. The start and end colours come from resources and are chosen by the state given at
 * construction. Every state listed in the switch has its own colour pair.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.content.Context;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.util.TypedValue;

import obvotor.thorley.androidroo.international.R;

public class ICSDashboardRadialBackgroundShader extends ShapeDrawable.ShaderFactory {

    private Context context;
    private ICSDashboardStates state = ICSDashboardStates.NORMAL;

    @Override
    public Shader resize(int width, int height) {
        // The integer division happens before the conversion to float, so an odd width loses its
        // half pixel: width 1081 gives cx 540.
        float cx = width / 2;
        // The centre sits below the middle by 20 dp, plus half the height.
        float cy  = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics()) + (float) (height / 2);
        // Radius is 65% of the width, so width 1000 gives 650 px. Beyond that distance, CLAMP
        // keeps painting the end colour.
        float radius = width * 0.65f;
        int[] col = null;
        switch (state) {
            case NORMAL:
                col = new int[] {
                    context.getResources().getColor(R.color.car_seat_dashboard_background_radial_normal_start),
                    context.getResources().getColor(R.color.car_seat_dashboard_background_radial_normal_end)
                };
                break;
            case ERROR:
                col = new int[] {
                    context.getResources().getColor(R.color.car_seat_dashboard_background_radial_error_start),
                    context.getResources().getColor(R.color.car_seat_dashboard_background_radial_error_end)
                };
                break;
            case WARNING:
                col = new int[] {
                    context.getResources().getColor(R.color.car_seat_dashboard_background_radial_warning_start),
                    context.getResources().getColor(R.color.car_seat_dashboard_background_radial_warning_end)
                };
                break;
            case DISABLED:
                col = new int[] {
                    context.getResources().getColor(R.color.car_seat_dashboard_background_radial_disabled_start),
                    context.getResources().getColor(R.color.car_seat_dashboard_background_radial_disabled_end)
                };
                break;
        }
        // A null positions array spreads the two colours evenly from the centre out to the radius.
        return new RadialGradient(cx, cy, radius, col, null, Shader.TileMode.CLAMP);
    }

    /**
     * Context is kept for resource lookups in resize. The state is fixed for this factory's life,
     * so a state change needs a new factory.
     */
    public ICSDashboardRadialBackgroundShader(Context context, ICSDashboardStates state) {
        this.context = context;
        this.state = state;
    }
}
