/*
 * Keeps one SyncRecord per type string in the default Realm and moves its stored timestamp. Reset
 * and activation push it far into the future, touch and clear set it two days ahead, and
 * recordDate sets it to a given date. Each change first fetches or creates the record through
 * getOrCreate, then opens its own Realm instance for the write and closes it afterwards. The
 * Context passed to the constructor is not used.
 */
package app.product.catalog;

import android.content.Context;

import app.account.SyncRecord;

import org.joda.time.DateTime;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;

import java.util.Date;

public class ProductUsageStore {

    /**
     * Fixed once, when the class loads, so every reset or activation in that run writes the same
     * value.
     */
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

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                syncRecord.setRecordId(DEFAULT_TIMESTAMP);
            }
        });
        realm.close();
    }

    /**
     * Writes the current time plus two days, computed anew on each call rather than fixed like
     * DEFAULT_TIMESTAMP.
     */
    public void touchUsage(final String type) {
        final SyncRecord syncRecord = getOrCreate(type);

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                syncRecord.setRecordId(computeDefaultTimestamp());
            }
        });
        realm.close();
    }

    /**
     * Unlike resetUsage, this also marks the record as synced.
     */
    public void activateUsage(final String type) {
        final SyncRecord syncRecord = getOrCreate(type);

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                syncRecord.setSynced(true);
                syncRecord.setRecordId(DEFAULT_TIMESTAMP);
            }
        });
        realm.close();
    }

    /**
     * Stores the same current-time-plus-two-days value as touchUsage, but with an explicit begin
     * and commit instead of executeTransaction.
     */
    public void clearUsage(String type) {
        SyncRecord syncRecord = getOrCreate(type);

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        syncRecord.setRecordId(new DateTime()
                .plusDays(2).getMillis());
        realm.commitTransaction();
        realm.close();
    }

    private long computeDefaultTimestamp() {
        return new DateTime()
                .plusDays(2).getMillis();
    }

    /**
     * A null date changes nothing and creates no record.
     */
    public void recordDate(String type, Date latestDate) {
        if (latestDate != null) {
            SyncRecord syncRecord = getOrCreate(type);

            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            syncRecord.setRecordId(latestDate.getTime());
            realm.commitTransaction();
            realm.close();
        }
    }

    /**
     * One instance serves the whole lookup. It is left open, because the record it returns is read
     * and changed through it.
     */
    public SyncRecord getOrCreate(String type) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<SyncRecord> realmQuery = realm.where(SyncRecord.class);
        realmQuery.equalTo("payload", type);

        RealmResults<SyncRecord> results = realmQuery.findAll();

        SyncRecord syncRecord = null;
        // A missing record is created and committed in its own transaction, so it stays stored
        // even if the caller's later write fails. When several records match, the first one is
        // returned.
        if (results.size() == 0) {
            realm.beginTransaction();
            syncRecord = realm.createObject(SyncRecord.class);
            syncRecord.setPayload(type);
            realm.commitTransaction();
        } else {
            syncRecord = results.first();
        }

        return syncRecord;
    }
}
