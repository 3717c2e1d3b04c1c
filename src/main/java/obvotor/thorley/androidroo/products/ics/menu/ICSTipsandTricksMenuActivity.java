/*
 * Menu screen that opens one tips-and-tricks instruction per button. Each public show method takes
 * the clicked View, the public (View) form a layout's onClick attribute can call. Each passes a
 * fixed key to startInstruction, which starts ICSTipsandTricksInstructionActivity with that key in
 * the TIPS_AND_TRICKS_TYPE_KEY extra. The screen opens sliding in from the right and closes
 * sliding back out to the right.
 */
package obvotor.thorley.androidroo.products.ics.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.tips_and_tricks.ICSTipsandTricksInstructionActivity;

public class ICSTipsandTricksMenuActivity extends Activity {
    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish so this exit animation replaces the default transition
        // when the screen closes.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set at creation so this screen slides in from the right while the previous one slides
        // out to the left.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        setContentView(R.layout.ics_dashboard_settings_menu);
    }

    private void startInstruction(String instructionName) {
        Intent tipsAndTricks = new Intent(this, ICSTipsandTricksInstructionActivity.class);
        // The instruction name travels under this extra key, so the receiving activity has to read
        // exactly the same key to learn which instruction to show.
        tipsAndTricks.putExtra("TIPS_AND_TRICKS_TYPE_KEY", instructionName);
        startActivity(tipsAndTricks);
    }


    /**
     * Finishing here also plays the slide-out transition set in finish.
     */
    public void close(View view) {
        finish();
    }

    public void showAircraftInstructions(View view) {
        startInstruction("AIRCRAFT_INSTALLATION");
    }

    public void showCleaningSeat(View view) {
        startInstruction("CLEANING_SEAT");
    }

    public void showControlOverview(View view) {
        startInstruction("CONTROL_PANEL_OVERVIEW");
    }

    public void showInstallingSeatPadding(View view) {
        startInstruction("INSTALLING_PADDING");

    }

    public void showRemovingSeatPadding(View view) {
        startInstruction("REMOVING_SEAT_PADDING");
    }

    public void showReplacingBatteries(View view) {
        startInstruction("REPLACING_BATTERIES");
    }

    public void showSecuringChild(View view) {
        startInstruction("SECURING_CHILD");
    }

    public void showSelectingSeat(View view) {
        startInstruction("SELECTING_VEHICLE_SEAT");
    }

    public void showLatchSystemInstructions(View view) {
        startInstruction("LATCH_SYSTEM_INSTRUCTIONS");
    }

    public void showLapShouldBeltInstructions(View view) {
        startInstruction("LAP_AND_SHOULD_INSTRUCTIONS");
    }

    public void showLapBeltOnlyInstructions(View view) {
        startInstruction("LAP_BELT_ONLY_INSTRUCTIONS");
    }

    public void showLapBeltOnlyRouting(View view) {
        startInstruction("LAP_BELT_ONLY_ROUTING");
    }

    public void showEuropeanRouting(View view) {
        startInstruction("EUROPEAN_ROUTING");
    }

}
