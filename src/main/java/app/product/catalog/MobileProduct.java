/*
 * Describes the mobile product as a lazily created singleton subclass of Product. It returns a
 * fixed identifier and resource-backed links, legal name, hero image and tagline. It reports
 * itself as unavailable. getSupportItems passes the localized support title and support URL to the
 * inherited buildSupportList under the label "mobile".
 */
package app.product.catalog;

import android.content.Context;

import app.account.MenuItem;
import obvotor.thorley.androidroo.international.R;

import java.util.ArrayList;

public class MobileProduct extends Product {

  private static MobileProduct instance = null;
  
  /**
   * Creates the instance on the first call and returns it on every later call.
   */
  public static Product getInstance() {
    if (instance == null) {
      instance = new MobileProduct();
    }
    return instance;
  }

  @Override
  public String getBuyUrl(Context context) {
    return context.getString(R.string.mobile_buy_it_url);
  }
  
  @Override
  public String getProductId() {
    // A fixed identifier, returned as a string.
    return "40";
  }

  @Override
  public String getProductUrl(Context context) {
    return context.getString(R.string.mobile_url);
  }

  @Override
  public String getLegalName(Context context) {
    return context.getString(R.string.mobile_legal_name);
  }

  @Override
  public String getSupportUrl(Context context) {
    return context.getString(R.string.mobile_support_url);
  }

  @Override
  public boolean isAvailable() {
    // Overrides availability to return false on every call.
    return false;
  }

  @Override
  public int getHeroResId() {
    return R.drawable.mobile_hero;
  }

  @Override
  public String getTagline(Context context) {
    return context.getString(R.string.product_landing_page_mobile_tagline);
  }

  @Override
  public ArrayList<MenuItem> getSupportItems(Context context) {
    String name = context.getString(R.string.mobile_support_title);
    String learn = context.getString(R.string.mobile_product_review_url);
    String support = context.getString(R.string.mobile_support_url);

    // Uses the same support URL resource as getSupportUrl.
    return buildSupportList(context, "mobile", name, support);
  }
}
