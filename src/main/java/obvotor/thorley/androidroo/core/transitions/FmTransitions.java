/*
 * Changes which fragment is shown in the main fragment container through the injected
 * FragmentManager. The showing methods replace the container's content, record the change on the
 * back stack and commit while allowing state loss; they differ only in their animations.
 * reloadFragment rebuilds a fragment in place instead of replacing it. goBack pops the stack but
 * never removes the last entry.
 */
package obvotor.thorley.androidroo.core.transitions;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import obvotor.thorley.androidroo.international.R;

import javax.inject.Inject;

public class FmTransitions
{
	private FragmentManager fragmentManager;

	@Inject
	public FmTransitions(FragmentManager fragmentManager)
	{
		this.fragmentManager = fragmentManager;
	}

	public void showFragment(Fragment fragment, boolean useFadeAnimation)
	{
		FragmentTransaction transaction = fragmentManager.beginTransaction();

		// A fragment that is already added is removed first, in the same transaction, before
		// replace adds it again.
		if (fragment.isAdded())
		{
			transaction.remove(fragment);
		}

		if (useFadeAnimation)
		{
			transaction.setCustomAnimations(R.anim.fade_in_fragment, R.anim.fade_out_fragment);
		}

		// commitAllowingStateLoss lets the commit run even after the activity has saved its state,
		// but the change can be lost if that saved state is later restored.
		transaction.replace(R.id.main_fragment_container, fragment)
					.addToBackStack(null)
					.commitAllowingStateLoss();
	}

	public void replaceWithSlide(Fragment fragment)
	{
		// The four animations are enter and exit, followed by the reverse pair that plays when
		// this entry is popped.
		fragmentManager.beginTransaction()
				.setCustomAnimations(R.animator.slide_in_right, R.animator.slide_out_left,
						R.animator.slide_in_left, R.animator.slide_out_right)
				.replace(R.id.main_fragment_container, fragment)
				.addToBackStack(null)
				.commitAllowingStateLoss();
	}

	public void replaceWithAnimations(Fragment fragment, int enter, int exit, int enterPop, int exitPop)
	{
		fragmentManager.beginTransaction()
				.setCustomAnimations(enter, exit, enterPop, exitPop)
				.replace(R.id.main_fragment_container, fragment)
				.addToBackStack(null)
				.commitAllowingStateLoss();
	}

	public void reloadFragment(Fragment fragment)
	{
		// Detaching and then attaching in one transaction makes the fragment tear down and rebuild
		// its view, which redraws it in place.
		fragmentManager.beginTransaction()
				.detach(fragment)
				.attach(fragment)
				.setCustomAnimations(R.anim.fade_in_fragment, R.anim.fade_out_fragment)
				.addToBackStack(null)
				.commitAllowingStateLoss();
	}

	public void goBack()
	{
		// The last entry is kept so the first screen stays visible. For example, a count of 2 pops
		// to 1, and a count of 1 does nothing.
		if (fragmentManager.getBackStackEntryCount() > 1)
		{
			fragmentManager.popBackStack();
		}
	}
}
