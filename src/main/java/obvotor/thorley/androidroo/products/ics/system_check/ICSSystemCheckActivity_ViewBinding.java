package obvotor.thorley.androidroo.products.ics.system_check;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.vehicle_level.FmLowerNavigationBar;

/**
 * Fills guidedInstallNavigation from the navigation_bar view. onStart and send use that field, so
 * the layout must contain this id.
 */
public class ICSSystemCheckActivity_ViewBinding<T extends ICSSystemCheckActivity> implements Unbinder
{
   /**
    * Binds the target's views from the given source view.
    * @param target the Activity
    * @param source the view holding the bound views
    */
   public ICSSystemCheckActivity_ViewBinding( final T target, View source)
   {
      target.guidedInstallNavigation = Utils.findRequiredViewAsType( source, R.id.navigation_bar,
            "field 'guidedInstallNavigation'", FmLowerNavigationBar.class);
   }

   @Override
   public void unbind()
   {
   }
}
