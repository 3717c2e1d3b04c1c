package obvotor.thorley.androidroo.products.ics.system_check;

import android.app.Activity;
import android.app.FragmentManager;

/**
 * Supplies the framework fragment manager and a success fragment that reports the finished check
 * to the given view.
 */
public class ICSSystemCheckModule
{
   private Activity activity;
   private ICSSystemCheckContract.View view;

   public ICSSystemCheckModule(Activity activity, ICSSystemCheckContract.View view)
   {
      this.activity = activity;
      this.view = view;
   }

   ICSSystemCheckSuccessFragment provideSystemCheckCompleteFragment()
   {
      ICSSystemCheckSuccessFragment fragment = new ICSSystemCheckSuccessFragment();
      fragment.contractView = view;
      return fragment;
   }

   FragmentManager provideFragmentManager()
   {
      return activity.getFragmentManager();
   }
}
