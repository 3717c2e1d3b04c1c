/*
 * Builds ordered lists of menu entries. MenuBuilder wraps one MenuModel, and each add method
 * creates a MenuItem and appends it to that model's list. An item has an icon, a localized title
 * and either a URL or a target activity. Add methods return the builder for chaining, and call
 * order is item order. There is no separate build step: getItems returns the live list rather than
 * a copy, so items added later still appear in it.
 */
package app.product.catalog;

import android.content.Context;

import app.account.MenuItem;
import app.account.MenuItem.MenuItemBuilder;
import obvotor.thorley.androidroo.core.activities.ObvoTorMyAccountActivity;
import obvotor.thorley.androidroo.core.activities.ObvoTorPerformRegistrationOrSkipActivity;
import obvotor.thorley.androidroo.core.activities.ObvoTorProductRegistrationActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.mamaroo.activities.NameYourMamaRooActivity;
import obvotor.thorley.androidroo.products.sleepmamaroo.activities.NameYourSleepMamaRooActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the items of a menu.
 */
public class MenuModel {

    /** The menu items. */
    private ArrayList<MenuItem> items = new ArrayList<MenuItem>();

    /**
     * Returns the backing list itself, so a caller's changes to it change this model.
     */
    public ArrayList<MenuItem> getItems() {
        return items;
    }

    /**
     * The builder class is used to create the MenuModel instances.
     */
    public static class MenuBuilder {
        /**
         * The single model this builder fills; it is created in the constructor and never
         * replaced.
         */
        private MenuModel menu;
        /**
         * Every title and URL lookup goes through this context, so strings follow its locale when
         * each item is added.
         */
        private Context context;

        public MenuBuilder(Context context) {
            this.context = context;
            menu = new MenuModel();
        }

        public MenuBuilder addWebsiteItem() {
            // Adds to the live list, so the new item also appears in any list already returned by
            // getItems.
            ArrayList<MenuItem> items = menu.getItems();
            MenuItemBuilder itemBuilder = new MenuItemBuilder();
            itemBuilder.withImageRes(R.drawable.more_4moms_dot_com_large_icon);
            itemBuilder.withTitle(context
                    .getString(R.string.more_fragment_obvotor_url));
            // The title and the URL come from two different string resources.
            itemBuilder.withUrl(context.getString(R.string.visit_us_url));
            items.add(itemBuilder.build());

            return this;
        }
        
        public MenuBuilder addContactCareItem() {
            ArrayList<MenuItem> items = menu.getItems();
            MenuItemBuilder itemBuilder = new MenuItemBuilder();
            itemBuilder
                    .withImageRes(R.drawable.more_contact_customer_care_large_icon);
            itemBuilder
                    .withTitle(context
                            .getString(R.string.more_fragment_contact_customer_care));
            // Opens a URL taken from a string resource, not from a caller argument.
            itemBuilder.withUrl(context.getString(R.string.global_contact_url));
            items.add(itemBuilder.build());

            return this;
        }
        
        /**
         * Title and URL are used as the caller passes them, with no resource lookup; failoverUrl
         * becomes the item's URL.
         */
        public MenuBuilder addSupportItem(String productName, String failoverUrl) {
            ArrayList<MenuItem> items = menu.getItems();
            MenuItemBuilder itemBuilder = new MenuItemBuilder();
            itemBuilder.withImageRes(R.drawable.more_support_icon);
            itemBuilder.withTitle(productName);
            itemBuilder.withUrl(failoverUrl);
            items.add(itemBuilder.build());

            return this;
        }
        
        /**
         * The caller chooses the icon, and the title is always the localized learn text.
         */
        public MenuBuilder addLearnItem(int iconRes, String failoverUrl) {
            ArrayList<MenuItem> items = menu.getItems();
            MenuItemBuilder itemBuilder = new MenuItemBuilder();
            itemBuilder.withImageRes(iconRes);
            itemBuilder.withTitle(context.getString(R.string.menu_learn));
            itemBuilder.withUrl(failoverUrl);
            items.add(itemBuilder.build());

            return this;
        }

