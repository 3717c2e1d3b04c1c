/*
 * Car-seat version of FmSearchingFragment that only supplies its own title string and layout.
 * newInstance sets the callbacks field directly, so a fragment made with the plain constructor has
 * none.
 */
package obvotor.thorley.androidroo.products.ics.pairing;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.mamaroo.fragments.FmSearchingFragment;

public class ICSPairingSearchingFragment extends FmSearchingFragment {

    public static ICSPairingSearchingFragment newInstance(FmSearchingFragment.SearchingCallbacks callbacks) {
        ICSPairingSearchingFragment fragment = new ICSPairingSearchingFragment();
        fragment.callbacks = callbacks;
        return fragment;
    }

    @Override
    protected int getTitleRes() {
        return R.string.we_didnt_find_any_ics;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ics_searching_fragment;
    }


}
