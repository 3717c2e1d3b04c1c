/*
 * Horizontal two-option picker for a child's gender, with boy on the left and girl on the right.
 * The constructor inflates the same item layout twice, styles only the girl item with the girl
 * color and label, and starts with girl selected. Taps and setGender both store the gender string
 * and call updateBackgrounds, which clears the item that was not chosen and highlights the chosen
 * one.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.generic.FmImageView;

public class ICSGenderPickerView extends LinearLayout implements View.OnClickListener {

    protected RelativeLayout girlBackground;
    protected RelativeLayout boyBackground;
    /**
     * Holds "girl" or "boy" after a tap; setGender accepts any string, and any value other than
     * "boy" highlights the girl item.
     */
    protected String gender;

    public ICSGenderPickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        setOrientation(LinearLayout.HORIZONTAL);
        setHorizontalGravity(4);

        LayoutInflater inflater = LayoutInflater.from(getContext());

        View girlItem = inflater.inflate(R.layout.ics_gender_picker_item_view, this, false);
        View boyItem = inflater.inflate(R.layout.ics_gender_picker_item_view, this, false);

        FmImageView childImage = (FmImageView) girlItem.findViewById(R.id.child_image_view);
        TextView childText = (TextView) girlItem.findViewById(R.id.child_text_view);
        girlBackground = (RelativeLayout) girlItem.findViewById(R.id.child_background);
        boyBackground = (RelativeLayout) boyItem.findViewById(R.id.child_background);

        int color = getResources().getColor(R.color.child_size_girl_color);
        childImage.setCustomBackgroundColor(color);
        childText.setTextColor(color);
        childText.setText("girl".toUpperCase());

        gender = "girl";

        girlBackground.setBackground(getHighlightDrawable());

        boyBackground.setOnClickListener(this);
        girlBackground.setOnClickListener(this);

        // Boy is added first, so it sits to the left of girl in this horizontal layout.
        addView(boyItem);
        addView(girlItem);
    }

    private void updateBackgrounds() {
        RelativeLayout toColor;
        // Example: setGender("boy") clears the girl background and highlights boy, while
        // setGender(null) or any other value does the reverse.
        if ("boy".equals(gender)) {
            girlBackground.setBackground(getResources().getDrawable(R.color.transparent));
            toColor = boyBackground;
        } else {
            boyBackground.setBackground(getResources().getDrawable(R.color.transparent));
            toColor = girlBackground;
        }
        toColor.setBackground(getHighlightDrawable());
        invalidate();
    }

    private Drawable getHighlightDrawable() {
        return getResources().getDrawable(R.drawable.almost_transparent_rounded_corners_background);
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
        updateBackgrounds();
    }

    @Override
    public void onClick(View view) {
        // Any clicked view other than the girl background counts as boy, since only the two
        // backgrounds carry this listener.
        this.gender = girlBackground == view ? "girl" : "boy";
        updateBackgrounds();
    }
}
