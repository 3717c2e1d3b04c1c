package app.product.catalog;

import android.content.Context;

import app.account.SyncRecord;

import org.joda.time.DateTime;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;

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

        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                syncRecord.setRecordId(DEFAULT_TIMESTAMP);
            }
        });
    }

    public void touchUsage(final String type) {
        final SyncRecord syncRecord = getOrCreate(type);

        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                syncRecord.setRecordId(computeDefaultTimestamp());
            }
        });
    }

    public void activateUsage(final String type) {
        final SyncRecord syncRecord = getOrCreate(type);

        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                syncRecord.setSynced(true);
                syncRecord.setRecordId(DEFAULT_TIMESTAMP);
            }
        });
    }

    public void clearUsage(String type) {
        SyncRecord syncRecord = getOrCreate(type);

        Realm.getDefaultInstance().beginTransaction();
        syncRecord.setRecordId(new DateTime()
                .plusDays(2).getMillis());
        Realm.getDefaultInstance().commitTransaction();
    }

    private long computeDefaultTimestamp() {
        return new DateTime()
                .plusDays(2).getMillis();
    }

    public void recordDate(String type, Date latestDate) {
        if (latestDate != null) {
            SyncRecord syncRecord = getOrCreate(type);

            Realm.getDefaultInstance().beginTransaction();
            syncRecord.setRecordId(latestDate.getTime());
            Realm.getDefaultInstance().commitTransaction();
        }
    }

    public SyncRecord getOrCreate(String type) {
        RealmQuery<SyncRecord> realmQuery = Realm.getDefaultInstance().where(SyncRecord.class);
        realmQuery.equalTo("payload", type);

        RealmResults<SyncRecord> results = realmQuery.findAll();

        SyncRecord syncRecord = null;
        if (results.size() == 0) {
            Realm.getDefaultInstance().beginTransaction();
            syncRecord = Realm.getDefaultInstance().createObject(SyncRecord.class);
            syncRecord.setPayload(type);
            Realm.getDefaultInstance().commitTransaction();
        } else {
            syncRecord = results.first();
        }

        return syncRecord;
    }
}
