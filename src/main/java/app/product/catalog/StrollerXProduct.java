/*
 * Describes the stroller product as a lazily created singleton subclass of Product, and reports it
 * as unavailable. Each override returns a fixed value or a resource: identifier, colour, links,
 * legal name, hero image and tagline. The pairing activity is both guide and intro, and the
 * dashboard activity is the primary screen. getSupportItems passes the localized support title and
 * support URL to the inherited buildSupportList.
 */
package app.product.catalog;

import android.content.Context;

import app.account.MenuItem;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.strollerx.dashboard.MoxiDashboardActivity;
import obvotor.thorley.androidroo.products.strollerx.pairing.StrollerXPairingActivity;

import java.util.ArrayList;

public class StrollerXProduct extends Product {

    /**
     * Stays null until the first getInstance call creates the instance that later calls return.
     */
    private static StrollerXProduct instance = null;

    /**
     * Singleton accessor.
     */
    public static Product getInstance() {
        if (instance == null) {
            instance = new StrollerXProduct();
        }
        return instance;
    }

    @Override
    public boolean isAvailable() {
        // Overrides availability to return false on every call.
        return false;
    }

    @Override
    public int getColorResId() {
        return R.color.moxi_product_color;
    }   

    @Override
    public String getBuyUrl(Context context) {
        return context.getString(R.string.stroller_x_buy_it_url);
    }

    @Override
    public String getProductId() {
        // A fixed identifier, returned as a string.
        return "27";
    }

    @Override
    public String getProductUrl(Context context) {
        return context.getString(R.string.stroller_x_url);
    }

    @Override
    public String getLegalName(Context context) {
        return context.getString(R.string.stroller_x_legal_name);
    }

    @Override
    public String getSupportUrl(Context context) {
        return context.getString(R.string.stroller_x_support_url);
    }

    @Override
    public Class getGuideActivity() {
        return StrollerXPairingActivity.class;
    }

    @Override
    public Class getIntroActivity() {
        // Returns the same pairing class as getGuideActivity.
        return StrollerXPairingActivity.class;
    }

    @Override
    public Class getPrimaryActivity() {
        return MoxiDashboardActivity.class;
    }

    @Override
    public String[] getPermissions() {
        // A new one-element array is built on each call.
        return new String[] { "Moxi!" };
    }

    @Override
    public String[] getExtraPermissions() {
        return new String[] { "ixoM!" };
    }

    @Override
    public ArrayList<MenuItem> getSupportItems(Context context) {
        String name = context.getString(R.string.stroller_x_support_title);
        String support = context.getString(R.string.stroller_x_support_url);

        // Passes the label "Moxi" with the same support URL resource that getSupportUrl reads.
        return buildSupportList(context, "Moxi", name, support);
    }

    @Override
    public int getHeroResId() {
        return R.drawable.stroller_x_hero;
    }

    @Override
    public String getTagline(Context context) {
        return context.getString(R.string.product_landing_page_stroller_x_tagline);
    }
}
