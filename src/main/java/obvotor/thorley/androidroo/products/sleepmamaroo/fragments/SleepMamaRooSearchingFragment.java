/*
 * Subclass of FmSearchingFragment that supplies the sleep-device title string and layout through
 * the two resource hooks.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.mamaroo.fragments.FmSearchingFragment;

public class SleepMamaRooSearchingFragment extends FmSearchingFragment {

    @Override
    protected int getTitleRes() {
        return R.string.did_not_find_your_sleep_mamaroo;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.sleep_mamaroo_searching_fragment;
    }

    /**
     * Callbacks go straight into the inherited field, not into the arguments bundle, so only this
     * factory sets them.
     */
    public static SleepMamaRooSearchingFragment newInstance(FmSearchingFragment.SearchingCallbacks callbacks) {
        SleepMamaRooSearchingFragment fragment = new SleepMamaRooSearchingFragment();
        fragment.callbacks = callbacks;
        return fragment;
    }
}
