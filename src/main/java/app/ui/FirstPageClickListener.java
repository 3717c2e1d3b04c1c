/*
 * Click handler that smoothly scrolls the owning indicator's pager to page 0.
 */
package app.ui;

import android.view.View;

class FirstPageClickListener implements View.OnClickListener {

    final PageIndicatorListener owner;

    FirstPageClickListener(PageIndicatorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.pager.setCurrentItem(0,true);
    }
}
