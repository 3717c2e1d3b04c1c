/*
 * Binds the sign-in layout's progress indicator into ObvoTorSignInActivity when ButterKnife.bind
 * runs. The lookup fails if the layout lacks that id, and unbind leaves the field set.
 */
package obvotor.thorley.androidroo.core.activities;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ObvoTorSignInActivity_ViewBinding<T extends ObvoTorSignInActivity> implements Unbinder {
    public ObvoTorSignInActivity_ViewBinding(T target, View source) {
        target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'progressIndicator'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
