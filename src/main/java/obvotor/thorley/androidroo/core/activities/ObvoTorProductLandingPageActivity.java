/*
 * Shows a landing page for one product, chosen by the "productName" intent extra. The page has
 * hero images, the legal name, a tagline and buttons for buying, learning more, contacting, and
 * registering or connecting. Each onStart runs loadProductInfo, which fills the protected fields
 * from Product.forName, then updateViews, which sets images, menu items and the action button from
 * those fields, and then sets the name and tagline text. The view fields are assigned by
 * ButterKnife.bind in onCreate, so they are null until then.
 */
package obvotor.thorley.androidroo.core.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.account.MenuItem;
import app.product.catalog.AnalyticsLogger;
import app.product.catalog.MenuModel;
import app.product.catalog.Product;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSIntroVideoActivity;
import obvotor.thorley.androidroo.products.strollerx.pairing.StrollerXPairingActivity;
import obvotor.thorley.androidroo.views.generic.ObvoTorTextView;

import java.util.ArrayList;

public class ObvoTorProductLandingPageActivity extends MamaRooPuppetMasterActivity {

    protected ImageView hamburgerButton;
    public Button actionButton;
    public Button shopButton;
    public Button learnMoreButton;
    public Button supportButton;
    public Button contactButton;
    public ImageView productHeroImage;
    public ImageView productHeroImageTop;
    public ImageView productNoBackgroundImage;
    protected ImageView productHeroImageBackground;
    public TextView productTagLineTextView;
    public ObvoTorTextView productLegalNameTextView;
    public LinearLayout productInfoContainer;

    /**
     * Read from the "productName" extra; every Product lookup and every name check in this class
     * compares against this exact string.
     */
    protected String productName;
    protected int productImageResId;
    protected int productBackgroundResId;
    protected String productLegalName;
    protected String productTagLine;
    protected String buyUrl;
    protected String learnUrl;
    protected String supportUrl;
    protected String contactUrl;
    protected String productCode;
    public ArrayList<MenuItem> menuItems;
    /**
     * True when the product has a primary activity; it picks the register-or-skip screen over the
     * plain registration form.
     */
    protected boolean hasRegistration;
    /**
     * Set the first time onStart enlarges productInfoContainer, so a later onStart does not
     * multiply its height by 1.3 again.
     */
    private boolean productInfoContainerEnlarged;


    protected void loadProductInfo() {
        productName = getIntent().getStringExtra("productName");
        productImageResId = Product.forName(productName).getHeroResId();
        // Local that shadows the field; it stays 0 for names with no case below, such as "Moxi",
        // and is copied to the field after the switch.
        int productBackgroundResId = 0;
        // productName must be non-null here, since switching on a null String throws
        // NullPointerException; "breeze" and "breeze Classic" share one background.
        switch(productName) {
            case "breeze":
            case "breeze Classic":
                productBackgroundResId = R.drawable.breeze_hero_background;
                break;
            case "mamaRoo":
                productBackgroundResId = R.drawable.mama_roo_hero_background;
                break;
            case "mamaRoo sleep":
                productBackgroundResId = R.drawable.sleep_mamaroo_hero_background;
                break;
            case "rockaRoo":
                productBackgroundResId = R.drawable.rockaroo_hero_background;
                break;
            case "bounceRoo":
                productBackgroundResId = R.drawable.bounceroo_hero_background;
                break;
            case "breeze GO":
                productBackgroundResId = R.drawable.breeze_go_hero_background;
                break;
            case "breeze Plus":
                productBackgroundResId = R.drawable.breeze_plus_hero_background;
                break;
            case "spout cover":
                productBackgroundResId = R.drawable.spout_cover_hero_background;
                break;
            case "origami":
                productBackgroundResId = R.drawable.origami_hero_background;
                break;
            case "tub":
                productBackgroundResId = R.drawable.infant_tub_hero_background;
                break;
            case "high chair":
                productBackgroundResId = R.drawable.high_chair_hero_background;
                break;
            case "car seat":
                productBackgroundResId = R.drawable.infant_car_seat_hero_background;
                break;
        }

        this.productBackgroundResId = productBackgroundResId;
        buyUrl = Product.forName(productName).getBuyUrl(this);
        learnUrl = Product.forName(productName).getProductUrl(this);
        supportUrl = Product.forName(productName).getSupportUrl(this);
        contactUrl = getString(R.string.global_contact_url);
        productLegalName = Product.forName(productName).getLegalName(this);
        productCode = Product.forName(productName).getProductId();
        productTagLine = Product.forName(productName).getTagline(this);
        hasRegistration = Product.forName(productName).getPrimaryActivity() != null;
        // Fetched again on every onStart; updateViews may append the register item to this list.
        menuItems = Product.forName(productName).getSupportItems(this);
    }

