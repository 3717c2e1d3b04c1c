/*
 * Assigns the activity's image and title views from the content view by the instruction_image and
 * title ids; Butter Knife's required lookup throws when either view is missing or has another
 * type.
 */
package obvotor.thorley.androidroo.products.ics.tips_and_tricks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSTipsandTricksInstructionActivity_ViewBinding<T extends ICSTipsandTricksInstructionActivity> implements Unbinder {
    public ICSTipsandTricksInstructionActivity_ViewBinding(T target, View source) {
        target.image = Utils.findRequiredViewAsType(source, R.id.instruction_image, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
