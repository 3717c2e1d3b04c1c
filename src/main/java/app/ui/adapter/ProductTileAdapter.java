/*
 * Shows product tiles. The constructor marks each device session as flagged when the activity has
 * viewed that type and confirmed when the repository holds a connection of it. It also copies a
 * registered name onto the session, then sorts the caller's list in place. getView derives a
 * "selected" state from these flags, which picks the image, which name view is shown and whether
 * the new-product indicator appears. Names are reformatted with extra lines for certain types and
 * a half-size trademark symbol. Indicator bounces start on each pending tile until one run ends.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.DeviceSession;
import app.account.ProductRegistration;
import app.animation.BounceAnimationSet;
import app.product.catalog.DeviceOrderComparator;
import app.product.catalog.DeviceRepository;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.international.R;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Adapter for the product tile list. Products are sorted with "DeviceOrderComparator".
 * A pulse animation is played on the "new product" indicator until it has run once.
 */
public class ProductTileAdapter extends ArrayAdapter<DeviceSession> implements Animation.AnimationListener {

    protected static class ViewHolder {
        ImageView productImage;
        ImageView bluetoothIcon;
        TextView legalNameText;
        TextView selectedNameText;
        TextView registeredText;
        TextView newProductIndicator;
        LinearLayout selectedTileNameLayout;
    }

    /**
     * Registrations keyed by device type; the constructor reads them for names and getView reads
     * them for the registered state.
     */
    protected Map<String, List<ProductRegistration>> devicesByProduct;
    protected List<DeviceSession> products;
    private DeviceRepository connections;
    private int layoutResource;
    /**
     * Overwritten at the end of the constructor; once true, getView starts no new bounce.
     */
    private boolean animationPlayed = false;
    /**
     * Size in sp for the name texts; 22 is the baseline that the two smaller labels are scaled
     * against.
     */
    private float textSize = 22.0F;

    public ProductTileAdapter(Context context, int textViewResourceId, List<DeviceSession> products, Map<String, List<ProductRegistration>> devicesByType, boolean animationPlayed, DeviceRepository connections) {
        super(context, textViewResourceId, products);
        this.products = products;
        this.devicesByProduct = devicesByType;
        this.layoutResource = textViewResourceId;
        this.connections = connections;

        for (DeviceSession session : this.products) {
            // The context must be a MamaRooPuppetMasterActivity, or this cast throws
            // ClassCastException.
            session.setFlagged(((MamaRooPuppetMasterActivity) getContext()).hasViewedDevice(session.getDeviceType()));
            session.setConfirmed(this.connections.getLatestByType(session.getDeviceType()) != null);
            //use the registered device name when one is known
            List<ProductRegistration> registrations = this.devicesByProduct.get(session.getDeviceType());
            if(null != registrations) {
                // When several registrations carry names, the last non-null one wins.
                for (ProductRegistration reg : registrations) {
                    if (reg != null && reg.getName() != null) {
                        session.setName(reg.getName());
                    }
                }
            }
        }
        //order the products for display
        Collections.sort(this.products, new DeviceOrderComparator());
        // Set after sorting; a true value suppresses every bounce in later getView calls.
        this.animationPlayed = animationPlayed;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Text sizes are applied only when a row is inflated. Rows that already exist are recycled
        // and keep their old sizes after a later setTextSize call, except the selected name text,
        // which is sized again on each selected bind.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(this.layoutResource, null);
            holder = new ViewHolder();
            holder.productImage = (ImageView) convertView.findViewById(R.id.product_image_view);
            holder.bluetoothIcon = (ImageView) convertView.findViewById(R.id.bluetooth_connected_icon);
            holder.legalNameText = (TextView) convertView.findViewById(R.id.product_legal_name);
            holder.selectedNameText = (TextView) convertView.findViewById(R.id.product_selected_name);
            holder.registeredText = (TextView) convertView.findViewById(R.id.product_registered_text);
            holder.newProductIndicator = (TextView) convertView.findViewById(R.id.new_product_indicator);
            holder.selectedTileNameLayout = (LinearLayout)convertView.findViewById(R.id.selectedTileNameLayout);
            Context context = convertView.getContext();
            holder.legalNameText.setTextSize(textSize);
            holder.selectedNameText.setTextSize(textSize);

            //scale "registration" text separately
            float registeredTextSize = holder.registeredText.getTextSize() / context.getResources().getDisplayMetrics().scaledDensity;
            // Keeps the label's ratio to the name text: a 14 sp label with textSize 33 becomes 33
            // / 22 × 14 = 21 sp.
            float updatedSize = textSize / 22.0F * registeredTextSize;
            holder.registeredText.setTextSize(updatedSize);

            //scale "new device" text separately
            registeredTextSize = holder.newProductIndicator.getTextSize() / context.getResources().getDisplayMetrics().scaledDensity;
            updatedSize = textSize / 22.0F * registeredTextSize;
            holder.newProductIndicator.setTextSize(updatedSize);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DeviceSession product = products.get(position);
        String productType = product.getDeviceType();
        List<ProductRegistration> registrations = devicesByProduct.get(productType);
        boolean hasRegistration = registrations != null && !registrations.isEmpty();
        boolean deviceConfirmed = product.isConfirmed();
        // A type counts as registered if any registration exists for it or the session has an end
        // date.
        boolean registered = hasRegistration || product.hasEndDate();
        boolean flagged = product.isFlagged();
        holder.bluetoothIcon.setVisibility(deviceConfirmed ? View.VISIBLE : View.GONE);
        DeviceSession listItem = products.get(position);
        // A tile is selected when its device is connected, registered or already viewed. Selected
        // tiles show the selected name view and the sequence-limit image.
        boolean selected = (deviceConfirmed || registered || flagged);
        int productSequence = selected ? listItem.getSequenceLimit() : listItem.getSequence();
        holder.productImage.setImageResource(productSequence);
        holder.registeredText.setVisibility(registered ? View.VISIBLE : View.GONE);
        holder.selectedNameText.setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.legalNameText.setVisibility(selected ? View.GONE : View.VISIBLE);
        boolean sleepProduct = listItem.getDeviceType().equals("mamaRoo") ||  listItem.getDeviceType().equals("mamaRoo sleep");
        // For this type an unselected single-line name is split just before "tub" and stored back
        // on the session, so later binds see the break and leave it alone. The name must contain
        // "tub", or substring receives -1 and throws.
        if(listItem.getDeviceType().equals("cleanwater tub")){
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, holder.selectedTileNameLayout.getContext().getResources().getDisplayMetrics());
            holder.selectedTileNameLayout.setPadding(0,0,0,padding);
            if(!selected && !listItem.getName().contains("\n")){
                String name = listItem.getName();
                int endIndex = name.indexOf("tub");
                String newName = name.substring(0,endIndex)+"\n"+name.substring(endIndex);
                listItem.setName(newName);
            }
        } else {
            // Resets padding that a recycled tub tile may have left.
            holder.selectedTileNameLayout.setPadding(0,0,0,0);
        }

