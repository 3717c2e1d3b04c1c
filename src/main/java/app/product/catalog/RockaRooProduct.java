/*
 * Describes the rockaRoo product as a lazily created singleton subclass of Product. It returns a
 * fixed identifier and string and drawable resources for its links, legal name, hero image and
 * tagline. Members not overridden here come from Product. getSupportItems passes the localized
 * support title and support URL to the inherited buildSupportList.
 */
package app.product.catalog;

import android.content.Context;

import app.account.MenuItem;
import obvotor.thorley.androidroo.international.R;

import java.util.ArrayList;

public class RockaRooProduct extends Product {

    private static RockaRooProduct instance = null;

    /**
     * The first call creates the instance; later calls return the same object.
     */
    public static Product getInstance() {
        if (instance == null) {
            instance = new RockaRooProduct();
        }
        return instance;
    }

    @Override
    public String getBuyUrl(Context context) {
        return context.getString(R.string.rockaroo_buy_it_url);
    }

    @Override
    public String getProductId() {
        // A fixed identifier, returned as a string.
        return "15";
    }

    @Override
    public String getProductUrl(Context context) {
        return context.getString(R.string.rockaroo_url);
    }

    @Override
    public String getLegalName(Context context) {
        return context.getString(R.string.rockaroo_legal_name);
    }

    @Override
    public String getSupportUrl(Context context) {
        return context.getString(R.string.rockaroo_support_url);
    }

    @Override
    public int getHeroResId() {
        return R.drawable.rockaroo_hero;
    }

    @Override
    public String getTagline(Context context) {
        return context.getString(R.string.rockaroo_tagline);
    }

    @Override
    public ArrayList<MenuItem> getSupportItems(Context context) {
        String name = context.getString(R.string.rockaroo_support_title);
        String learn = context.getString(R.string.rockaroo_product_review_url);
        String support = context.getString(R.string.rockaroo_support_url);

        // Passes the label "rockaRoo" with the same support URL resource that getSupportUrl reads.
        return buildSupportList(context, "rockaRoo", name, support);
    }
}
