/*
 * Describes the sleep mamaRoo product as a lazily created singleton subclass of Product. Each
 * override returns a fixed value or a resource for this product. The pairing activity is both
 * guide and intro, and the remote-control activity is primary. A teal button background and a
 * product colour resource set its look. getSupportItems passes the localized support title and
 * support URL to the inherited buildSupportList.
 */
package app.product.catalog;

import android.content.Context;

import app.account.MenuItem;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.sleepmamaroo.activities.SleepMamaRooPairingActivity;
import obvotor.thorley.androidroo.products.sleepmamaroo.activities.SleepMamaRooRemoteControlActivity;

import java.util.ArrayList;

public class SleepMamaRooProduct extends Product {

    private static SleepMamaRooProduct instance = null;

    /**
     * The first call creates the instance; every later call returns it.
     */
    public static Product getInstance() {
        if (instance == null) {
            instance = new SleepMamaRooProduct();
        }
        return instance;
    }

    @Override
    public int getButtonBackgroundResId() {
        return R.drawable.teal_button_background;
    }    

    @Override
    public String getBuyUrl(Context context) {
        return context.getString(R.string.sleep_mama_roo_buy_it_url);
    }

    @Override
    public String getProductId() {
        // A fixed identifier, returned as a string.
        return "38";
    }
    
    @Override
    public int getColorResId() {
        return R.color.sleep_mamaroo_product_color;
    }
    
    @Override
    public Class getGuideActivity() {
        // getIntroActivity returns this same class, so guide and intro open one screen.
        return SleepMamaRooPairingActivity.class;
    }
    
    @Override
    public String getProductUrl(Context context) {
        return context.getString(R.string.sleep_mama_roo_url);
    }
    
    @Override
    public String getLegalName(Context context) {
        return context.getString(R.string.sleep_mamaroo_legal_name);
    }
    
    @Override
    public String getSupportUrl(Context context) {
        return context.getString(R.string.sleep_mama_roo_support_url);
    }
    
    @Override
    public Class getPrimaryActivity() {
        return SleepMamaRooRemoteControlActivity.class;
    }
    
    @Override
    public Class getIntroActivity() {
        return SleepMamaRooPairingActivity.class;
    }
    
    @Override
    public String[] getPermissions() {
        // A new one-element array is built on each call; getExtraPermissions also returns one
        // entry.
        return new String[] { "4Slp" };
    }
    
    @Override
    public String[] getExtraPermissions() {
        return new String[] { "plS4" };
    }
    
    @Override
    public ArrayList<MenuItem> getSupportItems(Context context) {
        String name = context.getString(R.string.sleep_mamaroo_support_title);
        String learn = context.getString(R.string.sleep_mama_roo_product_review_url);
        String support = context.getString(R.string.sleep_mama_roo_support_url);
        
        // Passes the label "mamaRoo sleep", the same product name the menu's add-another sleep
        // item puts in its extras.
        return buildSupportList(context, "mamaRoo sleep", name, support);
    }
    
    @Override
    public int getHeroResId() {
        return R.drawable.sleep_mamaroo_hero;
    }

    @Override
    public String getTagline(Context context) {
        return context.getString(R.string.product_landing_page_mamaroo_tagline);
    }
}
