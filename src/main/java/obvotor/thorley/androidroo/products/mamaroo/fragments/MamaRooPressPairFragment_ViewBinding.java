/*
 * Binds the press-pair fragment's layout. push_pair_button becomes the fragment's imageView. A
 * debounced tap on not_working_button is forwarded to the listener given to newInstance, which
 * then shows the not-working view.
 */
package obvotor.thorley.androidroo.products.mamaroo.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class MamaRooPressPairFragment_ViewBinding<T extends MamaRooPressPairFragment> implements Unbinder {
    public MamaRooPressPairFragment_ViewBinding(final T target, View source) {
        target.imageView = Utils.findRequiredViewAsType(source, R.id.push_pair_button, "field 'imageView'", ImageView.class);
        Utils.findRequiredView(source, R.id.not_working_button, "method 'notWorking'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // The fragment does no handling of its own here; the tap goes straight to
                        // the listener field.
                        target.notWorkingListener.showNotWorkingView();
                    }
                });
    }

    @Override
    public void unbind() {
    }
}
