/*
 * Generated view binding that puts the layout's product_list_view into the fragment's listView
 * field.
 */
package obvotor.thorley.androidroo.core.activities;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class FmProductListFragment_ViewBinding<T extends FmProductListFragment> implements Unbinder {
    public FmProductListFragment_ViewBinding(T target, View source) {
        // Fails at bind time if the view is missing or is not a ListView, so listView is set
        // before populateList uses it.
        target.listView = Utils.findRequiredViewAsType(source, R.id.product_list_view, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
    }
}
