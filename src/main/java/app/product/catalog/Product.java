/*
 * Defines the catalog entry that every product type provides, and maps stored type strings to the
 * shared entry for each type. Subclasses supply ids, resources, links and support menus. The base
 * class gives defaults for the button, color, connect label, intro activity, permissions and
 * availability. Support menus are built by buildSupportList, which asks DeviceRepository whether a
 * device of the type is stored.
 */
package app.product.catalog;

import android.content.Context;

import app.account.MenuItem;
import app.account.ProductRegistration;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSIntroVideoActivity;

import java.util.ArrayList;

abstract public class Product {

    /**
     * Returns the shared instance for a known type string, matched exactly and case-sensitively.
     * Any other string gives null, and a null type throws NullPointerException from the switch.
     */
    public static Product forName(String type) {
        switch (type) {
            case "spout cover":
                return SpoutCoverProduct.getInstance();
            case "car seat":
                return CarSeatProduct.getInstance();
            case "mamaRoo":
                return MamaRooProduct.getInstance();
            case "rockaRoo":
                return RockaRooProduct.getInstance();
            case "high chair":
                return HighChairProduct.getInstance();
            case "Moxi":
                return StrollerXProduct.getInstance();
            case "tub":
                return InfantTubProduct.getInstance();
            case "mamaRoo sleep":
                return SleepMamaRooProduct.getInstance();
            case "breeze Classic":
                return BreezeClassicProduct.getInstance();
            case "breeze GO":
                return BreezeGoProduct.getInstance();
            case "breeze Plus":
                return BreezePlusProduct.getInstance();
            case "cleanwater tub":
                return CleanwaterTubProduct.getInstance();
            case "mobile":
                return MobileProduct.getInstance();
            default:
                return null;
        }
    }

    abstract public String getProductId();
    abstract public String getLegalName(Context context);
    abstract public int getHeroResId();
    abstract public String getTagline(Context context);
    public int getButtonBackgroundResId() {
        return R.drawable.blue_button_background;
    }
    public int getColorResId() { return R.color.mama_roo_product_color; }
    abstract public String getBuyUrl(Context context);
    abstract public String getProductUrl(Context context);

    public String getConnectLabel(Context context) {
        return context.getString(R.string.product_feature_page_connect_button);
    }
    abstract public ArrayList<MenuItem> getSupportItems(Context context);
    public Class getIntroActivity() {
        return ICSIntroVideoActivity.class;
    }
    public Class getPrimaryActivity() {
        return null;
    }
    /**
     * Both permission getters return empty arrays, not null, unless a subclass overrides them.
     */
    public String[] getPermissions() {
        return new String[0];
    }
    public String[] getExtraPermissions() {
        return new String[0];
    }
    public Class getGuideActivity() {
        return null;
    }

    public boolean isAvailable() { return true; }
    abstract public String getSupportUrl(Context context);

    /**
     * Builds the menu in a fixed order: the support link, then the contact-care item, then the
     * register item. The type must match the stored registration type, because getLatestByType
     * looks it up in the "name" field. The lookup goes through DeviceRepository's shared Realm, so
     * that repository's activity must already be set.
     */
    protected ArrayList buildSupportList(Context context, String type, String supportTitle, String supportUrl) {
        DeviceRepository deviceRepository = DeviceRepository.getInstance();
        ProductRegistration registration = deviceRepository.getLatestByType(type);
        boolean hasRegistration = registration != null;
        MenuModel.MenuBuilder builder = new MenuModel.MenuBuilder(context);
        builder.addSupportItem(supportTitle, supportUrl);
        builder.addContactCareItem();

        // the register item is only offered once a device of this type is stored
        if (hasRegistration) {
            builder.addRegisterItem(type, true, false);
        }

        return builder.getItems();
    }
}
