/*
 * Shows a three-page swipeable guide that pairs error images with troubleshooting text, and marks
 * the current page with one of three progress dots. onCreate inflates the layout and binds the
 * views. onStart builds the dot array and fills the pager from the two parallel id arrays through
 * an ImagePagerAdapter. It then registers this activity as the page listener and picks the header
 * title. Dots change in onPageScrolled, not in onPageSelected.
 */
package obvotor.thorley.androidroo.products.ics.position_compromised;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.ui.adapter2.ImagePagerAdapter;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity;

public class ICSPositionCompromisedActivity extends ICSGuidedInstallActivity implements ViewPager.OnPageChangeListener {

    protected TextView headerText;
    protected ViewPager viewPager;
    protected ImageView progressDot0;
    protected ImageView progressDot1;
    protected ImageView progressDot2;

    /**
     * Built in onStart from the three bound dots, in page order, so index i matches page i.
     */
    protected ImageView[] progressDots;
    /**
     * Starts at 0 by Java default, which matches the pager's first page, so the first scroll
     * callback on page 0 changes nothing.
     */
    protected int currentPosition;

    /**
     * Paired by index with errorImageIds; both have three entries, one per progress dot.
     */
    protected int[] troubleshootTextIds = {
            R.string.ics_position_compromised_troubleshoot_0,
            R.string.ics_position_compromised_troubleshoot_1,
            R.string.ics_position_compromised_troubleshoot_2
    };

    protected int[] errorImageIds = {
            R.drawable.ics_position_compromised_error_0,
            R.drawable.ics_position_compromised_error_1,
            R.drawable.ics_position_compromised_error_2
    };

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // This callback fires on every scroll frame, so comparing with currentPosition means dots
        // are reset only when the reported page index actually changes.
        if (position != currentPosition) {
            for (ImageView dot : progressDots) {
                dot.setAlpha(0.3f);
            }
            currentPosition = position;
            // Indexes progressDots directly, so the pager must never report a position above 2.
            progressDots[currentPosition].setAlpha(1.0f);
        }
    }

    @Override public void onPageSelected(int position) {
    }

    @Override public void onPageScrollStateChanged(int state) {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ics_position_compromised_activity);
        ButterKnife.bind(this);
    }

    @Override protected void onStart() {
        super.onStart();

        // Built here rather than at field declaration because the dot fields are only set after
        // ButterKnife.bind in onCreate.
        progressDots = new ImageView[] { progressDot0, progressDot1, progressDot2 };
        viewPager.setAdapter(new ImagePagerAdapter(this, R.layout.image_above_text_adapter_item_view, errorImageIds, troubleshootTextIds));
        viewPager.setOnPageChangeListener(this);
        // The first page never triggers the change branch in onPageScrolled, because
        // currentPosition is already 0, so its dot is lit here.
        highlightDot(progressDot0);

        updateHeaderText();
    }

    private void highlightDot(ImageView dot) {
        dot.setAlpha(1.0f);
    }

    private void updateHeaderText() {
        // Version 19 picks the level title, and every other version picks the tension title.
        headerText.setText(settings.getVersion() == 19 ? R.string.ics_level_compromised_title: R.string.ics_tension_compromised_title);
    }
}
