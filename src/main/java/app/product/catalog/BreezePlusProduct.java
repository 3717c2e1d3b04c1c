/*
 * Supplies the catalog entry for the "breeze Plus" type as one lazily built shared instance, which
 * Product.forName returns for that type string. Its methods return a fixed product id, a hero
 * drawable, and strings read through the caller's Context. Members not overridden here fall back
 * to Product's shared defaults.
 */
package app.product.catalog;

import android.content.Context;

import app.account.MenuItem;

import obvotor.thorley.androidroo.international.R;

import java.util.ArrayList;

public class BreezePlusProduct extends Product {

    private static BreezePlusProduct instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static Product getInstance() {
        if (BreezePlusProduct.instance == null) {
            BreezePlusProduct.instance = new BreezePlusProduct();
        }
        return BreezePlusProduct.instance;
    }

    @Override
    public String getProductId() {
        return "37";
    }
    @Override
    public String getLegalName(Context context) {
        return context.getString(R.string.breeze_plus_legal_name);
    }
    @Override
    public int getHeroResId() {
        return R.drawable.breeze_plus_hero;
    }
    @Override
    public String getTagline(Context context) {
        return context.getString(R.string.product_landing_page_breeze_plus_tagline);
    }
    @Override
    public String getBuyUrl(Context context) {
        return context.getString(R.string.breeze_plus_buy_it_url);
    }
    @Override
    public String getProductUrl(Context context) {
        return context.getString(R.string.breeze_plus_url);
    }
    @Override
    public ArrayList<MenuItem> getSupportItems(Context context) {
        String supportTitle = context.getString(R.string.breeze_plus_support_title);
        context.getString(R.string.breeze_plus_product_review_url);
        // "breeze Plus" has to match the stored registration type exactly, case included, or the
        // register item is never added to the support menu.
        return buildSupportList(context, "breeze Plus", supportTitle, context.getString(R.string.breeze_plus_support_url));
    }

    @Override
    public String getSupportUrl(Context context) {
        return context.getString(R.string.breeze_plus_support_url);
    }
}
