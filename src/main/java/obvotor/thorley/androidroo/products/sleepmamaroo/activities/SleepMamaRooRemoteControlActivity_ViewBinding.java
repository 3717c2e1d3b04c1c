/*
 * Binds the remote control activity's layout to its fields and buttons: the constructor looks up
 * each required view by id, casting where the field has a specific type, and assigns it into the
 * target's protected fields. It also wires the not-working and try-again buttons to
 * showNotWorkingView and tryAgain through DebouncingOnClickListener. unbind clears nothing, so the
 * fields keep their views afterwards.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class SleepMamaRooRemoteControlActivity_ViewBinding<T extends SleepMamaRooRemoteControlActivity> implements Unbinder {
    public SleepMamaRooRemoteControlActivity_ViewBinding(final T target, View view) {
        // findRequiredView fails with the quoted field or method name in its message when an id is
        // missing from the layout, so every id here must exist in the inflated layout.
        target.connectionShadeLayout = Utils.findRequiredViewAsType(view, R.id.connection_shade, "field 'connectionShadeLayout'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'viewPager'", ViewPager.class);
        target.powerShadeLayout = Utils.findRequiredViewAsType(view, R.id.power_shade, "field 'powerShadeLayout'", RelativeLayout.class);
        target.powerButtonImage = Utils.findRequiredViewAsType(view, R.id.power_button_image, "field 'powerButtonImage'", ImageView.class);
        target.rootView = Utils.findRequiredView(view, R.id.remote_control_root_view, "field 'rootView'");
        target.troubleshootingView = Utils.findRequiredView(view, R.id.troubleshooting_view, "field 'troubleshootingView'");
        target.mainView = Utils.findRequiredView(view, R.id.main_layout, "field 'mainView'");
        target.powerButtonParent = Utils.findRequiredView(view, R.id.power_button_parent, "field 'powerButtonParent'");
        target.textViewTimerPane = Utils.findRequiredViewAsType(view, R.id.timer_icon, "field 'textViewTimerPane'", TextView.class);

        // The debouncing listener drops a second click that arrives in quick succession, so a
        // double tap opens the error screen or retries only once.
        Utils.findRequiredView(view, R.id.not_working_button, "method 'showNotWorkingView'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showNotWorkingView();
            }
        });

        Utils.findRequiredView(view, R.id.try_again_button, "method 'tryAgain'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.tryAgain();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
