/*
 * Fills the connection selection list from product registrations, one text row per registration
 * showing its name. Row 0 is white and bold, and other rows use a theme-dependent colour and the
 * regular font. Each row view keeps a ViewHolder that remembers the row it last showed. Styling is
 * therefore only rewritten when a view moves onto row 0 or off it.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.account.ProductRegistration;

import obvotor.thorley.androidroo.international.R;

import java.util.ArrayList;

/**
 * This adapter populates the connection selection dialog
 */
public class ConnectionAdapter extends ArrayAdapter<Object> {

    protected static class ViewHolder {
        TextView textView;
        /**
         * This is the row the view was last bound to.
         */
        int position;
    }

    protected ArrayList<ProductRegistration> items;
    protected Activity activity;
    protected int itemLayout;
    /**
     * Selects the teal text colour for rows other than 0.
     */
    protected boolean lightTheme;


    public ConnectionAdapter(Activity activity, int itemLayout, ArrayList<ProductRegistration> items, boolean lightTheme) {
        // No items reach the superclass; getCount and getView read the items list directly
        // instead.
        super(activity, itemLayout);
        this.activity = activity;
        this.itemLayout = itemLayout;
        this.items = items;
        this.lightTheme = lightTheme;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(itemLayout, null);
            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.connection_selection_mamaroo_text);
            holder.position = position;
            convertView.setTag(holder);
        } else {
            // Recycled views reuse their holder, so the text view lookup runs once per inflated
            // view.
            holder = (ViewHolder)convertView.getTag();
        }

        holder.textView.setText(items.get(position).getName());

        // Row 0 is drawn white and bold. A view last bound to row 0 is reset to the normal style
        // when reused for another row.
        if (position == 0) {
            holder.textView.setTextColor(activity.getResources().getColor(R.color.white));
            holder.textView.setTypeface(Typeface.createFromAsset(activity.getAssets(),"fonts/CenturyGothicStd-Bold.ttf"));

        } else if (holder.position == 0) {
            final int textColor = lightTheme ? R.color.connnection_dialog_text_color_teal : R.color.connnection_dialog_text_color;
            holder.textView.setTextColor(activity.getResources().getColor(textColor));
            holder.textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/CenturyGothicStd.ttf"));
        }
        // Recorded after styling so that the next bind of this view knows whether it still has the
        // row-0 style.
        holder.position = position;
        return convertView;
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
