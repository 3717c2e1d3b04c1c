/*
 * Drives the vibration button and its three labels from the device's vibration mode. Only onData
 * changes the labels and the animation. onClick just advances the mode and sends it through the
 * listener cast to CommandDevice, so the screen changes once a report brings the new mode. onStart
 * and onStop resume and pause the animation with the activity.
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
import obvotor.thorley.com.fmbluetooth.devices.CommandDevice;

/**
 * Executes Vibration controls in response to ExtendedDeviceState events.
 */

public class ModeSelectorButton implements DataCallback, View.OnClickListener, TimerCallbacks {

    private TextView offLabel, firstLabel, secondLabel;
    private int offLabelId, firstLabelId, secondLabelId;

    private int buttonId, offImageResource;
    private ImageButton button;
    private boolean checked;
    /**
     * Vibration value from the last report: 0 means off, and 1 or 2 picks which label is enabled.
     */
    private int mode;
    private StateEvents listener;

    private FmFrameSequenceAnimation animation;

    public ModeSelectorButton(View v, int index, int offImageResource, int buttonId, int lowId, int midId, int hiId, StateEvents cm) {
        this.buttonId = buttonId;
        this.offImageResource = offImageResource;
        this.listener = cm;
        this.offLabelId = lowId;
        this.firstLabelId = midId;
        this.secondLabelId = hiId;

        checked = false;
        mode = 0;

        button = v.findViewById(this.buttonId);
        offLabel = v.findViewById(this.offLabelId);
        offLabel.setEnabled(false);
        firstLabel = v.findViewById(this.firstLabelId);
        firstLabel.setEnabled(false);
        secondLabel = v.findViewById(this.secondLabelId);
        secondLabel.setEnabled(false);

        button.setOnClickListener(this);
        button.setTag(false);

        animation = ObvoTorAnimationPlayer.getInstance().createVibrationAnimation(this.button);
    }

    /**
     * Updates state variable, illustrates correct selector icon and sets state accordingly
     *
     * @param d ExtendedDeviceState Device data
     *
     */
    @Override
    public void onData(ExtendedDeviceState d) {
        boolean oldState = checked;
        mode = d.getVibration();
        // Any nonzero vibration counts as on.
        checked = (d.getVibration() != 0);
        button.setTag(Boolean.valueOf(checked));

        offLabel.setEnabled(checked);
        // The first and second labels are visible only while vibration is on, and only the one
        // matching the mode is enabled.
        firstLabel.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        secondLabel.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);

        firstLabel.setEnabled(mode == 1);
        secondLabel.setEnabled(mode == 2);

        // The frame delay is 3 while vibrating and 0 when off.
        if (mode > 0) {
            animation.updateDelay(3);
        } else {
            animation.updateDelay(0);
        }

        // The animation starts or stops only when checked changes, so repeated reports don't
        // restart it.
        if (checked != oldState) {
            if (checked) {
                animation.start();
            } else {
                animation.stop();

                button.setImageResource(offImageResource);
            }
        }
    }

    @Override
    public void onStart() {
        if (checked) {
            animation.start();
        }
    }

    @Override
    public void onStop() {
        if (checked) {
            animation.stop();
        }
    }

    /**
     * Cycles to the next mode and sends it to the device
     *
     * @param v View the holder
     */
    @Override
    public void onClick(View v) {
        // Clicks are ignored while isReady() returns true.
        if (listener.isReady()) {
            return;
        }
        // Cycles 0 to 1 and back to 0; a mode of 2 from the device also goes to 0 on the next
        // click, because 2 + 1 = 3 is above 1.
        mode += 1;
        if(mode > 1) {
            mode = 0;
        }
        ((CommandDevice) listener).setTimer(mode);
    }

}
