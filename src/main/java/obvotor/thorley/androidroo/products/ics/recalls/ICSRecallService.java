/*
 * Works out the recall status of the latest car seat record and saves status changes through
 * Realm. checkRecallStatus loads that record into recallRecord and either reports a status at once
 * or asks the insider API about its serial number. success passes the answer to
 * handleCheckerResponse, which maps the flags to a status, saves it and reports it. Every outcome
 * goes out through onRecallStateChanged, and nothing is written until a record has been loaded.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import android.util.Base64;

import app.account.ProductRegistration;
import app.product.catalog.DeviceRepository;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ICSRecallService implements Callback<ICSSerialNumberCheckerResponse> {
    protected boolean notifyEnabled;

    protected FmRealmAdapter realmAdapter;

    protected ProductRegistration recallRecord;

    /**
     * Last server answer; it is null until a response is handled, and it is passed along with
     * every report, including reports made without a server call.
     */
    protected ICSSerialNumberCheckerResponse checkerResponse;

    protected ObvoTorInsiderService insiderService;

    protected DeviceRepository deviceManager;

    protected ICSRecallServiceContract serviceContract;

    public ICSRecallService(ObvoTorInsiderService insiderService, DeviceRepository deviceManager, ICSRecallServiceContract serviceContract, boolean mNotifyEnabled, FmRealmAdapter realmAdapter) {
        this.insiderService = insiderService;
        this.deviceManager = deviceManager;
        this.serviceContract = serviceContract;
        this.notifyEnabled = mNotifyEnabled;
        this.realmAdapter = realmAdapter;
    }

    public void checkRecallStatus() {
        recallRecord = deviceManager.getLatestByType("car seat");
        // A dismissed record stops here only when notifyEnabled is true; otherwise
        // RECALL_DISMISSED fails the next test too and the serial number is checked again.
        if(recallRecord != null && notifyEnabled && "RECALL_DISMISSED".equals(recallRecord.getRecallStatus())) {
            serviceContract.onRecallStateChanged("RECALL_DISMISSED", checkerResponse);
        } else if(recallRecord == null || !"RECALL_NOTICE_VERIFIED".equals(recallRecord.getRecallStatus())) {
            // Ask the server about the serial number, sent base64-encoded; the answer arrives in
            // success() or failure()
            if(recallRecord != null) {
                // getBytes uses the platform default charset, and NO_WRAP keeps the encoded value
                // on one line.
                insiderService.checkICSSerialNumberStatus(Base64.encodeToString(recallRecord.getSerialNumber().getBytes(), Base64.NO_WRAP), this);
                return;
            }
            // With no car seat record, nothing is sent and verified is reported.
            serviceContract.onRecallStateChanged("RECALL_NOTICE_VERIFIED", checkerResponse);
        } else {
            serviceContract.onRecallStateChanged("RECALL_NOTICE_VERIFIED", checkerResponse);
        }
    }

    public void handleCheckerResponse(ICSSerialNumberCheckerResponse response) {
        // Example: found, blacklisted and sapOrderCreated true with registered false fails here
        // and matches the next test, storing RECALL_NOTICE_REGISTERED; a response that is not both
        // found and blacklisted ends as RECALL_NOTICE_VERIFIED.
        if(response.isFound() && response.isBlacklisted() && !response.isSapOrderCreated() && !response.isRegistered()) {
            this.updateRecallStatus("RECALL_NOTICE");
        } else if(response.isFound() && response.isBlacklisted() && (response.isSapOrderCreated() || response.isRegistered())) {
            this.updateRecallStatus("RECALL_NOTICE_REGISTERED");
        } else if(response.isFound() && !response.isBlacklisted() || !response.isFound() && response.isBlacklisted()) {
            this.updateRecallStatus("RECALL_NOTICE_VERIFIED");
        } else {
            this.updateRecallStatus("RECALL_NOTICE_VERIFIED");
        }

        this.checkerResponse = response;
        // The reported status is read back from recallRecord, so checkRecallStatus must have
        // loaded a record first.
        serviceContract.onRecallStateChanged(recallRecord.getRecallStatus(), response);
    }

    public void verifyNotice() {
        this.updateRecallStatus("RECALL_NOTICE_VERIFIED");
    }

    public void dismissNotice() {
        this.updateRecallStatus("RECALL_DISMISSED");
    }

    /**
     * Does nothing when no record has been loaded. Otherwise it writes the status with
     * setRecallStatus inside a Realm transaction.
     */
    private void updateRecallStatus(String status) {
        if(recallRecord != null) {
            realmAdapter.beginTransaction();
            recallRecord.setRecallStatus(status);
            realmAdapter.commitTransaction();
        }
    }

    @Override
    public void success(ICSSerialNumberCheckerResponse model, Response response) {
        this.handleCheckerResponse(model);
    }

    @Override
    public void failure(RetrofitError error) {
        // A failed request leaves the stored status as it was and reports verified with the
        // previous response, which may be null.
        serviceContract.onRecallStateChanged("RECALL_NOTICE_VERIFIED", checkerResponse);
    }
}
