/*
 * Checks how the SDK manager is wired, using the SdkTestBase helpers for attach with a developer
 * config and plugin XML, init, dialog clicks and polling. The plugin and proxy classes here all
 * write to one static event list. Each test that asserts on the list clears it first, and the
 * asserted list shows both which callbacks ran and their order. The tests cover the application
 * proxy named in meta-data, the app id, channel and analytics plugin from config, the sandbox
 * login, the exit dialog and the forwarding of activity lifecycle calls to listeners.
 */
package com.welretia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SdkManagerTest extends SdkTestBase {
    /**
     * Static, so that instances the SDK creates from a class name can reach it; it keeps its
     * contents across tests until it is cleared.
     */
    static final List<String> events = new ArrayList<>();

    /** An analytics plugin (type 5), named in at_plugin_config.xml. */
    public static class RecordingAnalytics implements AnalyticsTracker {
        /**
         * The activity argument is not used.
         */
        public RecordingAnalytics(Activity activity) {
        }

        @Override
        public void trackEvent(String category, String action) {
            // Only tracked events are recorded; revenue and value calls do nothing.
            events.add(category + ":" + action);
        }

        @Override
        public void trackRevenue(String category, String action, double value) {
        }

        @Override
        public void trackValue(String category, String action, double value) {
        }
    }

    /** An application proxy, named in the manifest meta-data. */
    public static class RecordingProxy implements ApplicationProxyListener {
        @Override
        public void onCreate() {
            events.add("create");
        }

        @Override
        public void onTerminate() {
            events.add("terminate");
        }

        @Override
        public void attachBaseContext(android.content.Context context) {
            events.add("attach");
        }

        @Override
        public void onConfigurationChanged(Configuration configuration) {
            events.add("configuration");
        }
    }

    @Test
    public void attachContextStartsTheApplicationProxiesOfTheMetaData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle meta = new Bundle();
        // The proxy class is named relative to the package, with a leading dot.
        meta.putString("AT_APPLICATION_PROXY_NAME", ".SdkManagerTest$RecordingProxy");
        // Set before attach, because the proxy's attachBaseContext is the first event expected.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        events.clear();
        // No plugin XML is given; only the meta-data is under test here.
        attach("", null);
        SdkManager.getInstance().onApplicationCreate(app);
        SdkManager.getInstance().onConfigurationChanged(new Configuration());
        SdkManager.getInstance().onApplicationTerminate();
        // Each lifecycle call reaches the proxy exactly once, in the order it was made.
        assertEquals(Arrays.asList("attach", "create", "configuration", "terminate"), events);
    }

    @Test
    public void developerAndPluginConfigGiveAppIdChannelAndPlugins() throws Exception {
        events.clear();
        // Config lines are key=value, where AT_APPID and AT_Channel give the app id and the
        // channel; the plugin XML names RecordingAnalytics with type 5.
        attach("AT_APPID=app-7\nAT_Channel=3\n",
                "<plugins><plugin name=\"com.welretia.sdk.SdkManagerTest$RecordingAnalytics\" type=\"5\"/></plugins>");
        init();
        assertEquals("app-7", SdkManager.getInstance().getAppId());
        // The channel text "3" comes back as the int 3.
        assertEquals(3, SdkManager.getInstance().getCurrentChannel());
        click("Initialize Test", AlertDialog.BUTTON_POSITIVE);
        await(() -> loginResult[0] != null);
        // After login the analytics plugin receives exactly one event, with category 3 and action
        // userId, which is recorded as "3:userId".
        assertEquals(Arrays.asList("3:userId"), events);
    }

    @Test
    public void sandboxLoginGivesTheTestUser() throws Exception {
        init();
        click("Initialize Test", AlertDialog.BUTTON_POSITIVE);
        await(() -> loginResult[0] != null);
        // The sandbox login result is a UserInfo whose user id is "userId".
        assertEquals("userId", ((UserInfo) loginResult[0]).getUserId());
    }

    @Test
    public void exitConfirmedFinishesTheActivity() {
        init();
        SdkManager.getInstance().exit2();
        // exit2 shows a dialog titled "Exit Test", and confirming that dialog finishes the
        // activity.
        click("Exit Test", AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void activityEventsReachTheListeners() {
        // The listener is added before the list is cleared, so only the calls made below are
        // recorded.
        SdkManager.getInstance().addActivityListener(new ActivityListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
                events.add("result " + requestCode);
            }

            @Override
            public void onCreate() {
                events.add("create");
            }

            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onResume() {
                events.add("resume");
            }

            @Override
            public void onPause() {
                events.add("pause");
            }

            @Override
            public void onRestart() {
                events.add("restart");
            }
        });
        events.clear();
        SdkManager sdk = SdkManager.getInstance();
        sdk.onCreate2();
        sdk.onStart2();
        sdk.onResume();
        sdk.onPause();
        sdk.onRestart();
        // The request code passes through unchanged, which gives "result 5".
        sdk.onActivityResult(5, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList("create", "start", "resume", "pause", "restart", "result 5"), events);
    }
}
