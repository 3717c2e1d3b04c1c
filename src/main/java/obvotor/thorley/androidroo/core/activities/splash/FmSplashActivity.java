/*
 * Runs the splash screen: it animates the logo, offers sign-in or sign-up when no user data is
 * stored, and after a delay gates a product recall check behind a privacy consent dialog. onCreate
 * binds views, builds the splash component to inject the recall service, cancels any alarm for the
 * child-left-in-vehicle service and forces a Chinese locale. Each onResume replays the animations
 * and schedules the check on a fresh Handler, while onPause drops pending callbacks. The activity
 * is also the ICSRecallServiceContract given to that service, and onRecallStateChanged routes a
 * reported state either straight to registration retrieval or through the recall screen first.
 */
package obvotor.thorley.androidroo.core.activities.splash;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.core.activities.ObvoTorRetrieveRegistrationsActivity;
import obvotor.thorley.androidroo.core.activities.ObvoTorSignInActivity;
import obvotor.thorley.androidroo.core.activities.ObvoTorSignUpActivity;
import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.core.activities.PrivacyPolicyActivity;
import obvotor.thorley.androidroo.core.activities.UserAgreementActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.recalls.ICSProductRecallActivity;
import obvotor.thorley.androidroo.products.ics.recalls.ICSRecallService;
import obvotor.thorley.androidroo.products.ics.recalls.ICSRecallServiceContract;
import obvotor.thorley.androidroo.products.ics.recalls.ICSSerialNumberCheckerResponse;
import obvotor.thorley.com.fmbluetooth.services.ICSChildLeftInVehicleService;

import java.util.Locale;

import javax.inject.Inject;

public class FmSplashActivity extends MamaRooPuppetMasterActivity implements ICSRecallServiceContract{
    // Views
    protected ImageView obvoTorImageView;

    /**
     * Bound by the view binding and faded to full opacity in startAnimations.
     */
    protected View believeInBetterImageView;

    /**
     * Visible only while no user data is stored; re-evaluated on every resume.
     */
    protected View signInOrUpSection;

    // Timer
    protected Handler handler;
    /**
     * Holds the most recently posted delayed check; cancellation goes through
     * handler.removeCallbacksAndMessages(null), not this reference.
     */
    protected Runnable recallRunnable;

    /**
     * True when getUserData() returns non-null; recomputed in onResume so a change made while
     * another screen was on top is picked up.
     */
    protected boolean hasUserData;

    /**
     * Set by FmSplashActivity_MembersInjector in onCreate; the component caches it, so one
     * instance serves every check made by this activity instance.
     */
    @Inject
    protected ICSRecallService recallService;

    /**
     * Stops a second consent dialog: the check is rescheduled on every resume, including returns
     * from the policy and agreement screens the dialog opens, and this flag makes those runs
     * return early. It lives only in this instance, so a recreated activity asks again if consent
     * was never stored.
     */
    private boolean privacyDialogShown = false;
    private boolean privacyDialogSkipped = false;

