/*
 * Maps a dashboard state to an accent colour from resources. NORMAL keeps the product colour,
 * while DISABLED reuses the start colour of the disabled gradient.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.content.Context;

import obvotor.thorley.androidroo.international.R;

public class ICSDashboardResourceLookup {

    public static int colorFor(Context context, ICSDashboardStates state){
        // This default id serves NORMAL and any state the switch does not list.
        int id = R.color.car_seat_product_color;
        switch (state) {
            case NORMAL:
                break;
            case WARNING:
                id = R.color.car_seat_warning_color;
                break;
            case ERROR:
                id = R.color.car_seat_error_color;
                break;
            case DISABLED:
                id = R.color.car_seat_dashboard_background_radial_disabled_start;
        }
        return context.getResources().getColor(id);
    }
}
