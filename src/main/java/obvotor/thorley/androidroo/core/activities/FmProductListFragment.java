/*
 * Fragment that lists the product tiles. Each resume rebuilds the adapter from six fixed tiles and
 * the app core's devices by family, scales the tile text to the screen width, and re-arms the
 * click guard. A tile click passes the tile's id to the presenter, which calls back
 * openConnectFlow or openProductLanding to start the matching activity with the product name as an
 * extra.
 */
package obvotor.thorley.androidroo.core.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.common.collect.Lists;

import butterknife.ButterKnife;

import app.account.DeviceSession;
import app.product.catalog.DeviceRepository;
import app.product.catalog.Product;
import app.ui.adapter.ProductTileAdapter;

import obvotor.thorley.androidroo.international.R;

public class FmProductListFragment extends Fragment implements AdapterView.OnItemClickListener, FmProductListView {
    protected Activity activity;
    protected ListView listView;
    protected ProductTileAdapter adapter;
    /**
     * False only during the first populateList; it is passed to the adapter and then set to true,
     * so later rebuilds are told the adapter was built before.
     */
    private boolean adapterReady;
    // fix for clients clicking tile multiple times and opening up multiple of the same activity
    private boolean itemClicked;
    protected FmProductListPresenter presenter;


    // Initialize the products list data
    protected void populateList() {
        // The host must be a MamaRooPuppetMasterActivity, as this cast and the ones in
        // onCreateView and openProductLanding require.
        MamaRooPuppetMasterActivity mainActivity = (MamaRooPuppetMasterActivity) this.getActivity();
        // The product name passed last in each entry must match the names used by Product.forName
        // and the presenter.
        this.adapter = new ProductTileAdapter(mainActivity, R.layout.my_product_list_adapter_item, Lists.newArrayList(new DeviceSession[]{

                new DeviceSession(Product.forName("mamaRoo").getLegalName(getActivity()), R.drawable.mamaroo_tile_deselected, R.drawable.mamaroo_tile_selected, "mamaRoo"),
                new DeviceSession(Product.forName("mamaRoo sleep").getLegalName(getActivity()),
                        R.drawable.sleep_mamaroo_tile_deselected, R.drawable.sleep_mamaroo_tile_selected, "mamaRoo sleep"),
                new DeviceSession(Product.forName("high chair").getLegalName(getActivity()), R.drawable.high_chair_tile_deselected, R.drawable.high_chair_tile_selected, "high chair"),
                new DeviceSession(Product.forName("rockaRoo").getLegalName(getActivity()), R.drawable.rockaroo_tile_deselected, R.drawable.rockaroo_tile_selected, "rockaRoo"),
                new DeviceSession(Product.forName("car seat").getLegalName(getActivity()), R.drawable.infant_car_seat_tile_deselected, R.drawable.infant_car_seat_tile_selected, "car seat"),
                new DeviceSession(Product.forName("Moxi").getLegalName(getActivity()), R.drawable.stroller_x_tile_deselected, R.drawable.stroller_x_tile_selected, "Moxi")
        }), ((MamaRooPuppetMasterActivity) getActivity()).getAppCore().getDevicesByFamily(), adapterReady, DeviceRepository.getInstance());

        // Width in pixels divided by density gives the width in dp, and dividing that by 370 gives
        // a scale factor.
        float density = getDensityHeight(getActivity());
        float textSize = ((float) getWidth(getActivity()) / density) / 370.0f;
        // For example a 1080 px wide screen at density 3.0 is 360 dp, so the scale is about 0.973
        // and the text size about 21.4.
        adapter.setTextSize(textSize * 22.0f);

        // Set after the adapter is built, so only the first build sees false.
        adapterReady = true;

        this.listView.setAdapter(this.adapter);
        // listen for item clicks
        this.listView.setOnItemClickListener(this);
    }

    /**
     * Reads the full display width in pixels from the window's default display.
     */
    private static int getWidth(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);

        return dm.widthPixels;
    }

    /**
     * Returns the display's density scale factor, not a height.
     */
    private static float getDensityHeight(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);

        return dm.density;
    }

    // more lifecycle methods

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife fills listView from this layout before the list is populated in onResume.
        View view = inflater.inflate(R.layout.four_moms_product_list_fragment, container, false);
        ButterKnife.bind(this, view);

        this.activity = getActivity();
        // The presenter is given the host's app core as its repository and calls back into this
        // fragment through FmProductListView.
        this.presenter = new FmProductListPresenter(this, ((MamaRooPuppetMasterActivity) getActivity()).getAppCore());
        return view;
    }

    @Override
    public void openProductLanding(String type) {
        // The product name extra tells the landing page which product to show.
        Intent newActivity = new Intent(activity, ObvoTorProductLandingPageActivity.class);
        newActivity.putExtra("productName", type);

        ((MamaRooPuppetMasterActivity) this.getActivity()).markDeviceViewed(type);
        // The device is marked viewed before the landing page starts.
        activity.startActivity(newActivity);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void openConnectFlow(String type) {
        // The connect screen gets the product name and is told not to start pairing.
        Intent intent = new Intent(getActivity(), FmConnectActivity.class);
        intent.putExtra("productName", type);
        intent.putExtra("startPairingFlow", false);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.rise_from_bottom, R.anim.hold);
    }

    // Select a product and open its screen
    @Override
    public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
        // Later clicks are ignored until onResume clears the flag, so one tap opens only one
        // screen.
        if (!itemClicked) {
            itemClicked = true;

            // Reads the tile from this fragment's adapter by position, not from the AdapterView
            // parameter that shares its name.
            DeviceSession device = this.adapter.getProduct(position);
            int tile = device.getSequenceLimit();

            // The presenter's switch matches selected-tile drawable ids; any other value makes it
            // open the landing page with a null name.
            this.presenter.onTileSelected(tile);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen re-enables tile clicks.
        itemClicked = false;
        // The list is rebuilt on each resume, so device changes made on other screens are picked
        // up.
        populateList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
