/*
 * Shows the found-device image: newInstance stores the product name, Butter Knife binds the image
 * view in onCreateView, and onViewCreated picks the drawable from that stored name.
 */
package obvotor.thorley.androidroo.products.mamaroo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class MamaRooFoundItPairingFragment extends Fragment {
  protected ImageView imageView;
  protected String productName;

  public static MamaRooFoundItPairingFragment newInstance(String productName) {
    MamaRooFoundItPairingFragment fragment = new MamaRooFoundItPairingFragment();
    fragment.productName = productName;
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.mamaroo_searching_found_it_fragment, container, false);
    ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Only the exact string 'mamaRoo' selects ic_mamaroo_3_found; any other name, or a null name
    // after system re-creation, selects ic_mamaroo_4_found without throwing.
    int drawableRes = "mamaRoo".equals(productName) ? R.drawable.ic_mamaroo_3_found : R.drawable.ic_mamaroo_4_found;
    imageView.setImageResource(drawableRes);
  }
}
