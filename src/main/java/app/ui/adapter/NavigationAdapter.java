/*
 * List adapter for MenuItem rows that also acts on taps, since its constructor registers it as the
 * list's click listener. getView inflates a row once, keeps its views in a ViewHolder stored as
 * the row's tag, and rebinds them on reuse. onItemClick blocks network-only items while offline
 * and shows a fixed help dialog for the customer-care entry. Otherwise it starts the item's
 * activity or URL, then either returns the item's result code or finishes with a transition.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.MenuItem;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.international.R;

import java.io.Serializable;
import java.util.Map;

/**
 * Adapter for the slide menu items. It builds the rows of the list and
 * also handles the clicks on them.
 */
public class NavigationAdapter extends ArrayAdapter<MenuItem> implements
        AdapterView.OnItemClickListener {

    protected int layoutResId;
    protected Context context;
    protected AbsListView listView;
    // Reference to our activity to call some methods
    protected MamaRooPuppetMasterActivity activity;

    /**
     * While false, a click that starts a screen without a result code also finishes the current
     * activity.
     */
    private boolean keepOpen;

    // This is our listview view holder
    protected static class ViewHolder {

        ImageView image;
        ImageView notificationIcon;
        TextView titleView;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means there is no row to reuse, so one is inflated and its three
        // views are looked up once; a reused row gets them back from its tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(layoutResId, null);
            viewHolder = new ViewHolder();
            viewHolder.image = (ImageView) convertView
                    .findViewById(R.id.item_image);
            viewHolder.titleView = (TextView) convertView
                    .findViewById(R.id.item_title);
            viewHolder.notificationIcon = (ImageView) convertView
                    .findViewById(R.id.notification_icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.titleView.setText(getItem(position).getTitle());
        // A resource id of 0 means no image, so the view is hidden with GONE and takes no space.
        // Visibility is set both ways because the recycled row may carry the previous item's
        // state.
        if (getItem(position).getImageRes() != 0) {
            viewHolder.image.setVisibility(View.VISIBLE);
            viewHolder.image.setImageResource(getItem(position).getImageRes());
        } else {
            viewHolder.image.setVisibility(View.GONE);
        }

        int notificationIcon = getItem(position).getNotificationIconRes();
        if(notificationIcon != 0) {
            viewHolder.notificationIcon.setVisibility(View.VISIBLE);
            viewHolder.notificationIcon.setImageResource(notificationIcon);
        } else {
            viewHolder.notificationIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        MenuItem temp = getItem(position);

        // Only items marked requiresNetwork are blocked, and the dialog body is the item's own
        // message.
        if (temp.isRequiresNetwork() && !activity.isNetworkAvailable()) {
            activity.showDialog(
                    context.getString(R.string.no_internet_connection_title),
                    temp.getMessage(),
                    context.getString(R.string.four_moms_alert_dialog_close));
            return;
        }

        // The match is on the displayed title against a string resource, so it works only while
        // the item's title equals that resource text in the current locale.
        if (temp.getTitle().equals(context.getString(R.string.more_fragment_contact_customer_care))) {
            activity.showDialog(
                    "",
                    "如果您需要帮助，请发邮件至help@support.example",
                    context.getString(R.string.four_moms_alert_dialog_close));
            return;
        }

        Intent result;

        // An activity class wins over the URL; without one the URL is opened with a view intent.
        if (temp.getTargetActivity() != null) {
            result = new Intent(context, temp.getTargetActivity());
        } else {
            result = new Intent(Intent.ACTION_VIEW, Uri.parse(temp.getUrl()));
        }

        Context appContext = context;
        // add extras to the intent
        Map<String, Object> extras = temp.getExtras();
        if (extras != null) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                // Every extra value must implement Serializable because of this cast, which also
                // makes putExtra use its Serializable overload.
                result.putExtra(entry.getKey(), (Serializable) entry.getValue());
            }
        }
        appContext.startActivity(result);
        Integer resultCode = temp.getResultCode();
        if (resultCode != null) {
            // Returning a result disconnects Bluetooth first, then sets the code and finishes.
            activity.getBluetoothManager().disconnect(context);
            activity.setResult(resultCode);
            activity.finish();
            // No transition animation when returning a result
            activity.overridePendingTransition(0, 0);
        } else {
            if (!keepOpen) {
                activity.finish();
            }
            // We check if there is a anim transition set or not
            if (temp.getEnterAnim() != 0) {
                activity.overridePendingTransition(temp.getEnterAnim(),
                        temp.getExitAnim());
            } else {
                // Default transition when the item has no enter animation, which is the case for
                // every builder-made item.
                activity.overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
            }
        }

    }

    /**
     * Creates the adapter for the given menu items and registers it as the
     * click listener of the list.
     */
    public NavigationAdapter(Context context, int layoutResId,
                             MenuItem[] items, AbsListView listView,
                             MamaRooPuppetMasterActivity activity) {
        super(context, layoutResId, items);
        this.context = context;
        this.layoutResId = layoutResId;
        this.listView = listView;
        // Registering here means constructing the adapter is enough to wire clicks; listView must
        // be non-null.
        this.listView.setOnItemClickListener(this);
        this.activity = activity;
    }
}