    /**
     * Only the exact state RECALL_NOTICE_VERIFIED goes straight to registration retrieval; any
     * other value, null included because equals is called on the literal, opens the recall screen.
     */
    @Override
    public void onRecallStateChanged(String state, ICSSerialNumberCheckerResponse responseObject){
        if("RECALL_NOTICE_VERIFIED".equals(state)){
            launchRetrieveRegistrations();
        }else{
            Intent intent = new Intent(this, ICSProductRecallActivity.class);
            // The retrieval activity's Class travels through the Serializable putExtra overload as
            // the recall screen's next destination.
            intent.putExtra("NEXT_ACTIVITY_EXTRA", ObvoTorRetrieveRegistrationsActivity.class);
            // Started without a result request, so onActivityResult does not finish the splash on
            // this path.
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout view
        this.setContentView(R.layout.splash_activity);

        // Bind views
        ButterKnife.bind(this);

        // Set up recall check handler
        handler = new Handler();

        // Determine if we have user data
        hasUserData = (this.getUserData() != null);

        // Show proper sign-up logo for user's location
        updateLogo();

        // Runs after binding and updateLogo; the module receives this activity as the recall
        // contract, and inject fills recallService before onResume can schedule a check.
        new DaggerFmSplashComponent.Builder().netComponent(getNetComponent())
                .splashModule(new FmSplashModule(this, this))
                .build().inject(this);

        // AlarmManager.cancel drops any alarm whose PendingIntent matches this one (same service
        // target, request code 0), so the intent must be built identically.
        Intent childLeftStart = new Intent(this, ICSChildLeftInVehicleService.class);
        PendingIntent pendingServiceIntent = PendingIntent.getService(getApplicationContext(), 0, childLeftStart, 0);
        AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);

        // Any exception from cancel is swallowed so splash setup continues.
        try{
            manager.cancel(pendingServiceIntent);
        }catch(Exception e){

        }

        // Forces Chinese as both the JVM default locale and the base context's resource locale,
        // whatever the device setting.
        Locale locale = new Locale("zh"); // Chinese language
        Locale.setDefault(locale);

        Configuration config = getBaseContext().getResources().getConfiguration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Base-activity hook; the splash declares it needs no phone permission.
     */
    @Override
    public boolean requiresPhonePermission(){return false;}

    /**
     * Kicks off retrieve registrations when recall processing is complete.
     */
    public void launchRetrieveRegistrations() {
        // Started for a result so that a RESULT_OK from retrieval reaches onActivityResult and
        // closes the splash.
        Intent intent = new Intent(this, ObvoTorRetrieveRegistrationsActivity.class);
        startActivityForResult(intent, 200);
    }

    /**
     * Called from every onResume, so the animations replay each time the screen returns; it ends
     * by scheduling the recall check.
     */
    protected void startAnimations() {
        // Drop-in animation for the logo
        Animation rotation = AnimationUtils.loadAnimation(obvoTorImageView.getContext(),
                R.anim.drop_from_top_animation);
        // Target alpha for both fades; the logo finishes at 300 + 1000 = 1300 ms and the second
        // image at 500 + 1000 = 1500 ms.
        float endOpacity = 1;

        // Fade in logo
        obvoTorImageView.animate()
                .setStartDelay(300)
                .setDuration(1000)
                .alpha(endOpacity)
                .start();

        // The drop-from-top view animation runs alongside the alpha fade started above.
        obvoTorImageView.startAnimation(rotation);

        // Fade in believe in better image
        believeInBetterImageView.animate()
                .setStartDelay(500)
                .setDuration(1000)
                .alpha(endOpacity)
                .start();

        // GONE rather than INVISIBLE, so the section takes no layout space once a user exists.
        if (!hasUserData) {
            signInOrUpSection.setVisibility(View.VISIBLE);
        } else {
            signInOrUpSection.setVisibility(View.GONE);
        }

        scheduleRecallCheck();
    }

    /**
     * Posts one delayed task on the current handler; if the screen leaves first, onPause cancels
     * it and the next onResume posts a new one.
     */
    protected void scheduleRecallCheck() {
        recallRunnable = new Runnable() {
            @Override
            public void run() {
                // The handler was created on the main thread, so runOnUiThread runs this body
                // immediately there, where dialogs and views may be touched.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final SharedPreferences prefs = getSharedPreferences("preferences", Context.MODE_PRIVATE);

                        // A missing key reads as false, so a first launch reaches the consent
                        // path.
                        final boolean privacyPolicyAccepted = prefs.getBoolean("privacyPolicyAccepted", false);

                        if(privacyPolicyAccepted){
                            recallService.checkRecallStatus();
                        }else{
                            if (isFinishing()) {
                                // Don't show the dialog
                                return;
                            }

                            if(privacyDialogShown || privacyDialogSkipped){
                                // Dialog already shown or skipped
                                return;
                            }

                            final Dialog dialog = new Dialog(FmSplashActivity.this);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_china_1);
                            // Not cancelable, so back presses and outside taps leave it open; only
                            // the agree and disagree buttons close it.
                            dialog.setCancelable(false);

                            final TextView privacyPolicyTextView = dialog.findViewById(R.id.privacy_policy_china);
                            // Opening the policy pauses this activity; on return, onResume
                            // reschedules a check that privacyDialogShown stops from building a
                            // second dialog.
                            privacyPolicyTextView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(FmSplashActivity.this, PrivacyPolicyActivity.class);
                                    startActivity(intent);
                                }
                            });

                            final TextView userAgreementTextView = dialog.findViewById(R.id.user_agreement_china);
                            userAgreementTextView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(FmSplashActivity.this, UserAgreementActivity.class);
                                    startActivity(intent);
                                }
                            });

                            final TextView agreeButton = dialog.findViewById(R.id.agree_button);
                            agreeButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Store
                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.putBoolean("privacyPolicyAccepted", true);
                                    // commit writes synchronously, so the flag is stored before
                                    // the recall check starts and later checks skip the dialog.
                                    editor.commit();

                                    // Close dialog
                                    dialog.dismiss();

                                    recallService.checkRecallStatus();
                                }
                            });

                            final TextView disagreeButton = dialog.findViewById(R.id.disagree_button);
                            // Disagreeing does not exit at once: it replaces this dialog with a
                            // confirmation dialog offering the same links and buttons.
                            disagreeButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    final SharedPreferences prefs = getSharedPreferences("preferences", Context.MODE_PRIVATE);

                                    final Dialog confirmDialog = new Dialog(FmSplashActivity.this);
                                    confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    confirmDialog.setContentView(R.layout.dialog_china_2);
                                    confirmDialog.setCancelable(false);

                                    final TextView privacyPolicyTextView = confirmDialog.findViewById(R.id.privacy_policy_china);
                                    privacyPolicyTextView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(FmSplashActivity.this, PrivacyPolicyActivity.class);
                                            startActivity(intent);
                                        }
                                    });

                                    final TextView userAgreementTextView = confirmDialog.findViewById(R.id.user_agreement_china);
                                    userAgreementTextView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(FmSplashActivity.this, UserAgreementActivity.class);
                                            startActivity(intent);
                                        }
                                    });

                                    final TextView agreeButton = confirmDialog.findViewById(R.id.agree_button);
                                    agreeButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Store
                                            SharedPreferences.Editor editor = prefs.edit();
                                            // Same outcome as agreeing in the first dialog: stored
                                            // consent, dismissal, then the recall check.
                                            editor.putBoolean("privacyPolicyAccepted", true);
                                            editor.commit();

                                            // Close dialog
                                            confirmDialog.dismiss();

                                            recallService.checkRecallStatus();
                                        }
                                    });

                                    final TextView disagreeButton = confirmDialog.findViewById(R.id.disagree_button);
                                    disagreeButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // finishAffinity closes this activity and those below
                                            // it in the task sharing its affinity, without storing
                                            // consent.
                                            finishAffinity();
                                        }
                                    });

                                    confirmDialog.show();

                                    privacyDialogShown = true;


                                    // Dismissed only after the confirmation is shown, so one
                                    // dialog stays on screen throughout.
                                    dialog.dismiss();
                                }
                            });

                            dialog.show();

                            // Set after show(), so a rescheduled run while this dialog is open
                            // returns early instead of stacking another.
                            privacyDialogShown = true;
                        }
                    }
                });
            }
        };
        // At 1800 ms both fades (done by 1500 ms) have finished before the check or dialog begins.
        handler.postDelayed(recallRunnable,  1800);
    }

    /**
     * Must run after binding because it writes to obvoTorImageView; non-European locales get the
     * international artwork.
     */
    protected void updateLogo() {
        if (!isEuropeanLocale()) {
            obvoTorImageView.setImageResource(R.drawable.obvotor_full_screen_logo_international);
        } else {
            obvoTorImageView.setImageResource(R.drawable.obvotor_full_screen_logo);
        }
    }

    /**
     * Takes a View so it fits a click-handler signature; the view itself is not read.
     */
    public void launchSignIn(View view) {
        startActivity(new Intent(FmSplashActivity.this, ObvoTorSignInActivity.class));
    }

    public void launchSignUp(View view) {
        startActivity(new Intent(FmSplashActivity.this, ObvoTorSignUpActivity.class));
    }
    /**
     * Any request code finishes the splash on RESULT_OK; in this class only registration retrieval
     * is started for a result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK)
            finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears every pending callback on the current handler, including the delayed recall
        // check, so it cannot fire while another screen is on top.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Determine if we have user data
        hasUserData = (this.getUserData() != null);

        // A fresh Handler on each resume; the previous one was emptied in onPause.
        handler = new Handler();

        startAnimations();
    }

    /**
     * Only forwards to the superclass.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
