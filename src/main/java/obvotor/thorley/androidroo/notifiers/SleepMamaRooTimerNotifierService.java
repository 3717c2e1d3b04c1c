/*
 * Runs the sleep timer as a started service. onStartCommand with the foreground action posts an
 * ongoing notification under id 532. startTimer runs a CountDownTimer that rewrites that
 * notification's title each second through updateNotification, and a finished timer posts a
 * separate alert under id 0. The foreground step has to run first, because updateNotification does
 * nothing until it has built the shared static builder and notification. Timers live in static
 * fields so resetTimers can cancel both, setPaused changes what the ticks do, and the non-first
 * timer ends the service through AndroidApplication.stopTimerNotifierService.
 */
package obvotor.thorley.androidroo.notifiers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import obvotor.thorley.androidroo.core.activities.ObvoTorHomeActivity;
import obvotor.thorley.androidroo.core.application.AndroidApplication;
import obvotor.thorley.androidroo.international.R;

/**
 * Sleep timer notifier service
 */
public class SleepMamaRooTimerNotifierService extends Service {

    /**
     * Static instance that callers reach the timer methods through; the paused flag and
     * remainingSeconds that its timers read and write belong to this object.
     */
    public static SleepMamaRooTimerNotifierService instance = new SleepMamaRooTimerNotifierService();

    /**
     * Seconds left on the non-first timer, set from its latest unpaused tick, so 65400 ms left
     * gives 65; resetTimers sets it to 0.
     */
    public long remainingSeconds;

    private boolean paused;

    /**
     * Static so that resetTimers can cancel whatever timers earlier calls started; startTimer
     * overwrites the slot that firstTimer selects.
     */
    public static CountDownTimer primaryTimer;
    public static CountDownTimer secondaryTimer;

    /**
     * Built in onStartCommand and reused by updateNotification, which changes its title and number
     * and then rebuilds the notification.
     */
    private static NotificationCompat.Builder notificationBuilder;
    /**
     * Shown as the notification number; it starts at 0 when the foreground notification is built,
     * and each update increments it first, so the first update shows 1.
     */
    private static int notificationCount;

    private static Notification foregroundNotification;

    @Override
    public IBinder onBind(final Intent intent) {
        // Returning null means the service cannot be bound and is only started.
        return null;
    }

