/*
 * Application entry point that wires the dependency components in onCreate and then publishes the
 * application context through static accessors. One ApplicationModule instance backs both the
 * application and the network component builders.
 */
package obvotor.thorley.androidroo.core.application;

import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDexApplication;

import obvotor.thorley.androidroo.http.modules.DaggerNetComponent;
import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.modules.NetModule;
import obvotor.thorley.androidroo.notifiers.SleepMamaRooTimerNotifierService;

public class AndroidApplication extends MultiDexApplication {

    /**
     * Null until onCreate runs. getAppContext and stopTimerNotifierService both depend on it being
     * set.
     */
    private static Context appContext;
    protected NetComponent netComponent;

    public static Context getAppContext() {
        return appContext;
    }

    public static void stopTimerNotifierService() {
        appContext.stopService(new Intent(appContext, SleepMamaRooTimerNotifierService.class));
    }

    public NetComponent getNetComponent() {
        return this.netComponent;
    }

    protected void setUpComponents() {
        ApplicationModule applicationModule = new ApplicationModule(this);
        DaggerApplicationComponent.builder().setModule(applicationModule).build();
        this.netComponent = DaggerNetComponent.builder().setApplicationModule(applicationModule).setNetModule(new NetModule()).build();
    }

    @Override // android.support.multidex.MultiDexApplication, android.app.Application
    public void onCreate() {
        super.onCreate();
        setUpComponents();
        // Assigned after setUpComponents, so any code run during component construction would see
        // null from getAppContext.
        appContext = getApplicationContext();
    }
}
