/*
 * Exposes the app-wide Context, event code map and Bluetooth host alongside the app state, all
 * declared under the @Singleton scope.
 */
package obvotor.thorley.androidroo.core.application;

import android.content.Context;

import app.account.AppState;

import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;

import javax.inject.Singleton;

/**
 * App-wide objects. getAppState returns the shared AppState instance.
 */
@Singleton
public interface ApplicationComponent {
    Context getContext();

    AppState getAppState();

    ICSEventCodesMap getEventCodesMap();

    /**
     * Backed by whatever ApplicationModule.provideCommunicationLink returns for the Bluetooth
     * manager.
     */
    BluetoothHost getBluetoothHost();
}
