/*
 * Car-seat success screen built on PairingSuccessFragment. newInstance fixes the product name and
 * the contract, and when the base class's delay elapses it notifies that contract.
 */
package obvotor.thorley.androidroo.products.ics.pairing;

import obvotor.thorley.androidroo.fragments.PairingSuccessFragment;

public class ICSPairingSuccessFragment extends PairingSuccessFragment {

    private ICSPairingContract contract;


    public static ICSPairingSuccessFragment newInstance(ICSPairingContract contract) {
        ICSPairingSuccessFragment fragment = new ICSPairingSuccessFragment();
        fragment.productName = "car seat";
        fragment.contract = contract;
        return fragment;
    }

    @Override
    protected void onDelayElapsed() {
        contract.onSuccessScreenShown();
    }
}
