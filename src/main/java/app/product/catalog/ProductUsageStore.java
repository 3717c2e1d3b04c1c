package app.product.catalog;

import android.content.Context;

import app.account.SyncRecord;

import f.b.a.b_2;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;

import java.util.Date;

public class ProductUsageStore {

    public static final long DEFAULT_TIMESTAMP;

    static {
        // the current time moved forward by 100 units of one chronology field
        b_2 dateTime = new b_2();
        DEFAULT_TIMESTAMP = dateTime.c(dateTime.a().K().a(dateTime.b(), 100)).b();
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
        syncRecord.setRecordId(new b_2()
                .c(2).b());
        Realm.getDefaultInstance().commitTransaction();
    }

    private long computeDefaultTimestamp() {
        return new b_2()
                .c(2).b();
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
