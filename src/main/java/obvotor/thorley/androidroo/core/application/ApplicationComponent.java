package obvotor.thorley.androidroo.core.application;

import android.content.Context;

import app.account.AppState;

import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;

import javax.inject.Singleton;

/**
 * App-wide objects. getEventBus returns the shared AppState instance.
 */
@Singleton
public interface ApplicationComponent {
    Context getContext();

    AppState getEventBus();

    ICSEventCodesMap getEventCodesMap();

    BluetoothHost getCommunicationLink();
}
