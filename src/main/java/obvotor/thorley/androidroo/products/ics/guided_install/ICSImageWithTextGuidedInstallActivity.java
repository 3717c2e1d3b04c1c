/*
 * Base screen with an optional image, body text, title, button, link and navigation bar, each
 * driven by an overridable hook. onCreate inflates the shared layout and binds the views, and
 * onStart calls updateViews. updateViews asks each hook for a resource id, shows the view for a
 * non-zero id and hides it with GONE for zero. Every hook here returns 0 or false, so a subclass
 * overrides only the hooks whose views it wants shown.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.vehicle_level.FmLowerNavigationBar;

public class ICSImageWithTextGuidedInstallActivity extends ICSGuidedInstallActivity {
    protected ImageView imageView;
    protected TextView textView;
    protected TextView titleText;
    public Button buttonView;
    public TextView linkView;
    protected FmLowerNavigationBar guidedInstallNavigation;

    public ICSImageWithTextGuidedInstallActivity() {
        super();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ics_image_with_text_guided_install_activity);
        ButterKnife.bind(this);
    }

    @Override protected void onStart() {
        super.onStart();

        // Refreshing on every start lets a subclass whose hook results depend on its own state
        // show current content when the screen comes back.
        updateViews();
    }

    protected void updateViews() {
        int imageResId = getImageResId();

        //update image view
        if (imageResId != 0) {
            imageView.setImageResource(imageResId);
        }
        imageView.setVisibility(imageResId == 0 ? View.GONE : View.VISIBLE);

        updateTextView();
        updateTitleView();

        //update button view
        int buttonResId = getButtonTextResId();
        if (buttonResId != 0) {
            buttonView.setText(getString(buttonResId));
        }

        buttonView.setVisibility(buttonResId == 0 ? View.GONE : View.VISIBLE);

        //update link view
        int linkResId = getLinkTextResId();
        if (linkResId != 0) {
            linkView.setText(getString(linkResId));
        }

        linkView.setVisibility(linkResId == 0 ? View.GONE : View.VISIBLE);

        //navigation view
        boolean showNavigation = isNavigationVisible();
        // Unlike the other views, the navigation bar is driven by a boolean, and it is hidden by
        // default.
        guidedInstallNavigation.setVisibility(showNavigation == true ? View.VISIBLE : View.GONE);
    }

    private void updateTextView() {
        int textResId = getTextResId();
        if (textResId != 0) {
            textView.setText(getString(textResId));
        }
        textView.setVisibility(textResId == 0 ? View.GONE : View.VISIBLE);
    }

    private void updateTitleView() {
        int titleResId = getTitleResId();
        if (titleResId != 0) {
            titleText.setText(getString(titleResId));
        }
        titleText.setVisibility(titleResId == 0 ? View.GONE : View.VISIBLE);
    }

    public int getImageResId() {
        return 0;
    }
    
    public int getButtonTextResId() {
        return 0;
    }

    protected int getTextResId() {
        return 0;
    }

    protected int getTitleResId() {
        return 0;
    }

    public int getLinkTextResId() {
        return 0;
    }

    public boolean isNavigationVisible() {
        return false;
    }
}
