/*
 * Tests the sleep timer's notifier service under Robolectric: the service is started in the
 * foreground the way the timer screen starts it, and its foreground notification and tap target
 * are checked. Then two timers are set on the service's static instance, and the main looper's
 * clock is moved forward to watch two notifications. The ongoing countdown is posted under id 532,
 * and the alerts are posted under id 0. Both tests start the service before setting timers, and
 * because the instance is shared across tests, the teardown leaves it unpaused and empty.
 */
package obvotor.thorley.androidroo.notifiers;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import obvotor.thorley.androidroo.core.activities.ObvoTorHomeActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.sleepmamaroo.activities.SleepMamaRooRemoteControlActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sleep timer's notifications: the service started in the foreground as the timer screen starts
 * it, then the timers that screen sets on the shared instance (a warning five minutes before the end,
 * and the end).
 */
@RunWith(RobolectricTestRunner.class)
public class SleepMamaRooTimerNotifierServiceTest {

    /**
     * The application comes from Robolectric's runtime, and the notification manager's shadow lets
     * the tests read what was posted, by id.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    /**
     * Runs after every test, because the timers live on a static instance that would otherwise
     * carry a pause or a pending end into the next test.
     */
    @After
    public void stopTimers() {
        SleepMamaRooTimerNotifierService.instance.setPaused(false);
        SleepMamaRooTimerNotifierService.instance.resetTimers();
    }

    /**
     * Sends the same action the timer screen uses, then runs create and one start command in
     * order, since Robolectric runs no started service by itself; the returned service's shadow
     * holds the foreground notification.
     */
    private SleepMamaRooTimerNotifierService startForeground() {
        Intent intent = new Intent(app, SleepMamaRooTimerNotifierService.class).setAction("INTENT_START_COMMAND_ACTION_FOREGROUND");
        return Robolectric.buildService(SleepMamaRooTimerNotifierService.class, intent).create().startCommand(0, 0).get();
    }

    /** What SleepMamaRooTimerControlFragment.startTimer sets for a timer of the given minutes (over 5). */
    private void startTimer(int minutes) {
        // For a 10-minute timer, the warning is due at (10 - 5) * 60 = 300 seconds and the end at
        // 600 seconds; the two calls differ in their flags as well as their texts.
        SleepMamaRooTimerNotifierService.instance.startTimer(app.getString(R.string.timer_almost_over_title),
                app.getString(R.string.timer_almost_over_body), (minutes - 5) * 60, true, true);
        SleepMamaRooTimerNotifierService.instance.startTimer(app.getString(R.string.timer_over_title),
                app.getString(R.string.timer_over_body), minutes * 60, false, false);
    }

    /**
     * Advances the main looper's clock by the given seconds and runs every callback due in that
     * span, which is what makes the timers tick here.
     */
    private static void pass(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String title(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    @Test
    public void timerCountsDownWarnsAndEnds() {
        Notification foreground = shadowOf(startForeground()).getLastForegroundNotification();
        assertEquals(app.getString(R.string.app_name), title(foreground));
        assertEquals("Sleep timer is on", foreground.extras.getCharSequence(Notification.EXTRA_INFO_TEXT).toString());
        // Tapping it opens home, which goes on to the sleeper's remote.
        Intent tap = shadowOf(foreground.contentIntent).getSavedIntent();
        ObvoTorHomeActivity home = Robolectric.buildActivity(ObvoTorHomeActivity.class, tap).setup().get();
        assertEquals(SleepMamaRooRemoteControlActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // A 600-second end timer with 2 seconds passed leaves 598 seconds, shown as 00:09:58 on
        // the countdown.
        startTimer(10);
        pass(2);
        assertEquals("00:09:58", title(notifications.getNotification(532)));
        // At 302 seconds the 300-second warning has fired, but the service must still be running.
        pass(300);
        assertEquals(app.getString(R.string.timer_almost_over_title), title(notifications.getNotification(0)));
        assertNull(shadowOf(app).getNextStoppedService());
        // At 602 seconds the end has fired: the alert now carries the end title, the countdown
        // says the timer is over, and the service has stopped itself.
        pass(300);
        assertEquals(app.getString(R.string.timer_over_title), title(notifications.getNotification(0)));
        assertEquals("Sleep timer is over", title(notifications.getNotification(532)));
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(SleepMamaRooTimerNotifierService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void pausedTimerHoldsItsNotificationAndEndsSilently() {
        startForeground();
        startTimer(10);
        pass(60);
        // Pausing after 60 seconds freezes the countdown: a further 600 seconds still leaves 600 -
        // 60 = 540 seconds and the title 00:09:00.
        SleepMamaRooTimerNotifierService.instance.setPaused(true);
        pass(600);
        assertEquals("00:09:00", title(notifications.getNotification(532)));
        assertEquals(540, SleepMamaRooTimerNotifierService.instance.remainingSeconds);
        // The warning still alerts; the end is cancelled in its last seconds while paused.
        assertEquals(app.getString(R.string.timer_almost_over_title), title(notifications.getNotification(0)));
        // The end never fired, so the service was not stopped.
        assertNull(shadowOf(app).getNextStoppedService());
    }
}
