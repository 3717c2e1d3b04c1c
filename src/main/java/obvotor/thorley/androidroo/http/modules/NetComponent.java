/*
 * Component interface listing what the network graph exposes on top of ApplicationComponent: the
 * cookie store, REST builder, Bluetooth manager, ICS service, Realm adapter and OkClient, plus
 * member injection for MamaRooPuppetMasterActivity. DaggerNetComponent implements it.
 */
package obvotor.thorley.androidroo.http.modules;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.core.application.ApplicationComponent;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.http.util.CookieStore;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

@Singleton
public interface NetComponent extends ApplicationComponent {

	void injectMembers(MamaRooPuppetMasterActivity activity);

	CookieStore getCookieStore();

	/**
	 * In DaggerNetComponent this returns a new builder on each call rather than a shared one.
	 */
	RestAdapter.Builder getRestAdapterBuilder();

	FmBluetoothManager getBluetoothManager();

	ICSProductService getIcsProductService();

	FmRealmAdapter getRealmAdapter();

	OkClient getOkClient();
}
