/*
 * Support-library fragment that only inflates its found-it layout; it keeps no state, binds no
 * views and calls nothing back.
 */
package obvotor.thorley.androidroo.products.ics.pairing;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

public class ICSFoundItFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ics_searching_found_it_fragment, container, false);
    }
}