    protected void updateViews() {
        // Sets the baseline visibility on each call; onStart may hide shopButton and contactButton
        // again afterwards for some product codes.
        shopButton.setVisibility(View.GONE);
        contactButton.setVisibility(View.VISIBLE);
        learnMoreButton.setVisibility(View.VISIBLE);
        supportButton.setVisibility(View.GONE);

        ImageView baseImage;
        ImageView topImage;

        // For mamaRoo, rockaRoo and car seat, the product is drawn in productHeroImageTop instead
        // of productHeroImage.
        boolean hideBg = productName.equals("mamaRoo") || productName.equals("rockaRoo") || productName.equals("car seat");

        // baseImage shows the product; the other hero image view stays hidden
        baseImage = hideBg ? productHeroImageTop : productHeroImage;
        topImage = hideBg ? productHeroImage : productHeroImageTop;
        topImage.setVisibility(View.GONE);

        if (productName.equals("mamaRoo sleep")) {
            // Top padding of 20 is scaled by screen density and rounded: at density 2.0, 20 * 2.0
            // + 0.5 = 40.5, which is cast to 40 pixels.
            float px = 20;
            float d = getResources().getDisplayMetrics().density;
            int dp = (int) (px * d + 0.5f);
            baseImage.setPadding(0, dp, 0, 0);
        }

        // Unavailable products hide the base and background images and show the hero drawable in
        // the full-screen view instead; available ones show the hero over productBackgroundResId.
        if (!Product.forName(productName).isAvailable()) {
            baseImage.setVisibility(View.GONE);
            productHeroImageBackground.setVisibility(View.GONE);
            productNoBackgroundImage.setVisibility(View.VISIBLE); // Full screen image
            productNoBackgroundImage.setImageResource(productImageResId);
        } else {
            baseImage.setImageResource(productImageResId);
            productHeroImageBackground.setImageResource(productBackgroundResId);
            productHeroImageBackground.setVisibility(View.VISIBLE);  // product image background
            baseImage.setVisibility(View.VISIBLE); // Product image with background
            productNoBackgroundImage.setVisibility(View.GONE); // Full screen image
        }

        int registerItemIndex = 0;
        // Adds the register item to the menu unless an item with the same title is already there
        if (getAppCore().hasDevicesOfType(productName)) {
            MenuModel.MenuBuilder menuBuilder = new MenuModel.MenuBuilder(this);
            menuBuilder.addRegisterItem(productName, true, false);
            // Only the first built item (index 0) is compared by title; because onStart calls this
            // method on each start, the check keeps the item from being appended twice to the same
            // list.
            ArrayList<MenuItem> registerItem = menuBuilder.getItems();
            boolean itemExists = false;
            for (MenuItem item : menuItems) {
                if (item.getTitle().equals(registerItem.get(registerItemIndex).getTitle())) {
                    itemExists = true;
                    break;
                }
            }
            if (!itemExists) {
                menuItems.addAll(registerItem);
            }

        }

        // A product without a control screen gets the Register label.
        if(!hasRegistration) {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(getString(R.string.product_feature_page_register_button));
        } else {
            // In this case the label comes from the product, and the button's visibility is left
            // as the layout or an earlier call set it.
            actionButton.setText(Product.forName(productName).getConnectLabel(this));
        }
    }

    public void registerProduct() {
        // Registration needs a network; without one, a dialog explains this and no screen starts.
        if (isNetworkAvailable()) {
            AnalyticsLogger.getInstance().logEventWithParams("Register", "Product", productName);

            Intent registrationIntent = new Intent(this, ObvoTorProductRegistrationActivity.class);
            registrationIntent.putExtra("productName", productName);
            startActivity(registrationIntent);
        } else {
            showDialog(getString(R.string.no_internet_connection_title),
                    getString(R.string.four_moms_product_registration_requires_internet),
                    getString(R.string.four_moms_alert_dialog_close));
        }
    }

