/*
 * Retrofit error handler that turns failed calls into UI reactions on a host activity. A 401 or
 * 403 response sends the user to the sign-in screen and finishes the activity, unless sign-in is
 * suppressed. Network errors and other statuses show a dialog chosen from a table that maps a
 * status to string resources. The nested Builder sets one handler's extra messages, sign-in
 * behaviour and dismiss action before build(). Dialogs are created on the UI thread, and
 * handleError returns the original error unchanged, so Retrofit still throws it to the caller.
 */
package obvotor.thorley.androidroo.http.interceptors;

import android.content.Intent;
import android.view.View;

import obvotor.thorley.androidroo.core.activities.ObvoTorSignInActivity;
import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.fragments.ErrorDialogFragment;
import obvotor.thorley.androidroo.international.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ObvoTorErrorHandler implements ErrorHandler {

    /**
     * Statuses that trigger the sign-in redirect instead of a dialog.
     */
    private static final List<Integer> unauthorizedStatusCodes = Arrays.asList(401, 403);

    protected ErrorDialogFragment dialog;
    protected Class nextActivityClass;
    protected Runnable dismissAction;
    protected boolean signInSuppressed;
    protected boolean clearTaskOnSignIn;
    /**
     * Maps an HTTP status to a {title, message} pair of string resource ids. Entry 0 is the
     * fallback for network errors and unmapped codes, and it must stay present, or
     * showErrorForStatus throws NullPointerException.
     */
    protected Map<Integer, Integer[]> messages;
    /**
     * Once set by disableErrorHandling, handleError passes every error through without any UI.
     */
    protected boolean disabled;

    private MamaRooPuppetMasterActivity activity;

    @Override
    public Throwable handleError(RetrofitError cause) {
        if (disabled) {
            return cause;
        }

        Response response = cause.getResponse();

        // With no response there is no status, so these cases use fallback entry 0.
        if (cause.isNetworkError() || (response == null)) {
            showErrorForStatus(0);
        } else {
            int status = response.getStatus();
            // E.g. a 403 with sign-in not suppressed launches sign-in; the same 403 after
            // suppressSignIn() shows the fallback dialog, because 403 has no table entry unless
            // one is added with putMessage.
            if (unauthorizedStatusCodes.contains(status) && !signInSuppressed) {
                // if the error was caused by a bad auth token go to the sign in screen
                Intent startIntent = new Intent(activity, ObvoTorSignInActivity.class);
                // Clear activity stack
                if (clearTaskOnSignIn) {
                    // With CLEAR_TOP and NEW_TASK, an existing sign-in instance in the task has
                    // the activities above it closed instead of a duplicate being stacked.
                    startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (nextActivityClass != null) {
                    // A Class is Serializable, so it travels in the intent under the key
                    // "nextActivityClass".
                    startIntent.putExtra("nextActivityClass", nextActivityClass);
                }
                activity.startActivity(startIntent);
                // Finishing the current activity leaves the sign-in screen in its place.
                activity.finish();
            } else {
                showErrorForStatus(status);
            }
        }

        return cause;
    }

    public static class Builder {
        /**
         * Every setter changes this one handler and build() returns it, so calls made after
         * build() still change the handler already handed out.
         */
        private ObvoTorErrorHandler handler;

        public Builder(MamaRooPuppetMasterActivity activity) {
            this.handler = new ObvoTorErrorHandler(activity);
        }

        public Builder putMessage(int status, int titleId, int messageId) {
            // Adds or replaces an entry; putting status 0 replaces the network-error fallback.
            this.handler.messages.put(status, new Integer[] {titleId, messageId});
            return this;
        }

        public Builder setNextActivityClass(Class nextActivityClass) {
            handler.nextActivityClass = nextActivityClass;
            return this;
        }

        public Builder setDismissAction(Runnable dismissAction) {
            handler.dismissAction = dismissAction;
            return this;
        }

        public ObvoTorErrorHandler build() {
            return handler;
        }

        public Builder suppressSignIn() {
            this.handler.signInSuppressed = true;
            return this;
        }

        public Builder clearTaskOnSignIn() {
            this.handler.clearTaskOnSignIn = true;
            return this;
        }
    }

    public ObvoTorErrorHandler(MamaRooPuppetMasterActivity activity) {
        this.activity = activity;
        initErrorMessages();
    }

    /**
     * Check for network connection.  If one is not available, return false and display no network alert
     */
    public static boolean checkNetworkConnection(MamaRooPuppetMasterActivity activity) {
        return checkNetworkConnection(activity, null);
    }


    /**
     * Check for network connection.  If one is not available, return false and display no network alert
     */
    public static boolean checkNetworkConnection(MamaRooPuppetMasterActivity activity, String message) {
        // Returns the same availability it tested, after showing the no-connection dialog if the
        // device is offline.
        boolean isNetworkAvailable = activity.isNetworkAvailable();
        if (!isNetworkAvailable) {
            activity.showDialog(activity.getString(R.string.no_internet_connection_title), message, activity.getString(R.string.four_moms_alert_dialog_close));
        }

        return isNetworkAvailable;
    }

    public Map<Integer, Integer[]> initErrorMessages() {
        // Replaces the whole table, so calling this again discards entries added through
        // putMessage.
        messages = new HashMap<Integer, Integer[]>();
        //      message type => [ dialog title, dialog message ]
        messages.put(409, new Integer[] { R.string.four_moms_account_already_in_use_title, R.string.four_moms_account_already_in_use_message });
        messages.put(0, new Integer[] { R.string.oops_error_title, R.string.cannot_connect_server_error_message });

        return messages;
    }

    public void showErrorForStatus(int status) {

        Integer[] error = null;
        // E.g. status 500 is not in the default table and shows the generic oops pair from entry
        // 0, while 409 shows the account-in-use pair.
        if (messages.containsKey(status)) {
            error = messages.get(status);
        } else {
            error = messages.get(0);
        }

        showErrorDialog(activity.getString(error[0]), activity.getString(error[1]), activity.getString(R.string.four_moms_alert_dialog_close));
    }

    public void showErrorDialog(String title, String message, String buttonText) {
        showErrorDialog(title, message, buttonText, null);
    }

    /**
     * Posted to the UI thread, so it may run after this method returns; the title, message and
     * button text are already resolved strings.
     */
    public void showErrorDialog(final String title, final String message, final String buttonText, final Runnable runnable) {
        // AlertDialog management needs to run on the UI thread
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ErrorDialogFragment.ErrorDialogBuilder builder = createDialogBuilder();

                builder.setTitle(title);
                builder.setMessage(message);
                // The one-slot array lets the click listener reach the fragment that is only built
                // after the listener is registered.
                final ErrorDialogFragment[] shown = new ErrorDialogFragment[1];
                builder.addButton(buttonText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Order on click: the handler-wide dismiss action runs first, then the
                        // per-dialog runnable, then loading is cleared and the dialog dismissed.
                        if (dismissAction != null) {
                            dismissAction.run();
                        }
                        if (runnable != null) {
                            runnable.run();
                        }
                        activity.clearLoading();
                        shown[0].dismiss();
                        // The field is cleared only if no newer dialog has replaced it, so the
                        // latest dialog stays tracked when errors overlap.
                        if (dialog == shown[0]) {
                            dialog = null;
                        }
                    }
                });

                shown[0] = builder.build();
                // The dialog field tracks the most recently shown dialog.
                dialog = shown[0];
                shown[0].show(activity.getFragmentManager(), "dialog");
            }
        });
    }

    /**
     * Protected so that subclasses can supply a different dialog builder.
     */
    protected ErrorDialogFragment.ErrorDialogBuilder createDialogBuilder() {
        return new ErrorDialogFragment.ErrorDialogBuilder(activity);
    }

    /**
     * Irreversible for this handler, since no method clears the flag.
     */
    public void disableErrorHandling() {
        disabled = true;
    }
}
