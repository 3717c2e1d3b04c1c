/*
 * Connects each view field of the vehicle info fragment to its view in the inflated layout, with
 * one required lookup per field. The lookups run in field order. The first id that is missing, or
 * that names a view of the wrong type, throws with that field's name and leaves the later fields
 * unset. Text fields and the button are checked against TextView and Button, while the containers
 * are taken as plain views.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSShowVehicleInfoFragment_ViewBinding<T extends ICSShowVehicleInfoFragment> implements Unbinder {
  public ICSShowVehicleInfoFragment_ViewBinding(T target, View source) {
    // existingMakeAndModel must be a TextView, since the fragment sets text on it.
    target.existingMakeAndModel = Utils.findRequiredViewAsType(source, R.id.existing_vehicle_make_and_model, "field 'existingMakeAndModel'", TextView.class);
    // Must be a Button; the fragment attaches its click listener to it right after binding.
    target.noLatchAnchorsButton = Utils.findRequiredViewAsType(source, R.id.i_dont_have_latch_anchors_button, "field 'noLatchAnchorsButton'", Button.class);
    target.post2003VehicleContainer = Utils.findRequiredView(source, R.id.post_2003_vehicle_container, "field 'post2003VehicleContainer'");
    target.primaryInstructionContainer = Utils.findRequiredView(source, R.id.primary_instruction_container, "field 'primaryInstructionContainer'");
    target.primaryInstruction = Utils.findRequiredViewAsType(source, R.id.primary_instruction, "field 'primaryInstruction'", TextView.class);
    target.secondaryInstructionContainer = Utils.findRequiredView(source, R.id.secondary_instruction_container, "field 'secondaryInstructionContainer'");
    target.secondaryInstruction = Utils.findRequiredViewAsType(source, R.id.secondary_instruction, "field 'secondaryInstruction'", TextView.class);
    target.tertiaryInstruction = Utils.findRequiredViewAsType(source, R.id.tertiary_instruction, "field 'tertiaryInstruction'", TextView.class);
    target.tertiaryInstructionContainer = Utils.findRequiredView(source, R.id.tertiary_instruction_container, "field 'tertiaryInstructionContainer'");
    target.latchlessVehicleContainer = Utils.findRequiredView(source, R.id.latchless_vehicle_container, "field 'latchlessVehicleContainer'");
    target.existingVinContainer = Utils.findRequiredView(source, R.id.existing_vin_container, "field 'existingVinContainer'");
    target.hasLatchesText = Utils.findRequiredView(source, R.id.has_latches_text, "field 'hasLatchesText'");
    // The four latch status views are bound from here on, and the fragment's switch shows at most
    // one of them.
    target.builtBeforeLatchBecameMandatoryView = Utils.findRequiredView(source, R.id.built_before_latch_became_mandatory, "field 'builtBeforeLatchBecameMandatoryView'");
    target.probablyHasLatchAnchorsView = Utils.findRequiredView(source, R.id.probably_has_latch_anchors_layout, "field 'probablyHasLatchAnchorsView'");
    target.noLatchAnchorsView = Utils.findRequiredView(source, R.id.no_latch_anchors_layout, "field 'noLatchAnchorsView'");
    target.latchAnchorsConfirmedView = Utils.findRequiredView(source, R.id.latch_anchors_confirmed_layout, "field 'latchAnchorsConfirmedView'");
  }

  /**
   * No field is cleared, so bound views stay referenced after unbind.
   */
  @Override
  public void unbind() {
  }
}
