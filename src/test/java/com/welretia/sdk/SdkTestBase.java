package com.welretia.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.os.Looper;

import billing.BillingServer;
import com.welretia.sdk.permission.PermissionHelper;
import com.welretia.sdk.server.PaymentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each test gets a fresh SDK (its singletons cleared), a fresh billing stand-in, a host activity
 * and a developer config that points the SDK at the stand-in. The SDK is a library: a plain
 * Application hosts it, not the app's own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class SdkTestBase {
    protected BillingServer billing;
    protected Activity activity;

    @Before
    public void setUpSdk() throws Exception {
        ReflectionHelpers.setStaticField(SdkManager.class, "instance", null);
        ReflectionHelpers.setStaticField(PluginManager.class, "instance", null);
        ReflectionHelpers.setStaticField(PermissionHelper.class, "listener", null);
        billing = new BillingServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        attach("", null);
    }

    @After
    public void stopBilling() throws Exception {
        billing.shutdown();
    }

    /** SdkManager.attachContext with at_developer_config.properties (plus the given lines) and at_plugin_config.xml in the assets. */
    protected void attach(String configLines, String pluginXml) throws Exception {
        File apk = File.createTempFile("sdk-config", ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            put(zip, "assets/at_developer_config.properties", PaymentServer.SERVER_URL_KEY + "=" + billing.url() + "\n" + configLines);
            if (pluginXml != null) put(zip, "assets/at_plugin_config.xml", pluginXml);
        }
        final AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        SdkManager.getInstance().attachContext(RuntimeEnvironment.getApplication(), context);
    }

    private static void put(ZipOutputStream zip, String name, String text) throws Exception {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    /** SdkManager.initDefault on the host activity: the SDK's plugins start; the login result goes to loginResult. */
    protected final Object[] loginResult = new Object[1];

    protected void init() {
        SdkManager.getInstance().initDefault(activity, new ChannelCallback() {
            @Override
            public void onLoginFailure(String message) {
                loginResult[0] = message;
            }

            @Override
            public void onLogin(UserInfo result) {
                loginResult[0] = result;
            }
        });
    }

    /** Runs the main looper until the condition holds (billing answers arrive from OkHttp's threads). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!condition.getAsBoolean()) Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Presses a button of the SDK dialog with this title (shown last, once the main looper ran). */
    protected static void click(String title, int button) {
        dialog(title).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog shown last, after the main looper ran, if it has this title; else null. */
    protected static AlertDialog dialog(String title) {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && title.equals(shadowOf(dialog).getTitle().toString()) ? dialog : null;
    }
}
