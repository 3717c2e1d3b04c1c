/*
 * Checks the web-page and video screens without a backend, by reading what Robolectric's shadows
 * recorded. The privacy policy and user agreement screens must load the URLs held in string
 * resources. The generic web view loads its webUrl extra and hides its progress indicator when a
 * page finishes. It then closes with RESULT_OK once a finished page is the login-success address.
 * The full-screen video hands its videoUrl extra to the player and starts it.
 */
package obvotor.thorley.androidroo.core.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.VideoView;

import obvotor.thorley.androidroo.international.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The in-app web page and the full-screen video. Nothing in the app starts ObvoTorWebViewActivity or
 * ObvoTorFullScreenVideoActivity themselves, so they are built with a plain intent carrying their
 * extras; the privacy policy and user agreement pages are web views the consent and menu start.
 */
@RunWith(RobolectricTestRunner.class)
public class WebAndVideoScreensTest {

    @Test
    public void linkedPagesLoadTheirUrls() {
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // getLastLoadedUrl reports the last URL given to loadUrl, so the page must load the
        // resource's address unchanged.
        assertEquals(privacy.getString(R.string.privacy_policy_url), shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl());
        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class).setup().get();
        assertEquals(agreement.getString(R.string.user_agreement_url), shadowOf((WebView) agreement.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void webViewShowsProgressAndClosesOnFinishedLogin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ObvoTorWebViewActivity.class)
                .putExtra("webUrl", "https://example.com/page");
        ObvoTorWebViewActivity page = Robolectric.buildActivity(ObvoTorWebViewActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.webview);
        assertEquals("https://example.com/page", shadowOf(webView).getLastLoadedUrl());
        View progress = page.findViewById(R.id.progress_indicator);
        // Until the client reports a finished page, the indicator stays visible.
        assertEquals(View.VISIBLE, progress.getVisibility());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The activity's own WebViewClient is called directly: no page is fetched under
        // Robolectric, so this call stands in for the end of loading.
        client.onPageFinished(webView, "https://example.com/page");
        assertEquals(View.GONE, progress.getVisibility());
        // An ordinary finished page must hide the progress indicator, keep the back button gone
        // and leave the screen open.
        assertEquals(View.GONE, page.findViewById(R.id.back_button).getVisibility());
        assertTrue(!page.isFinishing());

        // The login-success URL must finish the screen and set a result for whatever started it.
        client.onPageFinished(webView, "https://disqus.com/next/login-success/");
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void fullScreenVideoPlaysItsUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ObvoTorFullScreenVideoActivity.class)
                .putExtra("videoUrl", "https://example.com/video.mp4");
        ObvoTorFullScreenVideoActivity video = Robolectric.buildActivity(ObvoTorFullScreenVideoActivity.class, intent).setup().get();
        ShadowVideoView player = shadowOf((VideoView) video.findViewById(R.id.video_player));
        assertEquals("https://example.com/video.mp4", player.getVideoURIString());
        // START means start() was called on the player once its URI was set.
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
    }
}
