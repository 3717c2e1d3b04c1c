/*
 * Describes the high chair product as a lazily created singleton subclass of Product. It returns a
 * fixed identifier and the string and drawable resources for links, legal name, hero image and
 * tagline. Colour, button background and activity classes are not overridden here, so they come
 * from Product. getSupportItems passes the localized support title and support URL to the
 * inherited buildSupportList.
 */
package app.product.catalog;

import android.content.Context;

import app.account.MenuItem;
import obvotor.thorley.androidroo.international.R;

import java.util.ArrayList;

public class HighChairProduct extends Product {

    private static HighChairProduct instance = null;  

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static Product getInstance() {
        if (instance == null) {
            instance = new HighChairProduct();
        }
        return instance;
    }   

    @Override
    public String getBuyUrl(Context context) {
        return context.getString(R.string.high_chair_buy_it_url);
    }
    
    @Override
    public String getProductId() {
        // A fixed identifier, returned as a string.
        return "26";
    }
    

    @Override
    public String getProductUrl(Context context) {
        return context.getString(R.string.high_chair_url);
    }
    
    @Override
    public String getLegalName(Context context) {
        return context.getString(R.string.high_chair_legal_name);
    }
    
    @Override
    public ArrayList<MenuItem> getSupportItems(Context context) {
        String name = context.getString(R.string.high_chair_support_title);
        String learn = context.getString(R.string.high_chair_product_review_url);
        String support = context.getString(R.string.high_chair_support_url);
        
        // Uses the same support URL resource that getSupportUrl returns, with the label "high
        // chair".
        return buildSupportList(context, "high chair", name, support);
    }
    
    @Override
    public int getHeroResId() {
        return R.drawable.high_chair_hero;
    }

    @Override
    public String getTagline(Context context) {
        return context.getString(R.string.product_landing_page_high_chair_tagline);
    }

    @Override
    public String getSupportUrl(Context context) {
        return context.getString(R.string.high_chair_support_url);
    }
    
}
