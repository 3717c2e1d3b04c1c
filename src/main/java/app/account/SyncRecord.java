package app.account;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Fields are read through the accessors, such as realmGet$payload() for payload and isDismissed()
 * for synced.
 * summary and label have no setter here.
 */
public class SyncRecord extends RealmObject {

    private long recordId;

    private String payload;
    private boolean synced;
    private String summary;
    private String label;

    public SyncRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$summary() {
        return summary;
    }

    public String realmGet$label() {
        return label;
    }

    public long getTimestamp() {
        return recordId;
    }

    public String realmGet$payload() {
        return payload;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public boolean isDismissed() {
        return synced;
    }
}
