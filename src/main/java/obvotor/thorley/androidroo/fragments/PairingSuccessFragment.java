/*
 * Shows a pairing-success screen whose product image depends on productName, then calls
 * onDelayElapsed 1.5 seconds after the view is created. The Handler made in onCreateView carries
 * that delayed call. onDestroyView clears it, so the callback cannot run for a destroyed view.
 */
package obvotor.thorley.androidroo.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.generic.FmImageView;

public class PairingSuccessFragment extends Fragment {

    protected String productName;
    private Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.mama_roo_pairing_success_fragment, container, false);

        bindProductImage(view);

        // new Handler() binds to the current thread's Looper; onCreateView runs on the main
        // thread, so the callback runs there too.
        handler = new Handler();

        scheduleCallback(handler);

        return view;
    }

    protected void scheduleCallback(Handler handler) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onDelayElapsed();
            }
        }, 1500L);
    }

    protected void bindProductImage(View view) {
        FmImageView productImageView = (FmImageView) view.findViewById(R.id.pairing_success_image);
        // The constant comes first, so a null productName goes to setProductImage instead of
        // throwing.
        if ("Moxi".equals(productName)) {
            productImageView.setCustomBackgroundColor(getResources().getColor(R.color.moxi_light_product_color));
        } else {
            productImageView.setProductImage(productName);
        }
    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);

        super.onDestroyView();
    }

    protected void onDelayElapsed() {
        throw null;
    }
}
