package obvotor.thorley.androidroo.products.ics.system_check;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

/**
 * Shown when the base reports a passed check (value 33). It tells the contract view, which plays
 * the great-news voiceover and then confirms the step to the base.
 */
public class ICSSystemCheckSuccessFragment extends Fragment
{
   protected ICSSystemCheckContract.View contractView;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      return inflater.inflate(R.layout.ics_system_check_success_fragment, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState)
   {
      if (contractView != null)
      {
         contractView.onSystemCheckComplete();
      }
   }
}
