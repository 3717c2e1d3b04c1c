/*
 * Turns a selected-tile drawable id into a product name and sends it to the connect flow or the
 * landing page. Only the four names in productNames can open the connect flow, and only when the
 * repository holds a latest device of that type; every other tile, or a product with nothing
 * registered, opens the landing page.
 */
package obvotor.thorley.androidroo.core.activities;

import com.google.common.collect.Sets;

import app.product.catalog.DeviceRepository;

import obvotor.thorley.androidroo.international.R;

import java.util.Set;

public class FmProductListPresenter {
    private final FmProductListView view;
    private final DeviceRepository productRepository;
    /**
     * The products that can open the connect screen; names not in this set always open the landing
     * page.
     */
    private final Set<String> productNames;

    public FmProductListPresenter(FmProductListView view, DeviceRepository productRepository) {
        this.view = view;
        this.productRepository = productRepository;
        // For example, mamaRoo sleep with a registered device opens the connect flow, while
        // rockaRoo or high chair always open the landing page.
        this.productNames = Sets.newHashSet(new String[]{"mamaRoo", "mamaRoo sleep", "car seat", "Moxi"});
    }

    /**
     * The id must be one of the selected-tile drawables below.
     */
    public void onTileSelected(int id) {
        String productName;
        switch (id) {
            case R.drawable.mamaroo_tile_selected:
                productName = "mamaRoo";
                break;
            case R.drawable.sleep_mamaroo_tile_selected:
                productName = "mamaRoo sleep";
                break;
            case R.drawable.rockaroo_tile_selected:
                productName = "rockaRoo";
                break;
            case R.drawable.bounceroo_tile_selected:
                productName = "bounceRoo";
                break;
            case R.drawable.high_chair_tile_selected:
                productName = "high chair";
                break;
            case R.drawable.infant_car_seat_tile_selected:
                productName = "car seat";
                break;
            case R.drawable.breeze_go_tile_selected:
                productName = "breeze GO";
                break;
            case R.drawable.breeze_tile_selected:
                productName = "breeze Classic";
                break;
            case R.drawable.breeze_plus_tile_selected:
                productName = "breeze Plus";
                break;
            case R.drawable.mobile_tile_selected:
                productName = "mobile";
                break;
            case R.drawable.tub_tile_selected:
                productName = "tub";
                break;
            case R.drawable.cleanwater_tub_tile_selected:
                productName = "cleanwater tub";
                break;
            case R.drawable.spout_tile_selected:
                productName = "spout cover";
                break;
            case R.drawable.origami_tile_selected:
                productName = "origami";
                break;
            case R.drawable.stroller_x_tile_selected:
                productName = "Moxi";
                break;
            // An unknown id yields a null name, which the set does not contain, so the landing
            // page is opened with null.
            default:
                productName = null;
                break;
        }

        // The set test comes first, so the repository is asked only about the four connectable
        // products.
        boolean shouldOpenConnectFlow = this.productNames.contains(productName)
                                        && productRepository.getLatestByType(productName) != null;

        if (shouldOpenConnectFlow) {
            view.openConnectFlow(productName);
        } else {
            view.openProductLanding(productName);
        }
    }
}
