/*
 * Holds the application and hands it out as the Context. provideCommunicationLink exposes the
 * given FmBluetoothManager under the BluetoothHost type, so BluetoothHost consumers receive that
 * same manager object.
 */
package obvotor.thorley.androidroo.core.application;

import android.content.Context;

import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Singleton;

public class ApplicationModule {

    private final AndroidApplication application;

    public ApplicationModule(AndroidApplication androidApplication) {
        this.application = androidApplication;
    }

    @Singleton
    Context provideContext() {
        return this.application;
    }

    @Singleton
    BluetoothHost provideCommunicationLink(FmBluetoothManager fmBluetoothManager) {
        return fmBluetoothManager;
    }
}
