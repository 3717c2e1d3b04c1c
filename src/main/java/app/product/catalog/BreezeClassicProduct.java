/*
 * Supplies the catalog entry for the "breeze Classic" type as one lazily built shared instance,
 * which Product.forName returns for that type string. Its methods return a fixed product id, a
 * hero drawable, and strings read through the caller's Context. Members not overridden here fall
 * back to Product's shared defaults.
 */
package app.product.catalog;

import android.content.Context;

import app.account.MenuItem;

import obvotor.thorley.androidroo.international.R;

import java.util.ArrayList;

public class BreezeClassicProduct extends Product {

    private static BreezeClassicProduct instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static Product getInstance() {
        if (BreezeClassicProduct.instance == null) {
            BreezeClassicProduct.instance = new BreezeClassicProduct();
        }
        return BreezeClassicProduct.instance;
    }

    @Override
    public String getProductId() {
        return "36";
    }
    @Override
    public String getLegalName(Context context) {
        return context.getString(R.string.breeze_classic_legal_name);
    }
    @Override
    public int getHeroResId() {
        return R.drawable.breeze_classic_hero;
    }
    @Override
    public String getTagline(Context context) {
        return context.getString(R.string.product_landing_page_breeze_classic_tagline);
    }
    @Override
    public String getBuyUrl(Context context) {
        return context.getString(R.string.breeze_classic_buy_it_url);
    }
    @Override
    public String getProductUrl(Context context) {
        return context.getString(R.string.breeze_classic_url);
    }
    @Override
    public ArrayList<MenuItem> getSupportItems(Context context) {
        // The type string must match the stored registration type, because buildSupportList uses
        // it to find the newest stored device of this type and to decide whether the menu gets a
        // register item.
        return buildSupportList(context, "breeze Classic", context.getString(R.string.breeze_classic_support_title), context.getString(R.string.breeze_classic_support_url));
    }

    @Override
    public String getSupportUrl(Context context) {
        return context.getString(R.string.breeze_classic_support_url);
    }
}
