/*
 * Base error screen. onCreate inflates the error layout, binds its views, then fills title,
 * description and image from three resource-id hooks, and finally wires the navigation bar. Each
 * hook returns 0 here, and a 0 id leaves that view as the layout set it. The three button
 * callbacks are empty, so a subclass picks which buttons setupNavigation enables and supplies
 * their actions.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.vehicle_level.FmLowerNavigationBar;

public class FmLowerNavigationErrorActivity extends ICSGuidedInstallActivity implements FmLowerNavigationControlListener  {

    protected TextView titleText;
    protected TextView descriptionText;
    protected ImageView errorImage;
    protected FmLowerNavigationBar navigation;

    protected int getImageResId(){
        return 0;
    }

    protected int getDescriptionResId(){
        return 0;
    }

    protected int getTitleResId() {
        return 0;
    }

    @Override
    public void onNextClicked(){
    }

    @Override
    public void onBackClicked(){
    }

    @Override
    public void onContinueClicked(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ics_guided_install_error);
        // Must run before any view is touched; the four view fields stay null until the binding
        // fills them.
        ButterKnife.bind(this);

        int titleResId = getTitleResId();
        if(titleResId != 0){
            titleText.setText(titleResId);
        }

        int textResId = getDescriptionResId();
        if(textResId != 0){
            descriptionText.setText(textResId);
        }

        int imageResId = getImageResId();
        if(imageResId != 0){
            errorImage.setImageResource(imageResId);
        }

        setupNavigation();
    }

    protected void setupNavigation(){
        navigation.setGuidedInstallControlListener(this);
        // Every button starts disabled; subclasses call super and then enable the ones they
        // handle.
        navigation.setButtonStates(false, false, false);
    }
}
