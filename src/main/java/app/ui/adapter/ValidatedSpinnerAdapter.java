/*
 * Acts as both a spinner's adapter and a form field. Position 0 is a grey placeholder meaning
 * nothing is chosen, and any other position is valid. The full constructor, or the Builder's
 * build(), finds the spinner in a container view and registers the adapter as its selection
 * listener. Choosing option 1 or 2 shows one of two groups of sub-fields and hides the other,
 * choosing 0 hides both, and the form listener hears of changes. Values go in and out as the
 * display values at the same index as the options.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.ChangeListener;
import obvotor.thorley.androidroo.views.FormField;

/**
 * This class is designed to wrap a spinner view. It allows for expandable views that display when user
 * select specific options.
 */
public class ValidatedSpinnerAdapter extends ArrayAdapter<String> implements AdapterView.OnItemSelectedListener,FormField {
    /**
     * Two groups of dependent fields: index 0 is shown for option 1 and index 1 for option 2.
     */
    private FormField[][] formFields;
    /**
     * Read by the same index as the options in getValue and setValue, so it needs at least as many
     * entries.
     */
    protected String[] displayValues;
    private String[] optionValues;
    protected View[] fieldViews;

    /**
     * False until the first onItemSelected call, which only records validity and does no styling,
     * field toggling or notification.
     */
    protected boolean userSelected;
    protected int spinnerId;
    protected boolean valid;
    protected View container;
    protected boolean enabled = true;
    protected ChangeListener formListener;
    private Spinner spinner;

    /**
     * Leaves the container, spinner and field groups unset. Without field views, handleSelection
     * returns at once, so Builder-made adapters never toggle sub-fields.
     */
    public ValidatedSpinnerAdapter(Context context, int id, String[] options){
        super(context,id,options);
        this.optionValues = options;
    }

    public ValidatedSpinnerAdapter(Context context, int id, String[] options,
                                   String[] displayValues,
                                   View container,
                                   View[] fieldViews,
                                   FormField[][] subFields,
                                   int spinnerId,
                                   ChangeListener formListener){
        super(context,id,options);
        this.container = container;
        this.spinnerId = spinnerId;
        this.formListener = formListener;
        this.fieldViews = fieldViews;
        this.formFields = subFields;
        this.optionValues = options;
        this.displayValues = displayValues;
        bindSpinner();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        TextView tv = (TextView) super.getView(position, convertView, parent);
        tv.setText(getItem(position));
        Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/CenturyGothicStd.ttf");
        tv.setTypeface(myTypeface);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16f);
        // The placeholder row is grey and every other row is black; the font is loaded from assets
        // on each call.
        if (position == 0) {
            tv.setTextColor(getContext().getResources().getColor(android.R.color.darker_gray));
        } else {
            tv.setTextColor(getContext().getResources().getColor(R.color.black));
        }
        return tv;
    }

    public boolean isEnabled(){
        return enabled;
    }

    @Override
    public String getValue(){
        int valueIndex = spinner.getSelectedItemPosition();
        // The placeholder maps to an empty string; any other position maps to the display value at
        // that index.
        if(valueIndex==0) {
            return "";
        } else {
            return displayValues[valueIndex];
        }
    }
    @Override
    public boolean wasValidated(){
        return valid;
    }

    @Override
    public void setValue(String selection){
        // Matches the selection against the display values, and nothing changes when there is no
        // match. handleSelection runs here directly, not only through the selection callback.
        for(int i=0;i<optionValues.length;i++){
            if(displayValues[i].equals(selection)){
                spinner.setSelection(i);
                handleSelection(i);
                break;
            }
        }
    }

    protected void handleSelection(int selectedItem){
        if(null==fieldViews)
            return;
        if(selectedItem==0){
            hideFields(formFields[0]);
            hideFields(formFields[1]);
        } else {
            if(null!=formListener)
                this.formListener.onChanged();

            // Option 1 shows group 0 and hides group 1; option 2 shows group 1 and hides group 0.
            int destinationIndex = selectedItem==1?0:1;
            int reverseIndex = selectedItem==2?0:1;
            FormField[] destinationList = formFields[destinationIndex];
            for(FormField f:destinationList){
                f.show();
                // Clears shown fields only after the first selection event, so fields shown by
                // setValue before then keep their values.
                if(userSelected)
                    f.setValue("");
            }
            hideFields(formFields[reverseIndex]);
        }
    }

    private void hideFields(FormField[] fields){
        for(FormField f:fields){
            f.hide();
        }
    }
    protected void bindSpinner(){
        this.spinner = (Spinner)container.findViewById(spinnerId);
        spinner.setOnItemSelectedListener(this);
    }


    @Override
    public boolean isValid(){
        // Recomputed from the current position, and it also updates the flag read by wasValidated.
        valid = spinner.getSelectedItemPosition()!=0;
        return valid;
    }

    @Override
    public boolean validate() {
        valid = true;
        // A disabled field, which hide() produces, always passes.
        if(!enabled)
            return true;
        int position = spinner.getSelectedItemPosition();
        valid = applyErrorStyle(position);
        return valid;
    }

    /**
     * Takes a position, not a flag: 0 gets the error background and colour. The spinner's first
     * child is its displayed selection, when present.
     */
    protected boolean applyErrorStyle(int valid){
        if(valid==0) {
            spinner.setBackgroundResource(R.drawable.edit_text_error_background);
            if(null!=spinner.getChildAt(0))
                ((TextView)spinner.getChildAt(0)).setTextColor(getContext().getResources().getColor(R.color.edit_text_error));
            return false;
        } else {
            spinner.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            if(null!=spinner.getChildAt(0))
                ((TextView)spinner.getChildAt(0)).setTextColor(getContext().getResources().getColor(R.color.black));
            return true;
        }
    }

    @Override
    public void hide(){
        container.setVisibility(View.GONE);
        // Disabled and marked valid so that validation skips it until show() is called.
        enabled = false;
        valid = true;
    }

    @Override
    public void show(){
        container.setVisibility(View.VISIBLE);
        // Re-enables without resetting valid, so wasValidated keeps its last value until the next
        // check.
        this.enabled = true;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Styling, sub-field handling and notification run only from the second callback on.
        // handleSelection may also notify, so the listener can hear of one change twice.
        if(userSelected){
            applyErrorStyle(position);
            handleSelection(position);
            if(null!=formListener)
                formListener.onChanged();
        }

        isValid();
        userSelected = true;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * build() binds the spinner using the container and spinner id, so setView and setSpinnerId
     * must be called before it.
     */
    public static class Builder{

        private ValidatedSpinnerAdapter adapter;

        public Builder(Context context, int itemStyle, String[] options){
            this.adapter = new ValidatedSpinnerAdapter(context,itemStyle,options);
        }

        public Builder setSpinnerId(int id){
            adapter.spinnerId = id;
            return this;
        }
        public Builder setView(View v){
            adapter.container = v;
            return this;
        }
        public Builder setListener(ChangeListener listener){
            adapter.formListener = listener;
            return this;
        }
        public Builder setDisplayValues(String[] displayValues){
            adapter.displayValues = displayValues;
            return this;
        }
        public ValidatedSpinnerAdapter  build(){
            adapter.bindSpinner();
            return adapter;
        }
    }
}
