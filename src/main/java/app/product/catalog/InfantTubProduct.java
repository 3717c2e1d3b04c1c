/*
 * Describes the infant tub as a lazily created singleton subclass of Product. It supplies a fixed
 * identifier and resource-backed links, legal name, hero image and tagline. Members not overridden
 * here come from Product. One string resource serves as the product page, the support URL and the
 * support item's link.
 */
package app.product.catalog;

import android.content.Context;

import app.account.MenuItem;
import obvotor.thorley.androidroo.international.R;

import java.util.ArrayList;

public class InfantTubProduct extends Product {

    private static InfantTubProduct instance = null;  
    
    /**
     * Creates the instance on the first call; every later call returns that object.
     */
    public static Product getInstance() {
        if (instance == null) {
            instance = new InfantTubProduct();
        }
        return instance;
    }
    
    @Override
    public String getBuyUrl(Context context) {
        return context.getString(R.string.infant_tub_buy_it_url);
    }

    @Override
    public String getProductId() {
        // A fixed identifier, returned as a string.
        return "5";
    }
    

    @Override
    public String getProductUrl(Context context) {
        return context.getString(R.string.infant_tub_url);
    }
    
    @Override
    public String getLegalName(Context context) {
        return context.getString(R.string.tub_legal_name);
    }
    
    @Override
    public String getSupportUrl(Context context) {
        // Reads the same resource as getProductUrl, so the support link and the product page are
        // one address.
        return context.getString(R.string.infant_tub_url);
    }
    
    @Override
    public int getHeroResId() {
        return R.drawable.infant_tub_hero;
    }

    @Override
    public String getTagline(Context context) {
        return context.getString(R.string.product_landing_page_infant_tub_tagline);
    }

    @Override
    public ArrayList<MenuItem> getSupportItems(Context context) {
        String name = context.getString(R.string.infant_tub_support_title);
        String support = context.getString(R.string.infant_tub_url);
        
        // The support item also uses the product-page resource, labelled "tub".
        return buildSupportList(context, "tub", name, support);
    }
}
