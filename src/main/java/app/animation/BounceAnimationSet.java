/*
 * Builds a one-shot pulse. After an 800 ms delay the view grows about its centre to 110% over 150
 * ms, and a shrink to 90% that starts 100 ms in overlaps it. The set composes the children's
 * scales rather than chaining them.
 */
package app.animation;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * Implementation of an on-start pulse that is overlaid on the "New Product" component
 */
public class BounceAnimationSet extends AnimationSet {

    public BounceAnimationSet(boolean shareInterpolator) {
        super(shareInterpolator);
        ScaleAnimation pulseOne = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulseOne.setDuration(150);
        ScaleAnimation pulseTwo = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulseTwo.setDuration(100);
        // Counts from the set's start after its 800 ms offset, so this shrink overlaps the last 50
        // ms of the grow.
        pulseTwo.setStartOffset(100);
        ScaleAnimation pulseThree = new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.0f, 0.5f, 0.5f);
        pulseThree.setDuration(100);
        pulseThree.setStartOffset(200);
        // Reaches the children only when the set shares its interpolator, that is when
        // shareInterpolator is true.
        setInterpolator(new AccelerateDecelerateInterpolator());
        setStartOffset(800);
        addAnimation(pulseOne);
        addAnimation(pulseTwo);
        addAnimation(pulseThree);
    }
}
