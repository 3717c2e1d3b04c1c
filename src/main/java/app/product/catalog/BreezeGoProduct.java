/*
 * Supplies the catalog entry for the "breeze GO" type as one lazily built shared instance, which
 * Product.forName returns for that type string. Its methods return a fixed product id, a hero
 * drawable, and strings read through the caller's Context. Members not overridden here fall back
 * to Product's shared defaults.
 */
package app.product.catalog;

import android.content.Context;

import app.account.MenuItem;

import obvotor.thorley.androidroo.international.R;

import java.util.ArrayList;

public class BreezeGoProduct extends Product {

    private static BreezeGoProduct instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static Product getInstance() {
        if (BreezeGoProduct.instance == null) {
            BreezeGoProduct.instance = new BreezeGoProduct();
        }
        return BreezeGoProduct.instance;
    }

    @Override
    public String getProductId() {
        return "35";
    }
    @Override
    public String getLegalName(Context context) {
        return context.getString(R.string.breeze_go_legal_name);
    }
    @Override
    public int getHeroResId() {
        return R.drawable.breeze_go_hero;
    }
    @Override
    public String getTagline(Context context) {
        return context.getString(R.string.product_landing_page_breeze_go_tagline);
    }
    @Override
    public String getBuyUrl(Context context) {
        return context.getString(R.string.breeze_go_buy_it_url);
    }
    @Override
    public String getProductUrl(Context context) {
        return context.getString(R.string.breeze_go_url);
    }
    @Override
    public ArrayList<MenuItem> getSupportItems(Context context) {
        String supportTitle = context.getString(R.string.breeze_go_support_title);
        context.getString(R.string.breeze_go_product_review_url);
        // "breeze GO" has to match the stored registration type exactly, case included, or the
        // register item is never added to the support menu.
        return buildSupportList(context, "breeze GO", supportTitle, context.getString(R.string.breeze_go_support_url));
    }

    @Override
    public String getSupportUrl(Context context) {
        return context.getString(R.string.breeze_go_support_url);
    }
}
