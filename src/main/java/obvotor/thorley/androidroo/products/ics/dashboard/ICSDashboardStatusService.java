/*
 * Uploads a device's dashboard status at most once every 20 seconds per uuid and passes server
 * replies on to a Bluetooth listener. updateStatus keeps a settings record per uuid in Realm,
 * whose date marks the last upload. When that date is older than 20 seconds, it copies the device
 * settings into a status record, saves the record and sends it to the product service.
 * publishStatus reverses that field mapping into a DeviceSettings, hands it on and stores the
 * status.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import app.callbacks.BluetoothCommands;
import app.protocol.DeviceSettings;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.products.ics.settings.ICSRealmSettings;

import java.util.Date;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ICSDashboardStatusService implements Callback {

    protected ICSProductService productService;
    protected FmRealmAdapter realmAdapter;
    private BluetoothCommands statusListener;
    private String uuid;

    public void updateStatus(String uuid, DeviceSettings settings) {
        // The lookup runs before the null check, but a null uuid leads to no further work.
        ICSRealmSettings realmSettings = realmAdapter.findFirstMatching("name", uuid, ICSRealmSettings.class);
        this.uuid = uuid;

        if (this.uuid != null) {
            // A new record is stamped with the current time, so its first call is not uploaded:
            // currentTime - 20000 is still earlier than that date.
            if(realmSettings == null) {
                realmSettings = new ICSRealmSettings();
                realmSettings.updateName(this.uuid);
                realmSettings.updateDate(new Date());
                realmAdapter.save(realmSettings);
            }
            Date date = realmSettings.getDate();
            long currentTime = new Date().getTime();

            if ((currentTime - 20000) > date.getTime()) {

                // Each device setting maps to one status field in this order; publishStatus
                // applies the same mapping in reverse.
                ICSRealmDashboardStatus status = new ICSRealmDashboardStatus.Builder()
                        .setKey(this.uuid)
                        .setBatteryHealth(settings.getStatusCode())
                        .setNumberOfSafetyChecks(settings.getTimeMillis())
                        .setInstallationState(settings.getSessionFlags())
                        .setCarrierInserted(settings.isRunning())
                        .setCurrentBaseAngle(settings.getRatio())
                        .setLastError(settings.getTypeFlags())
                        .setLeftTension(settings.getSpeed())
                        .setRightTension(settings.getDistance()).build();

                realmAdapter.save(status);

                // The callback passed here is StatusSavedCallback, not this class, so the
                // reply does not reach success below.
                productService.saveStatus(uuid, status, new StatusSavedCallback(this));

                realmAdapter.beginTransaction();
                // Restamping the date starts a new 20 second window for this uuid.
                realmSettings.updateDate(new Date());
                realmSettings.updateName(this.uuid);
                realmAdapter.commitTransaction();

                realmAdapter.save(realmSettings);
            }
        }
    }

    @Override
    public void success(Object o, Response response) {
        // A reply body that is not an ICSRealmDashboardStatus throws ClassCastException here.
        publishStatus((ICSRealmDashboardStatus)o);
    }

    @Override
    public void failure(RetrofitError error) {

    }

    public void publishStatus(ICSRealmDashboardStatus status) {
        // Starts from an empty byte array and then sets each field explicitly.
        final DeviceSettings settings = new DeviceSettings(new byte[0]);

        settings.setStatusCode(status.getBatteryHealth());
        settings.setTimeMillis(status.getNumberOfSafetyChecks());
        settings.setSessionFlags(status.getInstallationState());
        settings.setRunning(status.isCarrierInserted());
        settings.setRatio(status.getCurrentBaseAngle());
        settings.setTypeFlags(status.getLastError());
        settings.setSpeed(status.getLeftTension());
        settings.setDistance(status.getRightTension());

        // The status is still saved when no listener is set.
        if(statusListener != null)
            statusListener.send(settings);

        realmAdapter.save(status);
    }

    @Inject
    public ICSDashboardStatusService(ICSProductService productService, FmRealmAdapter realmAdapter) {
        this.productService = productService;
        this.realmAdapter = realmAdapter;
    }
}
