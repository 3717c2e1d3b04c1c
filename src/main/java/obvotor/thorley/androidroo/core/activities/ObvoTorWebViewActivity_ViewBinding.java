/*
 * Binds the web view, progress indicator and back button from the web layout into
 * ObvoTorWebViewActivity, with the back button bound as a plain View. Each lookup fails if its id
 * is missing, and unbind clears nothing.
 */
package obvotor.thorley.androidroo.core.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ObvoTorWebViewActivity_ViewBinding<T extends ObvoTorWebViewActivity> implements Unbinder {
    public ObvoTorWebViewActivity_ViewBinding(T target, View source) {
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'progressIndicator'", ProgressBar.class);
        target.backButton = Utils.findRequiredView(source, R.id.back_button, "field 'backButton'");
    }

    @Override
    public void unbind() {
    }
}
