/*
 * Supplies the catalog entry for the "cleanwater tub" type as one lazily built shared instance,
 * which Product.forName returns for that type string. It fills in the same ids, resources, links
 * and support menu as the other entries, but reports itself as unavailable.
 */
package app.product.catalog;

import android.content.Context;

import app.account.MenuItem;

import obvotor.thorley.androidroo.international.R;

import java.util.ArrayList;

public class CleanwaterTubProduct extends Product {

    private static CleanwaterTubProduct instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static Product getInstance() {
        if (CleanwaterTubProduct.instance == null) {
            CleanwaterTubProduct.instance = new CleanwaterTubProduct();
        }
        return CleanwaterTubProduct.instance;
    }

    /**
     * Overrides Product's default of true, so this entry reports false even though the rest of its
     * data is filled in.
     */
    @Override
    public boolean isAvailable() {
        return false;
    }
    @Override
    public String getProductId() {
        return "39";
    }
    @Override
    public String getLegalName(Context context) {
        return context.getString(R.string.cleanwater_tub_legal_name);
    }
    @Override
    public int getHeroResId() {
        return R.drawable.cleanwater_tub_hero;
    }
    @Override
    public String getTagline(Context context) {
        return context.getString(R.string.product_landing_page_cleanwater_tub_tagline);
    }
    @Override
    public String getBuyUrl(Context context) {
        return context.getString(R.string.cleanwater_tub_buy_it_url);
    }
    @Override
    public String getProductUrl(Context context) {
        return context.getString(R.string.cleanwater_tub_url);
    }
    @Override
    public ArrayList<MenuItem> getSupportItems(Context context) {
        String supportTitle = context.getString(R.string.cleanwater_tub_support_title);
        context.getString(R.string.cleanwater_tub_product_review_url);
        // "cleanwater tub" has to match the stored registration type exactly, or the register item
        // is never added to the support menu.
        return buildSupportList(context, "cleanwater tub", supportTitle, context.getString(R.string.cleanwater_tub_support_url));
    }

    @Override
    public String getSupportUrl(Context context) {
        return context.getString(R.string.cleanwater_tub_support_url);
    }
}
