/*
 * Describes the car seat product as a lazily created singleton subclass of Product. Each override
 * returns either a fixed value or a string, colour or drawable resource for this product. Callers
 * get from one instance its identifier, links, colours, text and the activity classes for pairing,
 * the dashboard and the guided-install intro. Text is read through the supplied Context, so it
 * follows that context's resource configuration and locale.
 */
package app.product.catalog;

import android.content.Context;

import app.account.MenuItem;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.dashboard.ICSDashboardActivity;
import obvotor.thorley.androidroo.products.ics.enter_guided_install.ICSEnteringGuidedInstallActivity;
import obvotor.thorley.androidroo.products.ics.pairing.ICSPairingActivity;

import java.util.ArrayList;

public class CarSeatProduct extends Product {
    
    /**
     * Created by the first getInstance call and returned unchanged by every later call.
     */
    private static CarSeatProduct instance = null;  
    
    /**
     * Declared to return Product, so callers see only the base type unless they cast.
     */
    public static Product getInstance() {
        if (instance == null) {
            instance = new CarSeatProduct();
        }
        return instance;
    }

    @Override
    public int getButtonBackgroundResId() {
        return R.drawable.car_seat_button_background;
    }    

    @Override
    public String getBuyUrl(Context context) {
        return context.getString(R.string.infant_car_seat_buy_it_url);
    }
    
    @Override
    public String getProductId() {
        // A fixed identifier returned as a string; each product class in this package returns a
        // different one.
        return "16";
    }
    
    @Override
    public int getColorResId() {
        return R.color.car_seat_product_color;
    }

    @Override
    public Class getGuideActivity() {
        // The pairing activity is the guide, while getIntroActivity names a separate
        // guided-install activity.
        return ICSPairingActivity.class;
    }

    @Override
    public String getProductUrl(Context context) {
        return context.getString(R.string.infant_car_seat_url);
    }
    
    @Override
    public String getConnectLabel(Context context) {
        // A fixed label that is not read from resources, so the context argument is not consulted.
        return "CONNECT";
    }

    @Override
    public String getLegalName(Context context) {
        return context.getString(R.string.infant_car_seat_legal_name);
    }

    @Override
    public String getSupportUrl(Context context) {
        return context.getString(R.string.infant_car_seat_support_url);
    }
    
    @Override
    public Class getPrimaryActivity() {
        return ICSDashboardActivity.class;
    }
      
    @Override
    public Class getIntroActivity() {
        return ICSEnteringGuidedInstallActivity.class;
    }
    
    @Override
    public String[] getPermissions() {
        // A new one-element array is built on each call, so a caller that changes it does not
        // affect later calls.
        return new String[] { "Snap!" };
    }
    
    @Override
    public String[] getExtraPermissions() {
        return new String[] { "panS!" };
    }
    
    @Override
    public ArrayList<MenuItem> getSupportItems(Context context) {
        String name = context.getString(R.string.infant_car_seat_support_title);
        String support = context.getString(R.string.infant_car_seat_support_url);
        
        // Passes the label "car seat", the localized title and the same support URL resource that
        // getSupportUrl reads.
        return buildSupportList(context, "car seat", name, support);
    }
    
    @Override
    public int getHeroResId() {
        return R.drawable.infant_car_seat_hero;
    }

    @Override
    public String getTagline(Context context) {
        return context.getString(R.string.product_landing_page_infant_car_seat_tagline);
    }
    
    /**
     * Declared order fixes the ordinals: LEVELING is 0 and TENSIONING is 1.
     */
    public enum CarSeatStep { LEVELING, TENSIONING }
    
}
