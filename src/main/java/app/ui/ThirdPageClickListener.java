/*
 * Click handler that smoothly scrolls the owning indicator's pager to page 2.
 */
package app.ui;

import android.view.View;

class ThirdPageClickListener implements View.OnClickListener {

    final PageIndicatorListener owner;

    ThirdPageClickListener(PageIndicatorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.pager.setCurrentItem(2,true);
    }
}