    public void actionButtonClicked(View v) {
        // Order matters: car seat and Moxi are matched by name before hasRegistration is checked,
        // so they never reach the registration paths.
        if ("car seat".equals(productName)) {
            startActivity(new Intent(this,ICSIntroVideoActivity.class));
        } else if ("Moxi".equals(productName)) {
            startActivity(new Intent(this,StrollerXPairingActivity.class));
            finish(); //Don't come back
        } else if(hasRegistration) {

            openRegistrationOrSkip();
        } else {

            registerProduct();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Product data is reloaded and views are reapplied on every start, not only on creation,
        // so hasDevicesOfType is checked again each time the page returns.
        loadProductInfo();
        updateViews();

        // Make text view size for multi-line product name pages
        if (productLegalName.contains("\n")) {
            // resize Linear Layout
            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) productInfoContainer.getLayoutParams();
            if (!productInfoContainerEnlarged) {
                // The compound assignment truncates back to int: a height of 200 becomes 260.
                containerParams.height *= 1.3f;
                productInfoContainerEnlarged = true;
            }
            // Runs on every start with a multi-line name, whether or not the params were just
            // enlarged.
            productInfoContainer.setLayoutParams(containerParams);

            // A legal name containing "\n" is shown as plain text on two lines; a single-line name
            // goes through autoFit and Html.fromHtml instead.
            productLegalNameTextView.setLines(2);
            productLegalNameTextView.setSingleLine(false);
            productLegalNameTextView.setText(productLegalName);
        } else {
            productLegalNameTextView.setLines(1);
            productLegalNameTextView.setSingleLine(true);
            productLegalNameTextView.autoFit();
            productLegalNameTextView.setText(Html.fromHtml(productLegalName));
        }

        // Runs after updateViews, so for these codes it overrides the contactButton visibility set
        // there.
        switch (productCode) {
            case "5":  // Family id for infant tub
            case "16":
            case "27":
            case "36":
                shopButton.setVisibility(View.GONE);
                contactButton.setVisibility(View.GONE);
                break;
        }

        productTagLineTextView.setText(Html.fromHtml(productTagLine));
    }

    /**
     * Opens the register-or-skip screen; this screen closes when it returns.
     */
    public void openRegistrationOrSkip() {
        Intent intent = new Intent(this,ObvoTorPerformRegistrationOrSkipActivity.class);
        intent.putExtra("productName",productName);
        // Request code 109 must match the check in onActivityResult.
        startActivityForResult(intent,109);
    }

    @Override
    public void close(View v) {
        super.close(v);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code for request 109 closes this screen; the result data is not read.
        if (requestCode == 109) {
            //we were retuning from resgistering
            this.finish();
            overridePendingTransition(R.anim.hold,R.anim.drop_from_top);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back closes this screen with the slide-out animation.
     */
    @Override
    public void onBackPressed() {
        close(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getActionBar().hide();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.four_moms_product_feature_page_fragement);

        // Must follow setContentView, because the binding looks up every view by id in the content
        // just set.
        ButterKnife.bind(this);

        hamburgerButton.setVisibility(View.GONE);
    }

    // Click Methods
    public void openBuyItUrl(View view) {
        // Each open...Url method logs an event named after its action with productName, then opens
        // the URL that loadProductInfo set in onStart.
        AnalyticsLogger.getInstance().logEventWithParams("Buy", "Product", productName);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(buyUrl)));
    }

    public void openContactUrl(View view) {
        AnalyticsLogger.getInstance().logEventWithParams("Contact", "Product", productName);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(contactUrl)));
    }

    public void openLearnUrl(View view) {
        AnalyticsLogger.getInstance().logEventWithParams("Learn", "Product", productName);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(learnUrl)));
    }

    public void openMenu(View view) {
        // menuOpened is inherited state; it is set here but nothing in this class clears it, so
        // another menu opens only after something else resets it.
        if (!menuOpened) {
            menuOpened = true;

            Intent menuIntent = new Intent(this, ObvoTorMenuActivity.class);
            menuIntent.putExtra("listItems", menuItems);
            String menuTitle = productName + " " + getString(R.string.product_menu_title_extension);
            // Drops the "cleanwater " prefix: "cleanwater tub" gives "tub " followed by the title
            // extension.
            if (menuTitle.contains("cleanwater ")) {
                menuTitle = menuTitle.replace("cleanwater ", "");
            }
            menuIntent.putExtra("menuTitle", menuTitle);
            startActivity(menuIntent);
        }
    }

    public void openSupportUrl(View view) {
        AnalyticsLogger.getInstance().logEventWithParams("Support", "Product", productName);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(supportUrl)));
    }
}
