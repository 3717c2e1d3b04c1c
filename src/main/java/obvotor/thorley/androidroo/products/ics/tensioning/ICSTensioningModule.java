/*
 * Holds the activity it was built with and returns that activity's framework FragmentManager on
 * request.
 */
package obvotor.thorley.androidroo.products.ics.tensioning;

import android.app.Activity;
import android.app.FragmentManager;

public class ICSTensioningModule {

    private Activity activity;

   public ICSTensioningModule(Activity activity){
        this.activity = activity;
    }

    FragmentManager getFragmentManager(){
        return activity.getFragmentManager();
    }

}
