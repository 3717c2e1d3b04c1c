/*
 * Form field backed by a container view holding an EditText tagged "formEditText" and a TextView
 * tagged "errorText". It listens to that EditText for focus and text changes. validate() checks
 * the value and updates the display, while isValid() runs the same checks without changing
 * anything on screen. Until the field has lost focus once (touched), text changes use the silent
 * check; after that, every change validates visibly. A hidden field always passes, and each check
 * records its outcome for wasValidated().
 */
package obvotor.thorley.androidroo.views.generic;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.ChangeListener;
import obvotor.thorley.androidroo.views.FormField;

public class FormEditTextField implements View.OnFocusChangeListener, TextWatcher, FormField {

    protected int viewId;
    private Activity activity;
    private ChangeListener changeListener;
    protected View container;
    protected EditText editText;
    private String pattern;
    protected TextView errorText;
    protected CharSequence originalHint;
    protected CharSequence requiredHint;
    /**
     * Once true, each text change shows or clears errors instead of checking silently.
     */
    protected boolean touched;
    protected boolean visible = true;
    private boolean optional;
    /**
     * Despite the name, this holds whether the last check passed: each check sets it true at the
     * start and false on any failure.
     */
    protected boolean validated = false;

    /**
     * Looks the container up by id in the activity, so the activity's content view must already be
     * set.
     */
    public FormEditTextField(Activity activity, int viewId, boolean optional, ChangeListener changeListener) {
        this.activity = activity;
        this.viewId = viewId;
        this.optional = optional;
        this.changeListener = changeListener;
        bindViews();
    }

    /**
     * Takes the container directly. No change listener is set, so text changes are checked but not
     * reported.
     */
    public FormEditTextField(Activity activity, View container, boolean optional, String pattern) {
        this.activity = activity;
        this.container = container;
        this.optional = optional;
        this.pattern = pattern;
        bindViews();
    }

    public FormEditTextField(Activity activity, int viewId, String pattern, ChangeListener changeListener, boolean optional) {
        this(activity, viewId, optional, changeListener);
        // The pattern is assigned after the views are bound; this works because it is only read
        // when a check runs.
        this.pattern = pattern;
    }

    public FormEditTextField(Activity activity, int viewId, String pattern, boolean touched, ChangeListener changeListener, boolean optional) {
        this(activity, viewId, optional, changeListener);
        this.pattern = pattern;
        this.touched = touched;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        editText.setOnClickListener(clickListener);
    }

    @Override
    public String getValue() {
        return editText.getText().toString();
    }

    @Override
    public void setValue(String value) {
        editText.setText(value);
    }

    @Override
    public boolean validate() {
        validated = true;
        // A hidden field passes, and any error styling on it is removed.
        if (!visible) {
            restoreNormal();
            return true;
        }
        String value = editText.getText().toString();

        if (!optional) {
            if (pattern != null) {
                // A required field with a pattern must match it in full. For example, with ^\d{5}$
                // the value "123" fails and shows the error.
                if (!value.matches(pattern)) {
                    showError();
                    validated = false;
                    return false;
                }
            } else {
                // A required field without a pattern fails only when empty. It then gets the
                // required hint and red styling rather than the error text.
                if (value.matches("")) {
                    if (!optional)
                        markRequired();
                    validated = false;
                    return false;
                }
            }
        } else {
            // Optional fields are only checked against the pattern when something was entered
            if (pattern != null && !value.isEmpty()) {
                if (!value.matches(pattern)) {
                    showError();
                    validated = false;
                    return false;
                }
            }
        }

        // Passing clears the error styling and restores the original hint.
        restoreNormal();
        return true;
    }

    /**
     * Required fields also get the required hint. The error text stays visible until restoreNormal
     * runs while a pattern is set.
     */
    public void showError() {
        if (!optional)
            markRequired();
        editText.setBackgroundResource(R.drawable.edit_text_error_background);
        errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isValid() {
        // Same checks as validate() but without touching the display. Optional fields are checked
        // against the pattern only when something was entered.
        validated = true;
        if (!visible)
            return true;
        String value = editText.getText().toString();
        if (!optional) {
            if (pattern != null) {
                if (!value.matches(pattern)) {
                    validated = false;
                    return false;
                }
            } else {
                if (value.matches("")) {
                    validated = false;
                    return false;
                }
            }
        } else if (pattern != null && !value.isEmpty() && !value.matches(pattern)) {
            validated = false;
            return false;
        }
        return true;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // Losing focus marks the field as touched, so from then on every edit validates
            // visibly.
            touched = true;
            validate();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Before the first loss of focus only the silent check runs, so the user sees no errors
        // while typing for the first time.
        if (touched)
            validate();
        else
            isValid();
        // The listener is told after the check, so wasValidated() already reflects the new text.
        if (changeListener != null)
            changeListener.onChanged();
    }

    @Override
    public void hide() {
        container.setVisibility(View.GONE);
        visible = false;
        // A hidden field counts as passed. show() does not reset this flag or run a new check.
        validated = true;
    }

    public void setPattern(String newPattern) {
        pattern = newPattern;
    }

    @Override
    public void show() {
        container.setVisibility(View.VISIBLE);
        visible = true;
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void showDisabledHint() {
        restoreNormal();
        // restoreNormal leaves the hint color alone, so this gray replaces any red color set by
        // markRequired.
        editText.setHintTextColor(activity.getResources().getColor(R.color.product_feature_light_gray));
    }

    @Override
    public boolean wasValidated() {
        return validated;
    }

    public void bindViews() {
        // A container passed to the constructor is kept; otherwise it is looked up by viewId.
        if (container == null)
            container = activity.findViewById(viewId);
        editText = (EditText) container.findViewWithTag("formEditText");
        errorText = (TextView) container.findViewWithTag("errorText");
        editText.setOnFocusChangeListener(this);
        editText.addTextChangedListener(this);
        originalHint = editText.getHint();
        // If the layout sets no hint, string concatenation yields "null (required)".
        requiredHint = originalHint + " (required)";
    }

    public void markRequired() {
        editText.setHintTextColor(activity.getResources().getColor(R.color.edit_text_error));
        editText.setBackgroundResource(R.drawable.edit_text_error_background);
        editText.setHint(requiredHint);
    }

    protected void restoreNormal() {
        // Replaces the error background drawable with plain white and puts back the original hint.
        // The hint color is not reset.
        editText.setBackgroundColor(activity.getResources().getColor(android.R.color.white));
        editText.setHint(originalHint);

        if (pattern != null) {
            errorText.setVisibility(View.GONE);
        }
    }
}