        /**
         * Uses the MenuItem constructor directly instead of MenuItemBuilder. The two branches differ only
         * in result code (10000 or 11000), the productName extra and the title string.
         */
        private void addAnotherItem(boolean addAnotherMamaRoo) {
            // addAnotherMamaRoo passes true, giving result code 10000 and productName "mamaRoo".
            // addAnotherSleepMamaRoo passes false, giving 11000 and "mamaRoo sleep".
            int resultCode;
            String productName;
            if (addAnotherMamaRoo) {
                resultCode = 10000;
                productName = "mamaRoo";
            } else {
                resultCode = 11000;
                productName = "mamaRoo sleep";
            }
            // The same flag that chose the branch above picks the title; the icon, activity and
            // extras key are shared by both cases.
            String addAnother = addAnotherMamaRoo ? context.getString(R.string.menu_add_another_mama_roo) : context.getString(R.string.menu_pair_another_sleep_mamaroo);
            Map<String, Object> extras = new HashMap<String, Object>();
            extras.put("productName", productName);
            // Appends directly and returns nothing; the public wrappers return the builder for
            // chaining.
            menu.getItems().add(new MenuItem(R.drawable.plus_icon, addAnother,
                    null, ObvoTorPerformRegistrationOrSkipActivity.class,
                    extras, 0,
                    resultCode, false, null));
        }
        
        public MenuBuilder addNameMamaRooItem() {
            ArrayList<MenuItem> items = menu.getItems();
            MenuItemBuilder itemBuilder = new MenuItemBuilder();
            itemBuilder.withImageRes(R.drawable.edit_pencil_icon);
            itemBuilder.withTitle(context
                    .getString(R.string.menu_name_this_mama_roo));
            // The item opens an activity, and no URL is set on it.
            itemBuilder
                    .withTargetActivity(NameYourMamaRooActivity.class);
            items.add(itemBuilder.build());

            return this;
        }
        
        public MenuBuilder addMyAccountItem() {
            ArrayList<MenuItem> items = menu.getItems();
            MenuItemBuilder itemBuilder = new MenuItemBuilder();
            // Uses the same pencil icon as the two naming items.
            itemBuilder.withImageRes(R.drawable.edit_pencil_icon);
            itemBuilder.withTitle(context.getString(R.string.my_account_title));
            itemBuilder.withTargetActivity(ObvoTorMyAccountActivity.class);
            items.add(itemBuilder.build());

            return this;
        }

        public MenuBuilder addNameSleepMamaRooItem() {
            ArrayList<MenuItem> items = menu.getItems();
            MenuItemBuilder itemBuilder = new MenuItemBuilder();
            itemBuilder.withImageRes(R.drawable.edit_pencil_icon);
            itemBuilder.withTitle(context
                    .getString(R.string.menu_rename_this_sleep_mamaroo));
            itemBuilder.withTargetActivity(NameYourSleepMamaRooActivity.class);
            items.add(itemBuilder.build());

            return this;
        }
        
        public MenuBuilder addRegisterItem(String productName,
                boolean isReregistration, boolean showBackButton) {
            // isReregistration chooses the register-another title over the plain register title.
            int title = isReregistration ? R.string.menu_register_another
                    : R.string.menu_register;

            Map<String, Object> extras = new HashMap<String, Object>();
            extras.put("productName", productName);
            // Both extras share one map of Object values, so showBackButton is stored as a boxed
            // Boolean.
            extras.put("showBackButton", showBackButton);

            MenuItemBuilder itemBuilder = new MenuItemBuilder();
            itemBuilder.withImageRes(R.drawable.product_menu_register_icon);
            itemBuilder.withTitle(context.getString(title));
            // The URL is set to null explicitly, so only the target activity drives this item.
            itemBuilder.withUrl(null);
            itemBuilder
                    .withTargetActivity(ObvoTorProductRegistrationActivity.class);
            itemBuilder.withExtras(extras);
            // Marks the item as needing the network and attaches the localized message that
            // registration needs internet.
            itemBuilder.withNetworkRequired();
            itemBuilder
                    .withMessage(context
                            .getString(R.string.four_moms_product_registration_requires_internet));

            MenuItem registration = itemBuilder.build();
            menu.getItems().add(registration);

            return this;
        }
        
        public MenuBuilder addAnotherMamaRoo() {
            // Delegates to the shared helper with true, which selects the mamaRoo branch.
            addAnotherItem(true);
            return this;
        }
        
        public MenuBuilder addAnotherSleepMamaRoo() {
            // Passes false, which selects the sleep mamaRoo branch.
            addAnotherItem(false);
            return this;
        }
        
        /**
         * Returns the same list object that MenuModel.getItems returns.
         */
        public ArrayList<MenuItem> getItems() {
            return menu.getItems();
        }
    }
}
