/*
 * Click handler that smoothly scrolls the owning indicator's pager to page 1.
 */
package app.ui;

import android.view.View;

class SecondPageClickListener implements View.OnClickListener {

    final PageIndicatorListener owner;

    SecondPageClickListener(PageIndicatorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.pager.setCurrentItem(1,true);
    }
}
