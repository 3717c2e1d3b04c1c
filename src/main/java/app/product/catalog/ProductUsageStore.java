package app.product.catalog;

import android.content.Context;

import app.account.SyncRecord;

import org.joda.time.DateTime;

import io.realm.RealmQuery;
import io.realm.i0;
import io.realm.y;

import java.util.Date;

public class ProductUsageStore {

    public static final long DEFAULT_TIMESTAMP;

    static {
        // the current time moved forward by 100 units of one chronology field
        DateTime dateTime = new DateTime();
        DEFAULT_TIMESTAMP = dateTime.plusYears(100).getMillis();
    }

    public ProductUsageStore(Context context) {

    }

    public void resetUsage(final String type) {
        final SyncRecord syncRecord = getOrCreate(type);

        y.u().a(new y.a_2() {
            @Override
            public void a(y realm) {
                syncRecord.setRecordId(DEFAULT_TIMESTAMP);
            }
        });
    }

    public void touchUsage(final String type) {
        final SyncRecord syncRecord = getOrCreate(type);

        y.u().a(new y.a_2() {
            @Override
            public void a(y realm) {
                syncRecord.setRecordId(computeDefaultTimestamp());
            }
        });
    }

    public void activateUsage(final String type) {
        final SyncRecord syncRecord = getOrCreate(type);

        y.u().a(new y.a_2() {
            @Override
            public void a(y realm) {
                syncRecord.setSynced(true);
                syncRecord.setRecordId(DEFAULT_TIMESTAMP);
            }
        });
    }

    public void clearUsage(String type) {
        SyncRecord syncRecord = getOrCreate(type);

        y.u().r();
        syncRecord.setRecordId(new DateTime()
                .plusDays(2).getMillis());
        y.u().s();
    }

    private long computeDefaultTimestamp() {
        return new DateTime()
                .plusDays(2).getMillis();
    }

    public void recordDate(String type, Date latestDate) {
        if (latestDate != null) {
            SyncRecord syncRecord = getOrCreate(type);

            y.u().r();
            syncRecord.setRecordId(latestDate.getTime());
            y.u().s();
        }
    }

    public SyncRecord getOrCreate(String type) {
        RealmQuery<SyncRecord> realmQuery = y.u().c(SyncRecord.class);
        realmQuery.a("type", type);

        i0<SyncRecord> results = realmQuery.a();

        SyncRecord syncRecord = null;
        if (results.size() == 0) {
            y.u().r();
            syncRecord = y.u().a(SyncRecord.class);
            syncRecord.setPayload(type);
            y.u().s();
        } else {
            syncRecord = results.a();
        }

        return syncRecord;
    }
}
