/*
 * Shows the tensioning success screen by inflating its layout without attaching it to the
 * container, and has an injectable empty constructor so Dagger can build it.
 */
package obvotor.thorley.androidroo.products.ics.tensioning;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

import javax.inject.Inject;

public class ICSTensioningSuccessFragment extends Fragment {

    @Inject
    public ICSTensioningSuccessFragment() {}

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ics_tensioning_success_fragment, container, false);
    }
}
