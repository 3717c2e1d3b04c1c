/*
 * Keeps a row of tab labels and a sliding dot in step with a two- or three-page ViewPager. The
 * constructor finds the labels, dot and bar in the root view and gives each label a click listener
 * that jumps the pager to its page. The timer label is optional, and when it is absent the dot
 * uses the two-tab rules. While scrolling, onPageScrolled bolds and fully shows the label nearest
 * the scroll position, dims the others to 30% opacity, and moves the dot along the bar.
 */
package app.ui;

import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import obvotor.thorley.androidroo.international.R;

public class PageIndicatorListener implements ViewPager.OnPageChangeListener {

    /**
     * Package-private so the page click listeners can call setCurrentItem through their owner.
     */
    ViewPager pager;
    private View rootView;
    private View dotIndicatorBar;
    private TextView motionIcon;
    private TextView soundIcon;
    private TextView timerIcon;
    public ImageView indicatorDot;

    public PageIndicatorListener(ViewPager pager,View rootView) {
        this.pager = pager;
        this.rootView = rootView;
        dotIndicatorBar = this.rootView.findViewById(R.id.dot_indicator_bar);
        motionIcon = (TextView)this.rootView.findViewById(R.id.motion_icon);
        motionIcon.setOnClickListener(new FirstPageClickListener(this));
        soundIcon = (TextView)this.rootView.findViewById(R.id.sound_icon);
        soundIcon.setOnClickListener(new SecondPageClickListener(this));
        timerIcon = (TextView)this.rootView.findViewById(R.id.timer_icon);
        // Layouts without a timer label have two tabs; every later use of the label is guarded the
        // same way.
        if(null != timerIcon) {
            timerIcon.setOnClickListener(new ThirdPageClickListener(this));
        }
        indicatorDot = (ImageView)this.rootView.findViewById(R.id.indicator_dot);
        indicatorDot.setX(0);
    }

    // pager scroll callback: highlights the current tab and moves the indicator dot
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // Continuous scroll position: page 1 with offset 0.6 gives 1.6, which rounds to tab 2, so
        // the highlight switches halfway through a swipe.
        float offset =  position+positionOffset;
        int pos = Math.round(offset);
        switch (pos){
            case 0: {
                motionIcon.setAlpha(1);
                motionIcon.setTypeface(motionIcon.getTypeface(),Typeface.BOLD);
                soundIcon.setAlpha(0.3f);
                soundIcon.setTypeface(Typeface.create(soundIcon.getTypeface(), Typeface.NORMAL));
                if(null != timerIcon) {
                    timerIcon.setAlpha(0.3f);
                    timerIcon.setTypeface(Typeface.create(timerIcon.getTypeface(), Typeface.NORMAL));
                }

                break;
            }

            case 1:{
                motionIcon.setAlpha(0.3f);
                motionIcon.setTypeface(Typeface.create(motionIcon.getTypeface(), Typeface.NORMAL));
                soundIcon.setAlpha(1.0f);
                soundIcon.setTypeface(motionIcon.getTypeface(), Typeface.BOLD);
                if(null != timerIcon) {
                    timerIcon.setAlpha(0.3f);
                    timerIcon.setTypeface(Typeface.create(timerIcon.getTypeface(), Typeface.NORMAL));
                }
                break;
            }
            case 2:{
                motionIcon.setAlpha(0.3f);
                motionIcon.setTypeface(Typeface.create(motionIcon.getTypeface(), Typeface.NORMAL));
                soundIcon.setAlpha(0.3f);
                soundIcon.setTypeface(Typeface.create(soundIcon.getTypeface(), Typeface.NORMAL));
                if(null != timerIcon) {
                    timerIcon.setAlpha(1.0f);
                    timerIcon.setTypeface(timerIcon.getTypeface(), Typeface.BOLD);
                }
                break;
            }
        }
        // Reads 0 until the dot has been laid out.
        float indicatorWidth = indicatorDot.getWidth();
        if(null != timerIcon) {
            // there are 3 tabs
            float scaledTranslation = (offset * ((dotIndicatorBar.getWidth()+(indicatorWidth/1.5f)) / 3));
            indicatorDot.setX(scaledTranslation);
        } else {

            float minimumPossibleX = 0;
            // Rightmost x at which the dot still fits inside the bar.
            float maximumPossibleX = dotIndicatorBar.getWidth()-indicatorWidth;
            float translationDiff = maximumPossibleX-minimumPossibleX;
            // there are 2 tabs
            if (positionOffset <= 0.99f && positionOffset >= 0.01f) {
                float scaledTranslation = (positionOffset * translationDiff);
                indicatorDot.setX(scaledTranslation);
            }
        }
    }


    @Override
    public void onPageSelected(int position) {
        String toastTest = "Page Selected: "+position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
