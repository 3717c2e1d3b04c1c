/*
 * Drives one image button that toggles a motion on the device and mirrors what the device reports
 * for it. A click flips checked, sends it through the StateEvents listener and starts or stops the
 * frame animation at once. onData later overwrites checked with the device's value for this
 * motion. onStart and onStop resume and pause the animation with the activity, and the button's
 * tag holds the same Boolean as checked so onClick can read it back.
 */
package obvotor.thorley.androidroo.views.dashboard;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.callbacks.events.StateEvents;
import app.protocol.ExtendedDeviceState;

import obvotor.thorley.androidroo.core.animations.FmFrameSequenceAnimation;
import obvotor.thorley.androidroo.core.animations.ObvoTorAnimationPlayer;
import obvotor.thorley.androidroo.notifiers.DataCallback;
import obvotor.thorley.androidroo.notifiers.TimerCallbacks;

/**
 * Hooks up toggle button to send play commands and reflect device state
 */

public class AnimatedToggleButton implements DataCallback, View.OnClickListener, TimerCallbacks {

    public int buttonId, animationId, offImageResource, labelId;

    protected TextView label;

    public ImageButton button;
    public boolean checked;

    protected FmFrameSequenceAnimation animation;
    private StateEvents listener;

    public AnimatedToggleButton(View currentView, int buttonId, int offImageResource, int animationId, int labelId,
                                int timingId, StateEvents cm) {
        // The value passed as animationId is the button's view ID, and timingId is the motion
        // number compared in onData and sent on click.
        this.buttonId = animationId;
        this.animationId = timingId;
        this.offImageResource = offImageResource;
        this.listener = cm;
        this.labelId = labelId;

        this.checked = false;

        button = currentView.findViewById(this.buttonId);
        label = currentView.findViewById(this.labelId);
        label.setEnabled(false);

        button.setOnClickListener(this);
        // The tag starts as false so the cast in onClick never meets null.
        button.setTag(false);

        animation = ObvoTorAnimationPlayer.getInstance().createPrimaryAnimationAlt(this.animationId, this.button);
    }

    /**
     * Sets the virtual checked button state when data arrives
     *
     * @param d ExtendedDeviceState
     */
    @Override
    public void onData(ExtendedDeviceState d) {
        // A report for another motion means this one is off, so the else branch resets everything
        // without looking at the old state.
        if (d.getMotion() == animationId) {
            boolean oldState = checked;
            checked = d.isMotionPlaying();
            button.setTag(checked);

            // The frame delay follows the reported speed on every matching report, even when
            // on/off is unchanged.
            animation.updateDelay(d.getSpeed());

            if (checked != oldState) {
                label.setEnabled(checked);

                if (checked) {
                    animation.start();
                } else {
                    animation.stop();

                    button.setImageResource(offImageResource);
                }
            }
        } else {
            checked = false;
            animation.stop();
            label.setEnabled(false);
            button.setTag(false);

            button.setImageResource(offImageResource);
        }
    }

    /**
     * Notifies animation to start when activity starts
     */
    @Override
    public void onStart() {
        if (checked) {
            animation.start();
        }
    }

    /**
     * Notifies animation to stop when activity stops
     */
    @Override
    public void onStop() {
        if (checked) {
            animation.stop();
        }
    }

    /**
     * Sets any animation(s) to start or stop when in correct state
     *
     * @param currentView View the holder
     */
    @Override
    public void onClick(View currentView) {
        // Clicks are ignored while isReady() returns true.
        if (listener.isReady()) {
            return;
        }
        checked = !(boolean) currentView.getTag();

        label.setEnabled(checked);

        button.setTag(checked);

        // The screen is updated before any reply; the next report for this motion decides the
        // final state.
        this.listener.setStatus(this.animationId, this.checked);

        if (!checked) {
            animation.stop();
            button.setImageResource(offImageResource);
        } else {
            animation.start();
        }
    }

}
