package app.account;

import io.realm.f0;
import io.realm.internal.o;
import io.realm.q0;

/**
 * Fields are read through the overridden accessors, such as p() for payload and p0() for synced.
 * summary and label have no setter here.
 */
public class SyncRecord extends f0 implements q0 {

    private long recordId;

    private String payload;
    private boolean synced;
    private String summary;
    private String label;

    public SyncRecord() {
        if (this instanceof o) {
            ((o) this).r();
        }
    }

    @Override
    public String A() {
        return summary;
    }

    @Override
    public String C0() {
        return label;
    }

    @Override
    public long l0() {
        return recordId;
    }

    @Override
    public String p() {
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

    @Override
    public boolean p0() {
        return synced;
    }
}
