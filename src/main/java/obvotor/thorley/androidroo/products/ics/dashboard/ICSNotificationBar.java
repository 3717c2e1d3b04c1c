/*
 * Shows one notification at a time as a colored bar that slides up from the bottom and slides away
 * when tapped. show fills the title and message from the notification's resources and colors the
 * bar by level; a tap then asks the dashboard view given to setDashboardView to open the full
 * alert, and animateOut hides the bar.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obvotor.thorley.androidroo.international.R;

public class ICSNotificationBar extends RelativeLayout {
    private ICSDashboardContract.View dashboardView;
    private ICSNotification notification;

    protected View barView;
    protected TextView titleText;
    protected TextView messageText;


    public ICSNotificationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without attaching and then added by hand, so the bar is a child that stays GONE
        // until show is called.
        barView = LayoutInflater.from(getContext()).inflate(R.layout.ics_notification_bar_layout, this, false);

        titleText   = (TextView) barView.findViewById(R.id.notification_title);
        messageText = (TextView) barView.findViewById(R.id.notification_message);

        barView.setVisibility(View.GONE);
        addView(barView);
    }

    //Track the visibility of this view
    Animation.AnimationListener hideListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation animation) {
            // Hides the bar only once the slide-out ends, so it stays visible during the animation
            // and takes no layout space afterward.
            barView.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }
    };


    public void animateOut() {
        Animation fadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bottom);
        fadeOut.setAnimationListener(hideListener);
        barView.startAnimation(fadeOut);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed, which keeps the gesture coming to this view so its ACTION_UP
        // arrives.
        boolean result = true;

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if(dashboardView != null && notification != null) {
                    dashboardView.openNotificationAlert(notification);
                }

                // Runs even when no notification or dashboard view is set, so a tap always slides
                // the bar out.
                animateOut();
                break;
        }

        return result;
    }



    public void show(ICSNotification notification) {
        this.notification = notification;

        titleText.setText(notification.getTitleResource());
        messageText.setText(notification.getMessageResource());

        // ERROR level picks the error color; every warning-level key gets the warning color.
        int color = (notification.getLevel() == ICSNotification.LEVELS.ERROR) ? R.color.car_seat_error_color : R.color.car_seat_warning_color;
        barView.setBackgroundColor(getResources().getColor(color));

        Animation bottomUp = AnimationUtils.loadAnimation(getContext(), R.anim.abc_slide_in_bottom);
        barView.startAnimation(bottomUp);

        barView.setVisibility(View.VISIBLE);
    }

    public void setDashboardView(ICSDashboardContract.View dashboardView) {
        this.dashboardView = dashboardView;
    }
}
