/*
 * The constructor finds the required GridView with id more_list_view in the source view and keeps
 * it in a local variable. A missing view makes the lookup throw IllegalStateException.
 */
package obvotor.thorley.androidroo.fragments;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ObvoTorMoreFragment_ViewBinding<T extends ObvoTorMoreFragment> implements Unbinder {
    public ObvoTorMoreFragment_ViewBinding(T target, View source) {
        GridView moreListView = Utils.findRequiredViewAsType(source, R.id.more_list_view, "field 'moreListView'", GridView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
