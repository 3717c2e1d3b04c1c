/*
 * Binds the menu layout's list, the two text links, the version container and number, and the
 * disclaimer onto ObvoTorMenuActivity's fields. Every lookup is required, so a layout missing any
 * of these ids fails at bind time, and the ListView and TextView lookups also check the view's
 * type.
 */
package obvotor.thorley.androidroo.core.activities;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ObvoTorMenuActivity_ViewBinding<T extends ObvoTorMenuActivity> implements Unbinder {


    public ObvoTorMenuActivity_ViewBinding(T target, View source) {
        target.listView = Utils.findRequiredViewAsType(source, R.id.menu_items, "field 'listView'", ListView.class);
        target.privacy_policy_china = Utils.findRequiredViewAsType(source, R.id.privacy_policy_china, "field 'privacy_policy_china'", TextView.class);
        target.user_agreement_china = Utils.findRequiredViewAsType(source, R.id.user_agreement_china, "field 'user_agreement_china'", TextView.class);
        // A plain View is enough because readIntentExtras only toggles its visibility.
        target.versionContainer = Utils.findRequiredView(source, R.id.version_container, "field 'versionContainer'");
        target.versionNum = Utils.findRequiredViewAsType(source, R.id.version_num, "field 'versionNum'", TextView.class);
        target.otherDisclaimer = Utils.findRequiredViewAsType(source, R.id.other_disclaimer, "field 'otherDisclaimer'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
