package obvotor.thorley.androidroo.products.strollerx.welcome;

import android.support.v4.app.Fragment;
import android.support.v4.app.q;

import java.util.ArrayList;
import java.util.List;

public class WelcomePagerAdapter extends q {

    /**
     * This empty list is always replaced by the constructor argument.
     */
    private List<WelcomePageFragment> pages = new ArrayList<>();

    /**
     * The list is kept as given, not copied; later changes to it show in the page count and
     * lookups.
     */
    public WelcomePagerAdapter(android.support.v4.app.k fm, List<WelcomePageFragment> pages) {
        super(fm);
        this.pages = pages;
    }

    // Number of pages
    @Override
    public int a() {
        return pages.size();
    }

    // Page at the given position
    @Override
    public Fragment a(int position) {
        return pages.get(position);
    }
}
