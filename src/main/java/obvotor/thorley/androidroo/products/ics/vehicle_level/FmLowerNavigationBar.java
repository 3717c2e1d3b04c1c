/*
 * Shows a bottom bar with back, replay and next image buttons laid out left, centre and right, and
 * forwards taps to a FmLowerNavigationControlListener. setButtonStates keeps three enabled flags
 * and shows or hides each button through its alpha. onClick consults those flags, so a hidden
 * button ignores taps. The next button's image switches between next and skip without changing its
 * click handling.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.content.Context;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.guided_install.FmLowerNavigationControlListener;
import obvotor.thorley.androidroo.views.generic.FmImageView;

public class FmLowerNavigationBar extends RelativeLayout implements View.OnClickListener {

    protected ImageView nextButton;
    protected ImageView backButton;
    protected ImageView replayButton;
    private FmLowerNavigationControlListener controlListener;

    private final float buttonWidth;
    private final float buttonHeight;

    /**
     * All three start enabled and fully visible until setButtonStates is called.
     */
    private boolean nextEnabled = true;
    private boolean backEnabled = true;
    private boolean replayEnabled = true;

    public FmLowerNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        nextButton = new FmImageView(context, null);
        backButton = new FmImageView(context, null);
        replayButton = new ImageView(context);

        // Converts dp to pixels using the screen density: at density 2.0 the buttons are 100 by 70
        // pixels.
        buttonWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());
        buttonHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, context.getResources().getDisplayMetrics());


        backButton.setImageResource(getBackImageRes());
        backButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        placeViewAtRule(ALIGN_PARENT_LEFT, backButton);

        nextButton.setImageResource(getNextImageRes());
        nextButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        placeViewAtRule(ALIGN_PARENT_RIGHT, nextButton);

        replayButton.setImageResource(getReplayImageRes());
        replayButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        placeViewAtRule(CENTER_HORIZONTAL, replayButton);

        addView(backButton);
        addView(replayButton);
        addView(nextButton);

        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        replayButton.setOnClickListener(this);
    }

    private void placeViewAtRule(int rule, View view) {
        // The float sizes are truncated to int: at density 1.5, 35 dp gives 52.5, which becomes 52
        // pixels.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) (buttonWidth), (int) (buttonHeight));
        lp.addRule(rule);
        view.setLayoutParams(lp);
    }

    public void showNextButton() {
        nextButton.setImageResource(getNextImageRes());
        // Keeps the current replay and back states while forcing next on.
        setButtonStates(true, replayEnabled, backEnabled);
    }

    /**
     * Argument order is next, replay, back. Alpha 0 only hides a button and it stays clickable,
     * which is why onClick checks the flags.
     */
    public void setButtonStates(boolean nextEnabled, boolean replayEnabled, boolean backEnabled) {
        this.nextEnabled = nextEnabled;
        this.backEnabled = backEnabled;
        this.replayEnabled = replayEnabled;

        replayButton.setAlpha(replayEnabled ? 1.0f : 0.0f);

        backButton.setAlpha(backEnabled ? 1.0f : 0.0f);

        nextButton.setAlpha(nextEnabled ? 1.0f : 0.0f);
    }

    public void showSkipButton() {
        nextButton.setImageResource(getSkipImageRes());
        setButtonStates(true,replayEnabled,backEnabled);
    }

    /**
     * The drawable getters are public and non-final, so a subclass can supply other images; the
     * constructor and the show methods read them.
     */
    public int getBackImageRes() {
        return R.drawable.ics_guided_install_back_image;
    }

    public int getNextImageRes() {
        return R.drawable.ics_guided_install_next_image;
    }

    public int getReplayImageRes() {
        return R.drawable.ics_guided_install_replay_image;
    }

    public int getSkipImageRes() {
        return R.drawable.ics_navigation_skip_button;
    }

    @Override
    public void onClick(View v) {
        // Without a listener every tap is ignored; the replay button reports onContinueClicked.
        if (controlListener != null) {
            if (nextButton == v && nextEnabled) controlListener.onNextClicked();
            else if (backButton == v && backEnabled) controlListener.onBackClicked();
            else if (replayButton == v && replayEnabled) controlListener.onContinueClicked();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setGuidedInstallControlListener(FmLowerNavigationControlListener controlListener) {
        // Replaces any earlier listener; passing null turns off all callbacks.
        this.controlListener = controlListener;
    }

}
