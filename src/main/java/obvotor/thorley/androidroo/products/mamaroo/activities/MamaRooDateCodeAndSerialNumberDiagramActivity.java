/*
 * Shows a diagram of where a product's date code, serial number or QR code sits, chosen by a
 * numeric product id passed as a string extra. onCreate parses that id, takes a title from three
 * id lists through getDiagramLabel and an image through getProductImageRes, and pairs its open
 * transition with the matching close transition in finish. The id lists and the image switch are
 * separate, so an id such as 35 gets an image but an empty title, and id 1 gets a title but the
 * default image.
 */
package obvotor.thorley.androidroo.products.mamaroo.activities;

import android.os.Bundle;
import android.widget.ImageView;

import com.google.common.collect.Lists;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.international.R;

import java.util.List;

public class MamaRooDateCodeAndSerialNumberDiagramActivity extends MamaRooPuppetMasterActivity {
    protected ImageView imageView;

    /**
     * Ids whose diagram shows only a date code; getDiagramLabel checks this list first, so an id
     * placed here and in another list gets this label.
     */
    private List<Integer> dateCodeProductIds = Lists.newArrayList(new Integer[]{2, 5, 13, 39, 40});

    /**
     * If you find a product id with a date code and a serial number, add the product id here.
     */
    private List<Integer> dateCodeSerialProductIds = Lists.newArrayList(new Integer[]{3, 15, 25, 16, 27, 38});

    /**
     * Only id 1 carries the QR label, and since getProductImageRes has no case for it, its diagram
     * is the default tile image.
     */
    private List<Integer> qrCodeProductIds = Lists.newArrayList(new Integer[]{1});

    @Override public void finish() {
        super.finish();

        // when you close this activity, use the correct close transition
        overridePendingTransition(R.anim.hold, R.anim.activity_open_exit);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mama_roo_date_code_diagram);
        ButterKnife.bind(this);

        // when you open this activity, use the correct enter transition
        overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);

        // Integer.valueOf throws NumberFormatException when the productId extra is missing or not
        // a decimal number, so any caller must always pass it as a string of digits.
        int productId = Integer.valueOf(getIntent().getStringExtra("productId"));
        String title = getDiagramLabel(productId);
        setTitleBar(title, true, null);

        int imageRes = getProductImageRes(productId);
        imageView.setImageResource(imageRes);
    }

    protected int getProductImageRes(int productId) {
        // Switches on the decimal string of the id, so 2 matches case "2"; any id without a case,
        // such as 1, falls to the default tile image.
        switch(String.valueOf(productId)) {
            case "2":
            {
                // Only id 2 reads this extra, and it counts as false when the intent does not
                // carry it.
                boolean showsSerialNumber = getIntent().getBooleanExtra("SHOW_SERIAL_NUMBER_BOOL_KEY", false);
                return showsSerialNumber ? R.drawable.product_registration_breeze_date_code : R.drawable.product_registration_breeze_serial;
            }
            case "3":
                return R.drawable.product_registration_mamaroo;
            case "5":
                return R.drawable.product_registration_tub;
            case "13":
                return R.drawable.product_registration_spout;
            case "15":
                return R.drawable.product_registration_rockaroo;
            case "16":
                return R.drawable.product_registration_ics;
            case "25":
                return R.drawable.product_registration_bounceroo;
            case "26":
                return R.drawable.product_registration_high_chair;
            case "27":
                return R.drawable.product_registration_moxi;
            case "35":
                return R.drawable.product_registration_breeze_go_model;
            case "36":
                return R.drawable.product_registration_breeze_classic_model;
            case "37":
                return R.drawable.product_registration_breeze_plus_model;
            case "38":
                return R.drawable.product_registration_mamaroo_sleep;
            case "39":
                return R.drawable.product_registration_cleanwater_tub;
            case "40":
                return R.drawable.product_registration_mobile;
            default:
                return R.drawable.mamaroo_tile_selected;
        }
    }

    /**
     * Checks the three lists in order and returns the first matching label; an id in none of them,
     * for example 26, gives an empty title.
     */
    protected String getDiagramLabel(int productId) {
        if (dateCodeProductIds.contains(productId)) {
            return "Date Code";
        } else if (dateCodeSerialProductIds.contains(productId)) {
            return "Date Code and Serial Number";
        } else if (qrCodeProductIds.contains(productId)) {
            return "Date Code and QR Code";
        }
        return "";
    }
}
