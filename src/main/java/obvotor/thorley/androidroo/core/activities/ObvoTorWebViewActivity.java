/*
 * Shows the page named by the "webUrl" extra in a WebView with JavaScript and cookies turned on,
 * and keeps every link inside the view. A spinner shows while each page loads, and a back button
 * appears when the view has history. The back button and the system back key both step back
 * through that history before the screen is left. When a finished URL looks like a completed
 * Disqus login, the screen returns RESULT_OK and closes.
 */
package obvotor.thorley.androidroo.core.activities;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class ObvoTorWebViewActivity extends MamaRooPuppetMasterActivity {

    protected
    WebView webView;
    protected
    ProgressBar progressIndicator;
    protected
    View backButton;
    protected String webUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.four_moms_webview_activity);

        ButterKnife.bind(this);
        overridePendingTransition(R.anim.activity_open_enter, R.anim.hold);

        webUrl = getIntent().getStringExtra("webUrl");

        webView.loadUrl(webUrl);

        progressIndicator.setVisibility(View.VISIBLE);

        CookieManager.getInstance().setAcceptCookie(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies are a per-WebView setting that exists only from Lollipop onward,
            // so older versions skip it.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                //a finished Disqus login closes this screen with RESULT_OK
                if (url.contains("disqus") &&
                        (url.contains("facebook/complete") || url.contains("login-success"))) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    final boolean canGoBack = webView.canGoBack();

                    progressIndicator.setVisibility(View.GONE);
                    // backPressed hides the button, and each finished page shows it again only if
                    // history remains.
                    backButton.setVisibility(canGoBack ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressIndicator.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    /**
     * Also called from onBackPressed with a null view, which is not used.
     */
    public void backPressed(View v) {
        backButton.setVisibility(View.GONE);
        webView.goBack();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.activity_open_exit);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            backPressed(null);
        } else {
            super.onBackPressed();
        }
    }
}
