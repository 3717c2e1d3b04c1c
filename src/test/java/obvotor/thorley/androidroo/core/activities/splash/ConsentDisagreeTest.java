/*
 * Tests the second consent dialog, which the splash screen shows after the first is declined.
 * disagreeOnce waits for the first dialog, declines it and returns the second, and checks that
 * only the second is still showing. Both tests build on it. Declining again must finish the splash
 * screen without starting anything or recording consent. Agreeing instead must record
 * privacyPolicyAccepted and start registration retrieval. The second dialog's links must open the
 * privacy policy and user agreement screens.
 */
package obvotor.thorley.androidroo.core.activities.splash;

import android.app.Dialog;
import android.content.Intent;

import backend.Backend;
import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.core.activities.ObvoTorRetrieveRegistrationsActivity;
import obvotor.thorley.androidroo.core.activities.PrivacyPolicyActivity;
import obvotor.thorley.androidroo.core.activities.UserAgreementActivity;
import obvotor.thorley.androidroo.international.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The privacy consent's disagree path: a second dialog, then the app closes or goes on. */
@RunWith(RobolectricTestRunner.class)
public class ConsentDisagreeTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.shutdown();
    }

    /** Disagrees with the first dialog and returns the second. */
    private static Dialog disagreeOnce(FmSplashActivity splash) throws Exception {
        // The first dialog may appear only after setup returns, so the test waits for it.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.disagree_button).performClick();
        // The second dialog is read right after the click, so the disagree handler has to show it
        // before the click returns.
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
        return second;
    }

    @Test
    public void disagreeingTwiceClosesTheApp() throws Exception {
        FmSplashActivity splash = Robolectric.buildActivity(FmSplashActivity.class).setup().get();
        Dialog second = disagreeOnce(splash);
        Screens.show("consent-2", second.getWindow().getDecorView());
        second.findViewById(R.id.privacy_policy_china).performClick();
        // Each getNextStartedActivity call removes the intent it returns, so the user agreement
        // check sees only the intent from its own click.
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        second.findViewById(R.id.user_agreement_china).performClick();
        assertEquals(UserAgreementActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        second.findViewById(R.id.disagree_button).performClick();
        assertTrue(splash.isFinishing());
        // Both link intents were consumed above, so null here means that declining twice started
        // nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Mode 0 is Context.MODE_PRIVATE. false is also the default, so this passes whether the
        // key was written false or never written.
        assertFalse(splash.getSharedPreferences("preferences", 0).getBoolean("privacyPolicyAccepted", false));
    }

    @Test
    public void agreeingInTheSecondDialogGoesOn() throws Exception {
        FmSplashActivity splash = Robolectric.buildActivity(FmSplashActivity.class).setup().get();
        disagreeOnce(splash).findViewById(R.id.agree_button).performClick();
        // Agreeing must write true to the same preferences file and key that the disagree test
        // reads.
        assertTrue(splash.getSharedPreferences("preferences", 0).getBoolean("privacyPolicyAccepted", false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ObvoTorRetrieveRegistrationsActivity.class.getName(), next.getComponent().getClassName());
    }
}
