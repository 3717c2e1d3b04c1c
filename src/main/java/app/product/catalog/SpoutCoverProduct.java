/*
 * Describes the spout cover as a lazily created singleton subclass of Product. It supplies a fixed
 * identifier and resource-backed links, legal name, hero image and tagline. Members not overridden
 * here come from Product. One string resource is used as the product page, the support URL and the
 * support item's link.
 */
package app.product.catalog;

import android.content.Context;

import app.account.MenuItem;
import obvotor.thorley.androidroo.international.R;

import java.util.ArrayList;

public class SpoutCoverProduct extends Product {
    
    private static SpoutCoverProduct instance = null;  
    
    /**
     * Creates the instance on the first call and returns it on every later call.
     */
    public static Product getInstance() {
        if (instance == null) {
            instance = new SpoutCoverProduct();
        }
        return instance;
    }

    @Override
    public String getBuyUrl(Context context) {
        return context.getString(R.string.spout_cover_buy_it_url);
    }

    @Override
    public String getProductId() {
        // A fixed identifier, returned as a string.
        return "13";
    }
    

    @Override
    public String getProductUrl(Context context) {
        return context.getString(R.string.spout_cover_url);
    }
    
    @Override
    public String getLegalName(Context context) {
        return context.getString(R.string.spout_legal_name);
    }
    
    @Override
    public String getSupportUrl(Context context) {
        // Reads the same resource as getProductUrl, so the support and product links are one
        // address.
        return context.getString(R.string.spout_cover_url);
    }
    
    @Override
    public ArrayList<MenuItem> getSupportItems(Context context) {
        String name = context.getString(R.string.spout_cover_support_title);
        String support = context.getString(R.string.spout_cover_url);
        
        // The support item uses that same product-page resource, labelled "spout cover".
        return buildSupportList(context, "spout cover", name, support);
    }

    @Override
    public int getHeroResId() {
        return R.drawable.spout_cover_hero;
    }

    @Override
    public String getTagline(Context context) {
        return context.getString(R.string.product_landing_page_spout_cover_tagline);
    }

}
