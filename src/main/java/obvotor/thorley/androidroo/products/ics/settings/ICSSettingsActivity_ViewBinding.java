/*
 * Looks up four views of an ICSSettingsActivity in a source view by resource id, casts each to its
 * widget type and stores it in the matching field of the activity. ButterKnife's
 * findRequiredViewAsType throws if an id is absent or the view has the wrong type, and the quoted
 * field name is used in that error.
 */
package obvotor.thorley.androidroo.products.ics.settings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSSettingsActivity_ViewBinding<T extends ICSSettingsActivity> implements Unbinder
{
   /**
    * Binds the target's views from the given source view.
    * @param target the Activity
    * @param source the view holding the bound views
    */
   public ICSSettingsActivity_ViewBinding( final T target, View source)
   {
      // All lookups run in the constructor, so the layout holding these ids must already be
      // attached to the source when the binding is created.
      target.highVolumeButton = Utils.findRequiredViewAsType( source, R.id.high_volume_button,
            "field 'highVolumeButton'", Button.class);
      target.lowVolumeButton = Utils.findRequiredViewAsType( source, R.id.low_volume_button,
            "field 'lowVolumeButton'", Button.class);
      target.versionNumber = Utils.findRequiredViewAsType( source, R.id.version_number_text,
            "field 'versionNumber'", TextView.class);
      target.firmwareUpdateAvailableArrow = Utils.findRequiredViewAsType( source,
            R.id.firmware_update_available_arrow, "field 'firmwareUpdateAvailableArrow'", ImageView.class);
   }

   @Override
   public void unbind()
   {
   }
}
