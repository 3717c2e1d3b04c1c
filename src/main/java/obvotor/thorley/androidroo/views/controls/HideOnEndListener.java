/*
 * Finishes a fade-out by removing the owner's layout from the layout pass once the animation ends.
 */
package obvotor.thorley.androidroo.views.controls;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideOnEndListener extends AnimatorListenerAdapter {
	
	final FadeVisibilityHandler owner;

	@Override
	public void onAnimationEnd(Animator animation) {
		// Hides only if the owner still wants the layout hidden when the animation ends.
		if (!owner.visible) {
			owner.layout.setVisibility(View.GONE);
		}
	}

	HideOnEndListener(FadeVisibilityHandler owner) {
		
		this.owner = owner;
	}

}
