/*
 * Shows one tips-and-tricks instruction page, chosen by the TIPS_AND_TRICKS_TYPE_KEY string extra
 * of the starting intent. onCreate sets a slide-in transition, inflates the layout and binds the
 * title and image views. It then runs two separate switches over the same key, one for the title
 * text and one for the drawable. Several keys share a title while each keeps its own picture.
 * finish plays the mirror slide, and close turns a view click into finish.
 */
package obvotor.thorley.androidroo.products.ics.tips_and_tricks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

/**
 *  Activity to draw instruction images and text for different TipsandTricks type
 *
 */

public class ICSTipsandTricksInstructionActivity extends Activity {

    /**
     * Both are set by ButterKnife.bind in onCreate, which has to run after setContentView so the
     * views exist when they are looked up.
     */
    protected ImageView image;
    protected TextView title;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        setContentView(R.layout.tips_and_tricks_instruction_activity);
        ButterKnife.bind(this);
        final Intent intent = getIntent();
        // This one key decides both the title and the image below; a key that matches no case
        // still opens a page.
        final String TIPSANDTRICKSTYPE_KEY = intent.getStringExtra("TIPS_AND_TRICKS_TYPE_KEY");

        switch (TIPSANDTRICKSTYPE_KEY) {
            // The break after this block's closing brace still ends the case, so control never
            // falls into the next label.
            case "CONTROL_PANEL_OVERVIEW": {
                title.setText("Control Panel Overview");
            }
            break;
            case "SELECTING_VEHICLE_SEAT": {
                title.setText("Selecting the Right Seat");
                break;
            }
            case "SECURING_CHILD": {
                title.setText("Securing Child in Carrier");
                break;
            }
            // These three install keys share one title, while the image switch gives each its own
            // drawable; for example LATCH_SYSTEM_INSTRUCTIONS shows "Manual Base Installation"
            // over the latch drawable.
            case "LATCH_SYSTEM_INSTRUCTIONS":
            case "LAP_AND_SHOULD_INSTRUCTIONS":
            case "LAP_BELT_ONLY_INSTRUCTIONS": {
                title.setText("Manual Base Installation");
                break;
            }
            // Both routing keys share the "Carrier Only Installation" title but get different
            // drawables below.
            case "EUROPEAN_ROUTING":
            case "LAP_BELT_ONLY_ROUTING": {
                title.setText("Carrier Only Installation");
                break;
            }
            case "AIRCRAFT_INSTALLATION": {
                title.setText("Aircraft Installation");
                break;
            }
            case "REPLACING_BATTERIES": {
                title.setText("Replacing the Batteries");
                break;
            }
            case "REMOVING_SEAT_PADDING": {
                title.setText("Removing the Seat Padding");
                break;
            }
            case "INSTALLING_PADDING": {
                title.setText("Installing the Seat Padding");
                break;
            }
            case "CLEANING_SEAT":
            {
                title.setText("Cleaning the Car Seat");
                break;
            }
            default:{
                title.setText("");
            }
        }

        // A second switch over the same key, so a new type needs a case here and one in the title
        // switch; missing either gives an empty title or the cleaning image.
        switch (TIPSANDTRICKSTYPE_KEY) {
            case "CONTROL_PANEL_OVERVIEW": {
                image.setImageResource(R.drawable.ics_tipsandtricks_menu_control_panel_overview);
            }
            break;
            case "SELECTING_VEHICLE_SEAT": {
                image.setImageResource(R.drawable.ics_tipsandtricks_menu_selecting_seat);
                break;
            }
            case "SECURING_CHILD": {
                image.setImageResource(R.drawable.ics_tipsandtricks_menu_securing_child);
                break;
            }
            case "LATCH_SYSTEM_INSTRUCTIONS": {
                image.setImageResource(R.drawable.ics_tipsandtricks_menu_latch_system_instructions);
                break;

            }
            case "LAP_AND_SHOULD_INSTRUCTIONS": {
                image.setImageResource(R.drawable.ics_menu_tipsandtricks_lap_and_shoulder);
                break;

            }
            case "LAP_BELT_ONLY_INSTRUCTIONS":{
                image.setImageResource(R.drawable.ics_tipsandtricks_menu_carrier_only);
                break;
            }

            case "EUROPEAN_ROUTING":{
                image.setImageResource(R.drawable.ics_tipsandtricks_menu_carrier_only_instructions);
                break;
            }
            case "LAP_BELT_ONLY_ROUTING":{
                image.setImageResource(R.drawable.ics_tipsandtricks_menu_lap_belt_only);
                break;
            }
            case "AIRCRAFT_INSTALLATION": {
                image.setImageResource(R.drawable.ics_tipsandtricks_aircraft_instructions);
                break;
            }
            case "REPLACING_BATTERIES": {
                image.setImageResource(R.drawable.ics_tipsandtricks_menu_battery_replacement);
                break;
            }
            case "REMOVING_SEAT_PADDING": {
                image.setImageResource(R.drawable.ics_tipsandtricks_menu_removing_seat_padding);
                break;
            }
            case "INSTALLING_PADDING": {
                image.setImageResource(R.drawable.ics_tipsandtricks_menu_installing_seat_padding);
                break;
            }
            // CLEANING_SEAT shares the default branch, so an unrecognised key ends up with an
            // empty title over the cleaning drawable.
            case "CLEANING_SEAT":
            default: {
                image.setImageResource(R.drawable.ics_tipsandtricks_menu_cleaning_instructions);
                break;
            }
        }
    }

    /**
     * Calls the parent finish first and then sets the reverse slide, so leaving the page mirrors
     * the way it opened.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Takes a View so it fits the click-handler signature; the view is ignored, and closing goes
     * through finish so the exit animation still plays.
     */
    public void close(View view){
        this.finish();
    }
}
