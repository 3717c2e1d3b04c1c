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
 * Hooks up animated button to send sound commands and reflect device state
 */

public class SecondaryAnimatedToggle implements DataCallback, View.OnClickListener, TimerCallbacks {

    public int buttonId, animationId, offImageResource, labelId;

    public TextView label;
    public ImageButton button;

    public boolean checked;
    protected FmFrameSequenceAnimation animation;
    private StateEvents listener;

    /**
     * Sets up views and the button animation
     *
     * @param currentView   View The current hierarchy
     * @param buttonId      Unused
     * @param stopId        Button stop image resource
     * @param animationId   The button view ID
     * @param labelId       Text label view ID for feedback
     * @param timingId      The sound this button controls
     * @param listener      Reference to event service
     */
    public SecondaryAnimatedToggle(View currentView, int buttonId, int stopId, int animationId, int labelId,
                                   int timingId, StateEvents listener) {
        // buttonId comes from the animationId argument and animationId comes from timingId, as the
        // parameter docs describe. The buttonId argument is ignored.
        this.buttonId = animationId;
        this.animationId = timingId;
        this.offImageResource = stopId;
        this.listener = listener;
        this.labelId = labelId;

        this.checked = false;

        button = (ImageButton) currentView.findViewById(this.buttonId);
        label = (TextView) currentView.findViewById(this.labelId);
        label.setEnabled(false);

        button.setOnClickListener(this);
        // The tag carries the checked flag, and onClick reads it back as a boolean.
        button.setTag(false);

        animation = ObvoTorAnimationPlayer.getInstance().createTertiaryAnimation(this.animationId, this.button);
    }

    /**
     * Sets current state and updates the UI to correct values. Enables/disables label and
     * starts or stops animation.
     *
     * @param d ExtendedDeviceState
     */
    @Override
    public void onData(ExtendedDeviceState d) {
        // Only the sound this button controls counts. Any other sound clears the button and shows
        // the stop image.
        if (d.getSound() == animationId) {
            boolean oldState = checked;
            checked = d.isSoundPlaying();
            button.setTag(checked);

            // The animation starts or stops only when the play state changes, so repeated updates
            // don't restart it.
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
            button.setImageResource(offImageResource);
            label.setEnabled(false);
            button.setTag(false);
        }
    }

    /**
     * Starts the animation when activity starts
     */
    @Override
    public void onStart() {
        if (checked) {
            animation.start();
        }
    }

    /**
     * Stops the animation when activity stops
     */
    @Override
    public void onStop() {
        if (checked) {
            animation.stop();
        }
    }

    /**
     * Sends the command for the button pressed
     *
     * @param currentView View
     */
    @Override
    public void onClick(View currentView) {
        // Every click toggles the button and sends a command. There is no readiness check here.
        checked = !(boolean) currentView.getTag();

        label.setEnabled(checked);

        button.setTag(Boolean.valueOf(checked));

        // Sends the sound id with the new flag, then updates the label and animation locally
        // without waiting for device data.
        listener.setMode(animationId, checked);

        if (!checked) {
            animation.stop();
            button.setImageResource(offImageResource);
        } else {
            animation.start();
        }
    }

}
