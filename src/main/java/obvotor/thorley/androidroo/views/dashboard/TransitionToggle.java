/*
 * Switches device power from an image whose TransitionDrawable cross-fades between two layers.
 * onData stores the report and sets the image to match the power flag. A click flips it locally,
 * blocks clicks for 135 ms through ClickableResetTask and sends the new value with the key.
 * onFinish hides the image and onCancel shows it again.
 */
package obvotor.thorley.androidroo.views.dashboard;

import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import app.callbacks.events.StateEvents;
import app.protocol.ExtendedDeviceState;

import obvotor.thorley.androidroo.notifiers.DataCallback;
import obvotor.thorley.androidroo.notifiers.ServiceCallbacks;

/**
 * Cross-fades the image's TransitionDrawable when switched and sets button state correctly
 */

public class TransitionToggle implements DataCallback, ServiceCallbacks, View.OnClickListener {

    /**
     * Starts true, so a first report with power off runs the transition, while one with power on
     * leaves the drawable as it is.
     */
    public boolean on = true;

    public ImageView imageView;
    public String key;
    private StateEvents listener;
    private ExtendedDeviceState state;

    public TransitionToggle(String key, StateEvents cm, ImageView imageView) {
        this.listener = cm;
        this.imageView = imageView;
        this.key = key;

        if(imageView != null) {
            imageView.setOnClickListener(this);
        }
    }

    @Override
    public void onFinish() {
        imageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onData(ExtendedDeviceState d) {
        state = d;
        setChecked(d.isPower());
    }

    /**
     * When a user presses the button.
     */
    @Override
    public void onClick(View view) {
        // Clicks do nothing until there is a listener and a first report has arrived.
        if (this.listener == null || state == null) {
            return;
        }
        boolean value = !on;
        setChecked(value);

        imageView.setClickable(false);
        new Handler().postDelayed(new ClickableResetTask(this), (long) 135L);

        this.listener.setEnabledFor(value, this.key);
    }

    /**
     * The image's drawable must be a TransitionDrawable. Off runs startTransition toward the
     * second layer and on reverses to the first, both over 270 ms; an unchanged value runs
     * nothing.
     */
    protected void setChecked(boolean value) {
        if (value != on) {
            TransitionDrawable drawable = (TransitionDrawable) imageView.getDrawable();
            if (value) {
                drawable.reverseTransition(270);
            } else {
                drawable.startTransition(270);
            }
        }
        on = value;
    }

    @Override
    public void onCancel() {
        imageView.setVisibility(View.VISIBLE);
    }

}
