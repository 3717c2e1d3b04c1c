/*
 * Shows the welcome walkthrough. onCreate binds the views, builds a DaggerWelcomeComponent from
 * the base activity's NetComponent to inject the page list, and records that the welcome was seen.
 * onStart collects the seven progress dots, gives the pages to a WelcomePagerAdapter and listens
 * for scrolling. Reaching a new page lights its dot and dims the rest, advance moves one page
 * forward or leaves on the last page, and skipToDashboard ends the activity. onPageScrolled and
 * advance both update currentPage.
 */
package obvotor.thorley.androidroo.products.strollerx.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.strollerx.dashboard.MoxiDashboardActivity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class MoxiWelcomeActivity extends MamaRooPuppetMasterActivity implements ViewPager.OnPageChangeListener {

    protected int currentPage;

    /**
     * Index i holds the dot for page i, so the page count must not exceed these seven entries.
     */
    protected ImageView[] progressDots;
    protected ViewPager viewPager;
    @Inject @Named("moxi_welcome_pages") protected List<WelcomePageFragment> pages;
    protected ImageView progressDot0;
    protected ImageView progressDot1;
    protected ImageView progressDot2;
    protected ImageView progressDot3;
    protected ImageView progressDot4;
    protected ImageView progressDot5;
    protected ImageView progressDot6;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moxi_welcome_activity);
        // Fills viewPager and the dot fields that onStart reads.
        ButterKnife.bind(this);

        DaggerWelcomeComponent.WelcomeComponentBuilder builder = new DaggerWelcomeComponent.WelcomeComponentBuilder(null);
        builder.setWelcomeModule(new WelcomeModule());
        // Required, since build() throws an IllegalStateException when no NetComponent has been
        // set.
        builder.setNetComponent(getNetComponent());
        ((DaggerWelcomeComponent) builder.build()).inject(this);

        markWelcomeSeen();
    }

    @Override
    protected void onStart() {
        super.onStart();
        progressDots = new ImageView[] {
                progressDot0,
                progressDot1,
                progressDot2,
                progressDot3,
                progressDot4,
                progressDot5,
                progressDot6
        };

        viewPager.setAdapter(new WelcomePagerAdapter(getSupportFragmentManager(), pages));
        viewPager.setOnPageChangeListener(this);

        highlightDot(progressDot0);
    }

    private void highlightDot(ImageView imageView) {
        imageView.setAlpha(1.0f);
    }

    // Dims every progress dot and highlights the one of the page being shown
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Ignores repeated callbacks for the page already lit, so the dots are redrawn only when
        // the reported position changes.
        if (position == currentPage) return;

        for (ImageView imageView : progressDots) {
            imageView.setAlpha(0.3f);
        }

        currentPage = position;

        progressDots[currentPage].setAlpha(1.0f);
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    public void advance(View view) {
        // With seven pages the last index is 6: from page 5 this moves to 6, and from page 6 it
        // leaves for the dashboard.
        if (currentPage < (pages.size() - 1)) {
            currentPage++;
            viewPager.setCurrentItem(currentPage, true);
        } else {
            skipToDashboard(null);
        }
    }

    @Override
    public void onPageSelected(int state) {
        // Do nothing
    }

    public void skipToDashboard(View view) {
        // The dashboard opens only when this extra is absent or false; when it is true the
        // activity just finishes.
        boolean shouldStartNextActivity = !getIntent().getBooleanExtra("START_NEXT_ACTIVITY_ON_FINISH", false);
        if (shouldStartNextActivity) {
            startActivity(new Intent(this, MoxiDashboardActivity.class));
        }
        finish();
    }

    protected void markWelcomeSeen() {
        // commit() writes synchronously, and its result is not checked.
        getPrefs().edit().putBoolean("WELCOME_HAS_BEEN_SEEN_BOOL_KEY", true).commit();
    }
}
