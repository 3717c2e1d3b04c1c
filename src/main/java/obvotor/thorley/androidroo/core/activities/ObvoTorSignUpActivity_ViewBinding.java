/*
 * Binds the sign-up layout's progress indicator into ObvoTorSignUpActivity as a plain View. The
 * lookup fails if the id is missing, and unbind clears nothing.
 */
package obvotor.thorley.androidroo.core.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ObvoTorSignUpActivity_ViewBinding<T extends ObvoTorSignUpActivity> implements Unbinder {
    public ObvoTorSignUpActivity_ViewBinding(T target, View source) {
        target.progressIndicator = Utils.findRequiredView(source, R.id.progress_indicator, "field 'progressIndicator'");
    }

    @Override
    public void unbind() {
    }
}
