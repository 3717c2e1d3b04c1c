/*
 * Pager adapter that serves the injected welcome fragments by position.
 */
package obvotor.thorley.androidroo.products.strollerx.welcome;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class WelcomePagerAdapter extends FragmentPagerAdapter {

    private List<WelcomePageFragment> pages = new ArrayList<>();

    public WelcomePagerAdapter(FragmentManager fm, List<WelcomePageFragment> pages) {
        super(fm);
        // Keeps a reference to the caller's list rather than a copy, which replaces the initial
        // empty list.
        this.pages = pages;
    }

    // Number of pages
    @Override
    public int getCount() {
        return pages.size();
    }

    // Page at the given position
    @Override
    public Fragment getItem(int position) {
        // Returns the stored fragment itself, so each position always maps to the same instance
        // from WelcomeModule.
        return pages.get(position);
    }
}