        // Names with a break and both mamaRoo types get a two-line legal name view; the rest are
        // forced to one line, which also resets recycled views.
        boolean shortenName = listItem.getName().contains("\n") || sleepProduct;
        if(shortenName) {
            holder.legalNameText.setSingleLine(false);
            holder.legalNameText.setLines(2);
        } else {
            holder.legalNameText.setSingleLine(true);
            holder.legalNameText.setLines(1);
        }

        // Strips any HTML tags and decodes entities in the stored name before the text checks
        // below.
        String formattedText = Html.fromHtml(listItem.getName()).toString();
        if(formattedText.contains("sleep")){
            formattedText = formattedText + " " + getContext().getResources().getString(R.string.bassinet);

            // For "mamaRoo sleep", the text becomes "mamaRoo", a line break, then "sleep" followed
            // by the bassinet string. The replace drops the space that was left before the break.
            int lineBreakIndex = formattedText.indexOf("sleep");
            String splitText = formattedText.substring(lineBreakIndex);
            formattedText = formattedText.substring(0,lineBreakIndex) + "\n" + splitText;
            formattedText = formattedText.replace(" \n", "\n");
        } else if(formattedText.contains(("mamaRoo"))){
            // Reached only for names without "sleep"; the infant-seat string goes on its own line.
            formattedText = formattedText + "\n" + getContext().getResources().getString(R.string.infant_seat);
            formattedText = formattedText.replace(" \n", "\n");
        }

        if(selected) {
            holder.selectedNameText.setText(formattedText);
            if(listItem.getName().contains("ベビーカー")){ //smaller text for this name
                // Sized in dip, so unlike the sp sizes elsewhere it ignores the user's font scale.
                holder.selectedNameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20f);
            } else {
                // Restores the normal size on a recycled view that had the smaller one.
                holder.selectedNameText.setTextSize(textSize);
            }
        } else {
            holder.legalNameText.setText(formattedText);
        }



        int symbolIndex = -1;
        if(formattedText.contains("®")) {
            symbolIndex = formattedText.indexOf("®");
        }
        // Checked second, so when both marks appear the ™ position is used and only that symbol is
        // shrunk.
        if(formattedText.contains("™")) {
            symbolIndex = formattedText.indexOf("™");
        }

        if(symbolIndex!=-1) {
            String beforeMark = formattedText.substring(0, symbolIndex);
            String symbol = formattedText.substring(symbolIndex, symbolIndex+1);
            String afterMark = formattedText.substring(symbolIndex+1);
            SpannableString ss1 = new SpannableString(symbol);
            float symbolTextSize = textSize;
            // The size is half of textSize in dip, truncated: 22 gives 11 dip, and 23 also gives
            // 11.
            ss1.setSpan(new AbsoluteSizeSpan((int)(symbolTextSize/2), true), 0, symbol.length(), 0);
            TextView productNameToDecorate;
            if(selected){
                 productNameToDecorate = holder.selectedNameText;
            } else {
                productNameToDecorate = holder.legalNameText;
            }

            // Replaces the plain text set above with three appended parts so the size span on the
            // symbol is kept.
            productNameToDecorate.setText("");
            productNameToDecorate.append(beforeMark);
            productNameToDecorate.append(ss1);
            productNameToDecorate.append(afterMark);
        }

        // The indicator shows only for unselected tiles pending setup. Other binds clear any
        // running animation so that recycled views stop pulsing.
        if(product.isPendingSetup() && !selected) {
            holder.newProductIndicator.setVisibility(View.VISIBLE);
            // Each bind before the first run ends starts its own bounce, so several tiles can
            // pulse at once.
            if (!animationPlayed) {
                AnimationSet anim = new BounceAnimationSet(true);
                anim.setAnimationListener(this);
                holder.newProductIndicator.startAnimation(anim);
            }
        } else {
            holder.newProductIndicator.clearAnimation();
            holder.newProductIndicator.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Positions refer to the sorted order built in the constructor.
     */
    public DeviceSession getProduct(int position){
        return products.get(position);
    }
    public void setTextSize(float textSize){
        this.textSize = textSize;
    }
    @Override
    public int getCount() {
        return products.size();
    }
    @Override
    public void onAnimationStart(Animation animation) {}
    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        // Fired by whichever bounce finishes first; it stops any further bounces from starting.
        animationPlayed = true;
    }
}