    /**
     * Show an alert
     *
     * @param title   Title
     * @param content Content
     */
    private void showAlert(final String title, final String content) {
        // Tapping the alert opens the home activity with the extra set; CLEAR_TOP finishes any
        // activities above a home activity already in the stack.
        Intent intent = new Intent(AndroidApplication.getAppContext(), ObvoTorHomeActivity.class);
        intent.putExtra("INTENT_EXTRA_OPEN_FROM_NOTIFICATION", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means a matching pending intent for the same
        // activity, such as the one made in onStartCommand, is reused with these extras.
        final PendingIntent pendingIntent = PendingIntent.getActivity(AndroidApplication.getAppContext(),
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Uri alertSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // This local builder hides the static field, so posting an alert never alters the
        // foreground notification.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(AndroidApplication.getAppContext(), "sleep_timer");
        notificationBuilder.setSmallIcon(R.drawable.ics_clock_image);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(content);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(alertSound);
        notificationBuilder.setColor(AndroidApplication.getAppContext().getResources().getColor(R.color.black));
        // 2 and -1 are NotificationCompat.PRIORITY_MAX and DEFAULT_ALL, asking for top priority
        // with the default sound, vibration and lights.
        notificationBuilder.setPriority(2);
        notificationBuilder.setDefaults(-1);
        notificationBuilder.setContentIntent(pendingIntent);

        // From Android O a notification needs its channel to exist; creating it again with the
        // same id on each alert does not add a second channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            final NotificationChannel notificationChannel = new NotificationChannel(
                    "sleep_timer",
                    "sleep_timer_notification",
                    NotificationManager.IMPORTANCE_DEFAULT);
            getNotificationManager().createNotificationChannel(notificationChannel);
        }

        // Id 0 keeps the alert apart from the foreground notification at 532, and a later alert
        // replaces an earlier one that is still shown.
        getNotificationManager().notify(0, notificationBuilder.build());
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {

        // The system passes a null intent when it restarts a START_STICKY service, and any other
        // start only returns; only this action posts the foreground notification.
        if (intent != null &&
                intent.getAction() != null &&
                intent.getAction().equals("INTENT_START_COMMAND_ACTION_FOREGROUND")) {

            // Foreground service notification builder
            Intent notificationIntent = new Intent(this, ObvoTorHomeActivity.class);
            notificationIntent.putExtra("INTENT_EXTRA_OPEN_FROM_NOTIFICATION", true);

            final PendingIntent contentIntent = PendingIntent.getActivity(AndroidApplication.getAppContext(),
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            // Stays empty below Android O, where the builder ignores the channel id.
            String channelName = "";

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                channelName = "timer_service";
                final NotificationChannel notificationChannel = new NotificationChannel(channelName, "Foreground Service", NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setVibrationPattern(new long[]{0});
                notificationChannel.enableVibration(true);
                getNotificationManager().createNotificationChannel(notificationChannel);
            }

            // Kept in the static fields so updateNotification can later rebuild this same
            // notification.
            notificationBuilder = new NotificationCompat.Builder(this, channelName);
            notificationBuilder.setContentTitle(getText(R.string.app_name));
            notificationBuilder.setContentInfo("Sleep timer is on");
            notificationBuilder.setNumber(notificationCount);
            notificationBuilder.setSmallIcon(R.drawable.ics_clock_image);
            notificationBuilder.setContentIntent(contentIntent);

            foregroundNotification = notificationBuilder.build();
            // updateNotification reposts under this same id 532, which replaces the ongoing
            // notification in place.
            startForeground(532, foregroundNotification);
        }
        return Service.START_STICKY;
    }

    /**
     * Update the notification that is currently on the screen
     *
     * @param content Content to replace in the notification
     */
    public void updateNotification(final String content) {
        // Until onStartCommand has handled the foreground action, both fields are null and the
        // update is dropped.
        if (foregroundNotification != null && notificationBuilder != null) {
            notificationBuilder.setContentTitle(content);
            notificationBuilder.setNumber(++notificationCount);

            foregroundNotification = notificationBuilder.build();
            getNotificationManager().notify(532, foregroundNotification);
        }
    }

    /**
     * Format the timer string
     *
     * @param millis Milliseconds
     */
    private String formatTime(long millis) {
        // Splits milliseconds into zero-padded hours, minutes and seconds: 3725000 ms gives 3725
        // s, hours 1, a remainder of 125 s, minutes 2 and seconds 5, so "01:02:05". Hours are not
        // capped, so 100 hours or more shows three digits, and leftover milliseconds are dropped.
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes;

        String output = "";
        String hoursDisplay = hours < 10 ? 0 + "" + hours : hours + "";

        seconds -= hours * 3600;
        minutes = seconds / 60;
        seconds -= minutes * 60;

        String minutesDisplay = minutes < 10 ? 0 + "" + minutes : minutes + "";
        String secondsDisplay = seconds < 10 ? 0 + "" + seconds : seconds + "";

        output = hoursDisplay + ":" + minutesDisplay + ":" + secondsDisplay;
        return output;
    }

    /**
     * Return the default notification manager
     *
     * @return NotificationManager
     */
    private NotificationManager getNotificationManager() {
        // Looked up through the application context on each call rather than cached.
        return (NotificationManager) AndroidApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Reset and cancel all existing timers
     */
    public void resetTimers() {
        // The null checks cover a slot that no startTimer call has filled yet; cancelled timers
        // stay in their fields.
        if (primaryTimer != null) {
            primaryTimer.cancel();
        }

        if (secondaryTimer != null) {
            secondaryTimer.cancel();
        }

        // Zeroes the remaining time and puts a fixed title in the notification, which only shows
        // if the foreground notification exists.
        remainingSeconds = 0;
        updateNotification("Acme");
    }

    /**
     * Start a timer
     *
     * @param title      Title to show the user
     * @param content    Content to show the user
     * @param duration   Duration in seconds
     * @param cancel     Whether to reset the running timers first
     * @param firstTimer Whether this timer only shows the alert when it finishes
     */
    public void startTimer(
            final String title,
            final String content,
            final int duration,
            final boolean cancel,
            final boolean firstTimer) {
        if (cancel) {
            resetTimers();
        }

        // The millisecond length is computed in int arithmetic, so duration must stay at or below
        // 2147483 seconds; ticks arrive about once a second.
        final CountDownTimer countDownTimer = new CountDownTimer(duration * 1000, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                // A first timer never updates the notification or remainingSeconds; its only
                // effect is the alert at the end.
                if (firstTimer) {
                    return;
                }

                // While paused, ticks leave the display alone, and once under 10 seconds are left
                // the timer is cancelled, so its onFinish never runs and there is no alert or
                // service stop.
                if (paused) {
                    if (millisUntilFinished < 10000) {
                        cancel();
                    }
                    return;
                }
                final String timer = formatTime(millisUntilFinished);
                updateNotification(timer);
                // Whole seconds, truncated.
                remainingSeconds = millisUntilFinished / 1000;
            }

            @Override
            public void onFinish() {
                // Inside the anonymous class, cancel() is CountDownTimer.cancel and stops this
                // timer, not the service.
                showAlert(title, content);
                cancel();

                // Only the second timer reports the end and calls stopTimerNotifierService.
                if (firstTimer) {
                    return;
                }

                updateNotification("Sleep timer is over");

                AndroidApplication.stopTimerNotifierService();
            }
        };

        // Storing the timer in its static slot before starting it lets resetTimers find and cancel
        // it.
        if (firstTimer) {
            primaryTimer = countDownTimer;
            primaryTimer.start();
        } else {
            secondaryTimer = countDownTimer;
            secondaryTimer.start();
        }
    }

    /**
     * Set the pause state from an external source
     *
     * @param paused Is your service paused?
     */
    public void setPaused(final boolean paused) {
        // Only affects ticks of non-first timers started on this object; clearing the flag resumes
        // updates unless the timer was already cancelled under 10 seconds.
        this.paused = paused;
    }
}
