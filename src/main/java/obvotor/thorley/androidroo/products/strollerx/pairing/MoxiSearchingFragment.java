/*
 * Moxi version of the shared searching screen. It overrides the two resource hooks of
 * FmSearchingFragment to give the Moxi title and layout.
 */
package obvotor.thorley.androidroo.products.strollerx.pairing;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.mamaroo.fragments.FmSearchingFragment;

public class MoxiSearchingFragment extends FmSearchingFragment {


    /**
     * The callbacks are stored on the instance rather than in arguments, so only this factory sets
     * them.
     */
    public static MoxiSearchingFragment newInstance(FmSearchingFragment.SearchingCallbacks callbacks) {
        MoxiSearchingFragment moxiSearchingFragment = new MoxiSearchingFragment();
        moxiSearchingFragment.callbacks = callbacks;
        return moxiSearchingFragment;
    }

    @Override
    protected int getTitleRes() {
        return R.string.we_didnt_find_any_moxis;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.moxi_searching_fragment;
    }
}
