/*
 * Builds a modal error dialog from a title, an optional message and a row of equal-width buttons.
 * ErrorDialogBuilder collects these values, and build assigns them to plain fields of a new
 * fragment. onCreateDialog reads those fields when it inflates the layout, then wraps the layout
 * in a Dialog with no title bar.
 */
package obvotor.thorley.androidroo.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.generic.FmButton;

import java.util.ArrayList;

public class ErrorDialogFragment extends DialogFragment {

    /**
     * Same list object the builder filled, not a copy, so buttons the builder adds after build
     * still join this list.
     */
    protected ArrayList<FmButton> buttons = new ArrayList<FmButton>();
    private String message;
    private String title;
    private View dialogView;

    public ErrorDialogFragment() {
        super();
    }

    /**
     * The title, message and buttons, with their actions, live only in this instance. One the
     * system restores has none of them, so it closes rather than show an empty dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();

        dialogView = activity.getLayoutInflater().inflate(R.layout.four_moms_error_dialog_fragment, null);

        // inflate modal with title
        TextView titleTextView = (TextView) dialogView.findViewById(R.id.error_dialog_title_text);
        if (title != null) {
            titleTextView.setText(title);
        }

        // Without a message the message view is left alone, so it keeps whatever visibility the
        // layout gives it.
        if (message != null) {

            // inflate modal with message
            TextView messageTextView = (TextView) dialogView.findViewById(R.id.error_dialog_message_text);

            messageTextView.setText(message);
            messageTextView.setVisibility(View.VISIBLE);
        }

        // add buttons to the modal
        LinearLayout buttonLayout = (LinearLayout) dialogView.findViewById(R.id.error_dialog_buttons_layout);
        if(buttons != null) {
            for(Button button : buttons) {
                buttonLayout.addView(button);
            }
            // Each button has weight 1, so a weight sum equal to the button count splits the row
            // evenly: two buttons get half the width each.
            buttonLayout.setWeightSum(buttons.size());
        }

        Context context = getActivity();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A touch outside the window does not close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        // With a transparent window background, only what the inflated layout itself draws is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    /**
     * Collects the title, message and buttons. The Context given here creates and styles every
     * button.
     */
    public static class ErrorDialogBuilder {
        private String message;
        private ArrayList<FmButton> buttons;
        private String title;
        private Context context;

        public ErrorDialogBuilder(Context context) {
            this.context = context;
            buttons = new ArrayList<FmButton>();
        }

        /**
         * Creates an FmButton with weight 1, 16 dip text and a fixed height of 35 dp, and attaches
         * the listener. Buttons are appended in call order, which is the order addView later
         * places them in.
         */
        public ErrorDialogBuilder addButton(String text, View.OnClickListener onClickListener) {
            Button button = new FmButton(context, null);
            button.setText(text);
            button.setOnClickListener(onClickListener);
            button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
            button.setBackgroundResource(R.drawable.transparent_error_button_background);
            button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // Converts 35 dp to pixels with the horizontal dpi: xdpi 320 gives 320 / 160 × 35 = 70
            // px. Math.round returns a long here, hence the int cast.
            button.setHeight((int) Math.round((context.getResources().getDisplayMetrics().xdpi / 160f) * 35));
            button.setTextColor(context.getResources().getColor(R.color.blue_button_color));
            ((ArrayList) this.buttons).add(button);
            return this;
        }

        public ErrorDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ErrorDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Hands over its own buttons list rather than a copy. The fields are set directly, so the
         * fragment gets no arguments bundle.
         */
        public ErrorDialogFragment build() {
            ErrorDialogFragment frag = new ErrorDialogFragment();
            frag.buttons = buttons;
            frag.message = message;
            frag.title = title;
            return frag;
        }
    }

}
