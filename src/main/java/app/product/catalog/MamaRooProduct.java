/*
 * Describes the mamaRoo product as a lazily created singleton subclass of Product. Each override
 * returns a fixed value or a resource for this product. The pairing activity serves as both guide
 * and intro, and the remote-control activity is the primary screen. A blue button background and a
 * product colour resource set its look. getSupportItems passes the localized support title and
 * support URL to the inherited buildSupportList.
 */
package app.product.catalog;

import android.content.Context;

import app.account.MenuItem;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.mamaroo.activities.MamaRooPairingActivity;
import obvotor.thorley.androidroo.products.mamaroo.activities.MamaRooRemoteControlActivity;

import java.util.ArrayList;

public class MamaRooProduct extends Product {

    private static MamaRooProduct instance = null;  
    
    /**
     * The first call creates the instance; later calls return that same object.
     */
    public static Product getInstance() {
        if (instance == null) {
            instance = new MamaRooProduct();
        }
        return instance;
    }
    
    @Override
    public int getButtonBackgroundResId() {
        return R.drawable.blue_button_background;
    }

    @Override
    public String getBuyUrl(Context context) {
        return context.getString(R.string.mama_roo_buy_it_url);
    }

    @Override
    public String getProductId() {
        // A fixed identifier, returned as a string.
        return "3";
    }
    
    @Override
    public int getColorResId() {
        return R.color.mama_roo_product_color;
    }
    
    @Override
    public Class getGuideActivity() {
        // The same class is returned by getIntroActivity, so the guide and intro flows open one
        // screen.
        return MamaRooPairingActivity.class;
    }

    @Override
    public String getProductUrl(Context context) {
        return context.getString(R.string.mama_roo_url);
    }
    
    @Override
    public String getLegalName(Context context) {
        return context.getString(R.string.mama_roo_legal_name);
    }
    
    @Override
    public String getSupportUrl(Context context) {
        return context.getString(R.string.mama_roo_support_url);
    }
     
    @Override
    public Class getPrimaryActivity() {        
        return MamaRooRemoteControlActivity.class;
    }

    @Override
    public Class getIntroActivity() {        
        return MamaRooPairingActivity.class;
    } 
    
    @Override
    public String[] getPermissions() {
        // Two entries, while getExtraPermissions returns one; a new array is built on each call.
        return new String[] { "4ama", "mamaRoo" };
    }
    
    @Override
    public String[] getExtraPermissions() {
        return new String[] { "ooRa" };
    }
    
    @Override
    public ArrayList<MenuItem> getSupportItems(Context context) {
        String name = context.getString(R.string.mama_roo_support_title);
        String learn = context.getString(R.string.mama_roo_product_review_url);
        String support = context.getString(R.string.mama_roo_support_url);
        
        // Passes the label "mamaRoo" together with the title and the support URL also returned by
        // getSupportUrl.
        return buildSupportList(context, "mamaRoo", name, support);
    }
    
    @Override
    public int getHeroResId() {
        return R.drawable.mama_roo_hero;
    }

    @Override
    public String getTagline(Context context) {
        return context.getString(R.string.product_landing_page_mamaroo_tagline);
    }
    
}
