/*
 * ViewPager whose swiping can be switched off. While paging is disabled, both touch hooks return
 * false without reaching ViewPager, so drags are neither intercepted from child views nor turn
 * pages.
 */
package obvotor.thorley.androidroo.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ObvoTorViewPager extends ViewPager {

    private boolean pagingEnabled;

    public ObvoTorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Paging starts enabled, so the view acts like a plain ViewPager until
        // setPagingEnabled(false) is called.
        this.pagingEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.pagingEnabled && super.onInterceptTouchEvent(event);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean val) {
        this.pagingEnabled = val;
    }

}
