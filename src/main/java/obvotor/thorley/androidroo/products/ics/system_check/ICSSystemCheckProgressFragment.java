/*
 * A fragment that only inflates the ics_system_check_progress_fragment layout;
 * ICSSystemCheckProgressFragment_Factory creates it through the empty @Inject constructor.
 */
package obvotor.thorley.androidroo.products.ics.system_check;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

import javax.inject.Inject;

public class ICSSystemCheckProgressFragment extends Fragment
{
   @Inject
   public ICSSystemCheckProgressFragment()
   {
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      // Passing false for attachToRoot leaves adding the view to the container to the fragment
      // framework.
      return inflater.inflate(R.layout.ics_system_check_progress_fragment, container, false);
   }
}
