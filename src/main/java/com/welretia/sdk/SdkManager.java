/*
 * Process-wide SDK coordinator. attachContext reads plugin info, config and manifest metadata,
 * then builds application listeners by class name and relays application lifecycle events to them.
 * init2 stores the activity and app id, wraps the login callback so results arrive on the main
 * thread, and starts the plugin services. Order, consume and inventory calls pass wrapped
 * callbacks to their services, and the wrappers post results back through runOnMainThread.
 * attachContext must run before initDefault or getCurrentChannel for the config values to be used;
 * otherwise both fall back to defaults.
 */
package com.welretia.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.welretia.sdk.permission.AppInfoHelper;
import com.welretia.sdk.plugins.AdService;
import com.welretia.sdk.plugins.PayService;
import com.welretia.sdk.plugins.UserService;
import com.welretia.sdk.plugins.InventoryService;
import com.welretia.sdk.plugins.PurchaseReporter;
import com.welretia.sdk.plugins.PurchaseService;
import com.welretia.sdk.server.PaymentServer;
import com.welretia.sdk.server.ServerUtils;
import com.welretia.sdk.tracking.Tracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SdkManager {
   /**
    * Created lazily by getInstance and held here once created.
    */
   private static SdkManager instance;
   /**
    * Set by attachContext. While it is null, initDefault uses the placeholder app id and
    * getCurrentChannel returns 0.
    */
   private ConfigStore config;
   private String appId;
   private Activity activity;
   /**
    * The main-thread wrapper built by init2. It is null before init2, so onChannelLogin2 and
    * onChannelInitializeFailed2 do nothing until then.
    */
   private ChannelCallback channelCallback;
   /**
    * Written on the main thread just before the caller's onLogin runs.
    */
   private UserInfo loginResult;
   /**
    * Called directly on the reporting thread by notifyPaySuccess and notifyPayFailure, not posted.
    * Both skip the call when it is null.
    */
   private PayCallback payCallback;
   /**
    * Manifest metadata loaded by attachContext, read for listener class names.
    */
   private Bundle extras;
   private Tracker tracker = Tracker.getInstance();
   /**
    * Bound to the main looper at construction and not reassigned, so runOnMainThread posts through
    * it.
    */
   private Handler mainHandler = new Handler(Looper.getMainLooper());
   private List<ActivityResultListener> activityListeners = new ArrayList(1);
   /**
    * Rebuilt by each attachContext call. Proxy listeners come first and the game listener last.
    */
   private List<ApplicationProxyListener> applicationListeners = new ArrayList(2);

   /**
    * Instantiates a listener through its public no-argument constructor. A null or blank name
    * gives null. A class-not-found, instantiation or access failure prints the stack trace and
    * also returns null, so callers must check the result.
    */
   private ApplicationProxyListener loadApplicationListener(String className) {
      if (className != null && className.trim().length() != 0) {
         // Names starting with "." are relative to the SDK package.
         if (className.startsWith(".")) {
            // For example, ".Foo" becomes "com.welretia.sdk.Foo".
            className = "com.welretia.sdk" + className;
         }

         try {
            return (ApplicationProxyListener)Class.forName(className).newInstance();
         } catch (ClassNotFoundException e) {
            e.printStackTrace();
         } catch (InstantiationException e) {
            e.printStackTrace();
         } catch (IllegalAccessException e) {
            e.printStackTrace();
         }
      }

      return null;
   }

   /**
    * Reads AT_APPID from config when both the config and the key exist. Otherwise it logs and uses
    * the literal "YOUR_APP_ID", and in either case continues into init2.
    */
   public void initDefault(Activity activity, final ChannelCallback callback) {
      if (this.config != null && this.config.hasKey("AT_APPID")) {
         this.init2(activity, String.valueOf(this.config.getValue("AT_APPID")), callback);
      } else {
         this.tracker.debug(SdkManager.class.getSimpleName() + ".getAppID() 未打包，使用默认APPID -> YOUR_APP_ID");
         this.init2(activity, "YOUR_APP_ID", callback);
      }
   }

   /**
    * Parses AT_Channel as a decimal int, so "12" gives 12. Non-numeric text makes Integer.parseInt
    * throw NumberFormatException. Without a config or the key, it logs and returns 0.
    */
   public int getCurrentChannel() {
      if (this.config != null && this.config.hasKey("AT_Channel")) {
         String channel = this.config.getValue("AT_Channel");
         return channel == null ? null : Integer.parseInt(channel);
      } else {
         this.tracker.debug(SdkManager.class.getSimpleName() + ".getCurrChannel() 未打包，使用默认渠道号 -> 0");
         return 0;
      }
   }

   private SdkManager() {
   }

   public static SdkManager getInstance() {
      if (instance == null) {
         instance = new SdkManager();
      }

      return instance;
   }

   /**
    * Exit handling is delegated to UserService.
    */
   public void exit2() {
      this.tracker.debug(SdkManager.class.getSimpleName() + ".exit()");
      UserService.getInstance().exit();
   }

   /**
    * Each registered listener receives the result in registration order.
    */
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      this.tracker.debug("onActivityResult");
      if (this.activityListeners != null) {
         Iterator iterator = this.activityListeners.iterator();

         while(iterator.hasNext()) {
            ActivityResultListener listener = (ActivityResultListener)iterator.next();
            listener.onActivityResult(requestCode, resultCode, data);
         }
      }

   }

   /**
    * Relays the permission result to each registered listener in registration order.
    */
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      this.tracker.debug("onRequestPermissionResult");
      if (this.activityListeners != null) {
         Iterator iterator = this.activityListeners.iterator();

         while(iterator.hasNext()) {
            ActivityResultListener listener = (ActivityResultListener)iterator.next();
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
         }
      }

   }

   /**
    * Must run before login results can reach the caller, because channelCallback is created here.
    */
   public void init2(final Activity activity, String appId, final ChannelCallback callback) {
      this.tracker.debug(SdkManager.class.getSimpleName() + ".init()");
      this.activity = activity;
      this.appId = appId;
      // Both outcomes are posted to the main thread. For a login, loginResult is stored on that
      // thread before the caller's onLogin runs, so the two happen together.
      this.channelCallback = new ChannelCallback() {
         @Override
         public void onLogin(final UserInfo result) {
            SdkManager.getInstance().runOnMainThread(new Runnable() {
               @Override
               public void run() {
                  SdkManager.this.loginResult = result;
                  callback.onLogin(result);
               }
            });
         }

         @Override
         public void onLoginFailure(final String message) {
            SdkManager.getInstance().runOnMainThread(new Runnable() {
               @Override
               public void run() {
                  callback.onLoginFailure(message);
               }
            });
         }
      };
      this.tracker.info("Version => v2.3.3b20200526");
      this.tracker.info("开始初始化所有插件");

      // Services start in this fixed order. An exception stops the remaining ones and is only
      // logged; for example, a failure in UserService leaves PurchaseService through PayService
      // uninitialized.
      try {
         PurchaseReporter.getInstance().init();
         UserService.getInstance().init();
         PurchaseService.getInstance().init();
         InventoryService.getInstance().init();
         AdService.getInstance().init();
         PayService.getInstance().init();
      } catch (Exception e) {
         this.tracker.error("init() 出现异常", e);
      }

   }

   /**
    * Does nothing until attachContext has filled applicationListeners.
    */
   public void onApplicationCreate(Application application) {
      Iterator iterator = this.applicationListeners.iterator();

      while(iterator.hasNext()) {
         ApplicationProxyListener listener = (ApplicationProxyListener)iterator.next();
         listener.onCreate();
      }

   }

   /**
    * Clearing first keeps repeated calls from registering the same listeners twice. Plugin info is
    * loaded before the config and metadata are read.
    */
   public void attachContext(Application application, Context context) {
      this.applicationListeners.clear();
      PluginManager.getInstance().loadPluginInfo2(context);
      this.config = PluginManager.getInstance().loadConfig(context);
      this.extras = PluginManager.getInstance().getMetaData(context);
      String listenerName;
      int index;
      String[] names;
      int count;
      if (this.extras.containsKey("AT_APPLICATION_PROXY_NAME")) {
         listenerName = this.extras.getString("AT_APPLICATION_PROXY_NAME");
         // Comma-separated names. For example, ".A,,com.x.B" yields com.welretia.sdk.A and
         // com.x.B, and the empty middle entry is skipped.
         names = listenerName.split(",");
         count = names.length;

         for(index = 0; index < count; ++index) {
            String name = names[index];
            if (!TextUtils.isEmpty(name)) {
               this.tracker.info("添加新的 proxy application listener -> " + name);
               ApplicationProxyListener proxyListener = this.loadApplicationListener(name);
               if (proxyListener != null) {
                  this.applicationListeners.add(proxyListener);
               }
            }
         }
      }

      // Added after the proxy listeners, so it receives each relayed event last.
      if (this.extras.containsKey("AT_Game_Application")) {
         listenerName = this.extras.getString("AT_Game_Application");
         ApplicationProxyListener gameListener = this.loadApplicationListener(listenerName);
         if (gameListener != null) {
            this.tracker.info("添加新的 game application listener -> " + listenerName);
            this.applicationListeners.add(gameListener);
         }
      }

      // Every listener built above gets attachBaseContext in list order.
      Iterator iterator = this.applicationListeners.iterator();

      while(iterator.hasNext()) {
         ApplicationProxyListener listener = (ApplicationProxyListener)iterator.next();
         listener.attachBaseContext(context);
      }

   }

   public void onConfigurationChanged(Configuration configuration) {
      Iterator iterator = this.applicationListeners.iterator();

      while(iterator.hasNext()) {
         ApplicationProxyListener listener = (ApplicationProxyListener)iterator.next();
         listener.onConfigurationChanged(configuration);
      }

   }

   /**
    * Null listeners and ones already present, as judged by equals, are ignored, so a listener
    * cannot be registered twice.
    */
   public void addActivityListener(ActivityResultListener listener) {
      if (!this.activityListeners.contains(listener) && listener != null) {
         this.activityListeners.add(listener);
      }

   }

   public void setPayCallback(PayCallback callback) {
      this.payCallback = callback;
   }

   /**
    * Combines the params with the stored app id, the device id, the current channel and app info
    * from the stored activity. The wrapper posts the outcome to the main thread.
    */
   public void newOrder2(PayParams params, final OrderCallback callback) {
      this.tracker.debug(SdkManager.class.getSimpleName() + ".newOrder()");

      PaymentServer.getInstance().newOrder(params, this.appId, ServerUtils.getDeviceId(), SdkManager.getInstance().getCurrentChannel(), AppInfoHelper.getAppInfo(this.activity), new OrderCallbackWrapper(this, callback));
   }

   public void notifyPaySuccess(PayResult result) {
      if (this.payCallback != null) {
         this.payCallback.onPaySuccess(result);
      }

   }

   /**
    * The login is forwarded through the posted wrapper, and the report is then sent at once on the
    * calling thread with the channel as a decimal string, for example "3". The report can
    * therefore happen before the caller sees onLogin.
    */
   public void onChannelLogin2(final UserInfo result) {
      this.tracker.info("onChannelLogin(" + result + ")");
      if (this.channelCallback != null) {
         this.channelCallback.onLogin(result);
         PurchaseReporter.getInstance().reportLogin(new StringBuilder().append(this.getCurrentChannel()).toString(), result.getUserId());
      }

   }

   /**
    * The first branch is the one taken, because mainHandler is always set. The activity and
    * logging branches apply only if it is null.
    */
   public void runOnMainThread(Runnable runnable) {
      if (this.mainHandler != null) {
         this.mainHandler.post(runnable);
      } else if (this.activity != null) {
         this.activity.runOnUiThread(runnable);
      } else {
         this.tracker.error("runOnMainThread 出错，mainThreadHandler和context均为null!");
      }

   }

   /**
    * A channel initialization failure reaches the caller as onLoginFailure through the main-thread
    * wrapper.
    */
   public void onChannelInitializeFailed2(final String message) {
      this.tracker.info("onChannelInitializeFailed(" + message + ")");
      if (this.channelCallback != null) {
         this.channelCallback.onLoginFailure(message);
      }

   }

   /**
    * The wrapper ensures the caller's consume callback runs on the main thread.
    */
   public void consume2(String productId, String orderId, String extension, final ConsumeCallback callback) {
      this.tracker.debug(SdkManager.class.getSimpleName() + ".consume(productId, extension)");

      InventoryService.getInstance().consume(productId, orderId, extension, new ConsumeCallbackWrapper(this, callback));
   }

   /**
    * Queries through InventoryService. Results return through a wrapper that posts to the main
    * thread.
    */
   public void queryInventory2(String itemType, final List<String> productIds, final InventoryCallback callback) {
      this.tracker.debug(SdkManager.class.getSimpleName() + ".queryInventory()");

      InventoryService.getInstance().queryInventory(itemType, productIds, new QueryCallbackWrapper(this, callback));
   }

   public String getAppId() {
      return this.appId;
   }

   public void notifyPayFailure(String message) {
      if (this.payCallback != null) {
         this.payCallback.onPayFailure(message);
      }

   }

   public Activity getActivity() {
      return this.activity;
   }

   public Tracker getTracker() {
      return this.tracker;
   }

   public Bundle getExtras() {
      return this.extras;
   }

   /**
    * The developer config read by attachContext; null before it has run.
    */
   public ConfigStore getConfig() {
      return this.config;
   }

   /**
    * Passes channel initialization on to UserService; the caller is not notified here.
    */
   public void onChannelInitialized2() {
      this.tracker.info("onChannelInitialized()");
      UserService.getInstance().onChannelInitialized();
   }

   /**
    * Relays the activity's onCreate to each registered activity listener in registration order.
    */
   public void onCreate2() {
      this.tracker.debug("onCreate()");
      if (this.activityListeners != null) {
         Iterator iterator = this.activityListeners.iterator();

         while(iterator.hasNext()) {
            ActivityLifecycleListener listener = (ActivityLifecycleListener)iterator.next();
            listener.onCreate();
         }
      }

   }

   /**
    * Relays onPause to each registered activity listener in registration order.
    */
   public void onPause() {
      this.tracker.debug("onPause");
      if (this.activityListeners != null) {
         Iterator iterator = this.activityListeners.iterator();

         while(iterator.hasNext()) {
            ActivityLifecycleListener listener = (ActivityLifecycleListener)iterator.next();
            listener.onPause();
         }
      }

   }

   /**
    * Relays onRestart to each registered activity listener in registration order.
    */
   public void onRestart() {
      this.tracker.debug("onRestart");
      if (this.activityListeners != null) {
         Iterator iterator = this.activityListeners.iterator();

         while(iterator.hasNext()) {
            ActivityLifecycleListener listener = (ActivityLifecycleListener)iterator.next();
            listener.onRestart();
         }
      }

   }

   /**
    * Relays onResume to each registered activity listener in registration order.
    */
   public void onResume() {
      this.tracker.debug("onResume");
      if (this.activityListeners != null) {
         Iterator iterator = this.activityListeners.iterator();

         while(iterator.hasNext()) {
            ActivityLifecycleListener listener = (ActivityLifecycleListener)iterator.next();
            listener.onResume();
         }
      }

   }

   /**
    * Relays onStart to each registered activity listener in registration order.
    */
   public void onStart2() {
      this.tracker.debug("onStart()");
      if (this.activityListeners != null) {
         Iterator iterator = this.activityListeners.iterator();

         while(iterator.hasNext()) {
            ActivityLifecycleListener listener = (ActivityLifecycleListener)iterator.next();
            listener.onStart();
         }
      }

   }

   /**
    * Calls onTerminate on each application listener in the order attachContext added them.
    */
   public void onApplicationTerminate() {
      Iterator iterator = this.applicationListeners.iterator();

      while(iterator.hasNext()) {
         ApplicationProxyListener listener = (ApplicationProxyListener)iterator.next();
         listener.onTerminate();
      }

   }
}
