/*
 * Maps the "Trip" model onto a ten-column table and serves each field from a stored row. The
 * static block builds the table schema, a_2 resolves the column keys by name, and the static a
 * method copies or upserts a plain Trip through OsObjectBuilder, returning a proxy bound to the
 * row. Proxies are created while a per-thread RealmObjectContext holds the realm, row and column
 * info. r() copies those values into the ProxyState on first use, and the getters and setters then
 * read and write the row through it.
 */
package io.realm;

import app.trips.model.Trip;
import shared.util.common.helpers.ComponentUtils;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public class l1 extends Trip implements io.realm.internal.RealmObjectProxy, m1 {
    private static final OsObjectSchemaInfo e;
    private a_2 c;
    private ProxyState<Trip> d;

    static {
        // The two numbers are the counts passed to the schema builder. Ten matches the ten columns
        // added below and in a_2, so adding a field means updating all three places.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Trip", 10, 0);

        // Only id sets the first two flags, and the third flag is set only on id, timestamp and
        // deviceUuid. Those three are the columns that setters and getters treat as never null:
        // a(Long) refuses to change id, a(String) rejects a null deviceUuid, and the timestamp and
        // label getters skip the null check.
        builder.a("id", RealmFieldType.INTEGER, true, true, false);
        builder.a("timestamp", RealmFieldType.DATE, false, false, true);
        builder.a("deviceUuid", RealmFieldType.STRING, false, false, true);
        builder.a("startTimestamp", RealmFieldType.DATE, false, false, false);
        builder.a("type", RealmFieldType.INTEGER, false, false, false);
        builder.a("distanceKm", RealmFieldType.FLOAT, false, false, false);
        builder.a("durationSeconds", RealmFieldType.INTEGER, false, false, false);
        builder.a("movingDurationSeconds", RealmFieldType.INTEGER, false, false, false);
        builder.a("caloriesBurned", RealmFieldType.INTEGER, false, false, false);
        builder.a("isIncomplete", RealmFieldType.BOOLEAN, false, false, false);

        e = builder.a();
    }

    // Column keys of the "Trip" table.
    static final class a_2 extends io.realm.internal.ColumnInfo {
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // The argument matches the ten columns resolved below.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Trip");
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("timestamp", "timestamp", objectSchemaInfo);
            this.h = a("deviceUuid", "deviceUuid", objectSchemaInfo);
            this.i = a("startTimestamp", "startTimestamp", objectSchemaInfo);
            this.j = a("type", "type", objectSchemaInfo);
            this.k = a("distanceKm", "distanceKm", objectSchemaInfo);
            this.l = a("durationSeconds", "durationSeconds", objectSchemaInfo);
            this.m = a("movingDurationSeconds", "movingDurationSeconds", objectSchemaInfo);
            this.n = a("caloriesBurned", "caloriesBurned", objectSchemaInfo);
            this.o = a("isIncomplete", "isIncomplete", objectSchemaInfo);
            // This value is passed as the second argument to every OsObjectBuilder in static a.
            this.e = objectSchemaInfo.a();
        }

        @Override // io.realm.internal.ColumnInfo
        protected final void a(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            a_2 srcInfo = (a_2) src;
            a_2 dstInfo = (a_2) dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.e = srcInfo.e;
        }
    }

    // Copies the object into the realm, or updates the stored row with the same id when update is set.
    public static Trip a(Realm realm, a_2 realmObjectContext, Trip newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> map, Set<ImportFlag> set) {
        // A proxy that already has a realm is handled first. If its realm's a field differs from
        // this realm's, it throws. If both realms return equal o() values, the object is returned
        // unchanged instead of copied.
        if (newObject instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) newObject;
            if (proxy.f().c() != null) {
                BaseRealm otherRealm = proxy.f().c();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.o().equals(realm.o())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // The map records objects already copied during this call chain, so a Trip reached twice
        // maps to one proxy rather than two rows.
        io.realm.internal.RealmObjectProxy cachedObject = map.get(newObject);
        if (cachedObject != null) {
            return (Trip) cachedObject;
        }
        Trip obj = null;
        if (update) {
            Table table = realm.b(Trip.class);
            long pkColumnKey = realmObjectContext.f;
            Number number = newObject.realmGet$id();
            // A null id is looked up through table.b instead of the keyed lookup. A result of -1
            // means no row has that id.
            long objKey = number == null ? table.b(pkColumnKey) : table.a(pkColumnKey, number.longValue());

            if (objKey == -1) {
                // With no matching row, the update turns into a plain insert through the else
                // branch below.
                update = false;
            } else {
                try {
                    // The context must hold the realm, row and column info before new l1() runs,
                    // because r() reads them from the per-thread context. The finally block clears
                    // it even if construction throws, so the next proxy on this thread does not
                    // pick up a stale row.
                    context.a(realm, table.g(objKey), realmObjectContext, false, Collections.emptyList());
                    obj = new l1();
                    map.put(newObject, (io.realm.internal.RealmObjectProxy) obj);
                } finally {
                    context.a();
                }
            }
        }
        if (update) {
            // Every column, including id, is written from the source object, and m() finishes the
            // write to the row found above. obj is the proxy already made for that row.
            OsObjectBuilder builder = new OsObjectBuilder(realm.b(Trip.class), realmObjectContext.e, set);
            builder.a(realmObjectContext.f, newObject.realmGet$id());
            builder.a(realmObjectContext.g, newObject.realmGet$timestamp());
            // The deviceUuid column is filled from realmGet$label, which reads and writes that
            // same column on proxies.
            builder.a(realmObjectContext.h, newObject.realmGet$label());
            builder.a(realmObjectContext.i, newObject.realmGet$startTimestamp());
            builder.a(realmObjectContext.j, newObject.realmGet$type());
            builder.a(realmObjectContext.k, newObject.realmGet$distanceKm());
            builder.a(realmObjectContext.l, newObject.realmGet$durationSeconds());
            builder.a(realmObjectContext.m, newObject.realmGet$movingDurationSeconds());
            builder.a(realmObjectContext.n, newObject.realmGet$caloriesBurned());
            builder.a(realmObjectContext.o, newObject.realmGet$isIncomplete());
            builder.m();
        } else {
            io.realm.internal.RealmObjectProxy cached = map.get(newObject);
            if (cached != null) {
                obj = (Trip) cached;
            } else {
                OsObjectBuilder builder = new OsObjectBuilder(realm.b(Trip.class), realmObjectContext.e, set);
                builder.a(realmObjectContext.f, newObject.realmGet$id());
                builder.a(realmObjectContext.g, newObject.realmGet$timestamp());
                builder.a(realmObjectContext.h, newObject.realmGet$label());
                builder.a(realmObjectContext.i, newObject.realmGet$startTimestamp());
                builder.a(realmObjectContext.j, newObject.realmGet$type());
                builder.a(realmObjectContext.k, newObject.realmGet$distanceKm());
                builder.a(realmObjectContext.l, newObject.realmGet$durationSeconds());
                builder.a(realmObjectContext.m, newObject.realmGet$movingDurationSeconds());
                builder.a(realmObjectContext.n, newObject.realmGet$caloriesBurned());
                builder.a(realmObjectContext.o, newObject.realmGet$isIncomplete());
                // l() creates a new row. Unlike the update path, this path takes the column info
                // from realm.p() rather than the realmObjectContext argument.
                UncheckedRow row = builder.l();
                BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
                rowContext.a(realm, row, realm.p().a(Trip.class), false, Collections.emptyList());
                l1 realmObjectProxy = new l1();
                rowContext.a();
                map.put(newObject, realmObjectProxy);
                obj = realmObjectProxy;
            }
        }
        return obj;
    }

    public static OsObjectSchemaInfo N0() {
        return e;
    }

    public static a_2 a(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Requires the per-thread context to be set, as in static a, before construction.
     */
    l1() {
        this.d.f();
    }

    public String toString() {
        // A proxy whose row is no longer valid prints a fixed text instead of reading any column.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Trip = proxy[");
        sb.append("{id:");
        String obtain1 = "null";
        // Nullable columns print "null" when empty. timestamp and deviceUuid are appended as
        // returned, because the schema marks them required.
        sb.append(realmGet$id() != null ? realmGet$id() : obtain1);
        sb.append("}");
        sb.append(",");
        sb.append("{timestamp:");
        sb.append(realmGet$timestamp());
        sb.append("}");
        sb.append(",");
        sb.append("{deviceUuid:");
        sb.append(realmGet$label());
        sb.append("}");
        sb.append(",");
        sb.append("{startTimestamp:");
        sb.append(realmGet$startTimestamp() != null ? realmGet$startTimestamp() : obtain1);
        sb.append("}");
        sb.append(",");
        sb.append("{type:");
        sb.append(realmGet$type() != null ? realmGet$type() : obtain1);
        sb.append("}");
        sb.append(",");
        sb.append("{distanceKm:");
        sb.append(realmGet$distanceKm() != null ? realmGet$distanceKm() : obtain1);
        sb.append("}");
        sb.append(",");
        sb.append("{durationSeconds:");
        sb.append(realmGet$durationSeconds() != null ? realmGet$durationSeconds() : obtain1);
        sb.append("}");
        sb.append(",");
        sb.append("{movingDurationSeconds:");
        sb.append(realmGet$movingDurationSeconds() != null ? realmGet$movingDurationSeconds() : obtain1);
        sb.append("}");
        sb.append(",");
        sb.append("{caloriesBurned:");
        sb.append(realmGet$caloriesBurned() != null ? realmGet$caloriesBurned() : obtain1);
        sb.append("}");
        sb.append(",");
        sb.append("{isIncomplete:");
        sb.append(realmGet$isIncomplete() != null ? realmGet$isIncomplete() : obtain1);
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public ProxyState<?> f() {
        return this.d;
    }

    @Override
    public void r() {
        // Runs once per proxy. The ProxyState and column info come from the per-thread context
        // that static a sets just before construction, so calling this outside that window reads
        // whatever the context holds then.
        if (this.d == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
            this.c = (a_2) context.c();
            this.d = new ProxyState<>(this);
            this.d.a(context.e());
            this.d.b(context.f());
            this.d.a(context.b());
            this.d.a(context.d());
        }
    }

    @Override
    public Long realmGet$id() {
        this.d.c().l();
        // The id column is stored as a long. A null check on the cell comes first so an empty cell
        // returns null rather than a number.
        if (this.d.d().g(this.c.f)) {
            return null;
        }
        return Long.valueOf(this.d.d().b(this.c.f));
    }

    @Override
    public Integer realmGet$caloriesBurned() {
        this.d.c().l();
        if (this.d.d().g(this.c.n)) {
            return null;
        }
        // The long cell is narrowed to int. For example, a stored 3000000000 comes back as
        // -1294967296.
        return Integer.valueOf((int) this.d.d().b(this.c.n));
    }

    @Override
    public Float realmGet$distanceKm() {
        this.d.c().l();
        if (this.d.d().g(this.c.k)) {
            return null;
        }
        // Float columns are read through a rather than the long reader b used by the integer
        // columns.
        return Float.valueOf(this.d.d().a(this.c.k));
    }

    @Override
    public Date realmGet$startTimestamp() {
        this.d.c().l();
        if (this.d.d().g(this.c.i)) {
            return null;
        }
        return this.d.d().e(this.c.i);
    }

    @Override
    public Integer realmGet$movingDurationSeconds() {
        this.d.c().l();
        if (this.d.d().g(this.c.m)) {
            return null;
        }
        return Integer.valueOf((int) this.d.d().b(this.c.m));
    }

    @Override
    public Date realmGet$timestamp() {
        this.d.c().l();
        // There is no null check, because the schema marks timestamp as required.
        return this.d.d().e(this.c.g);
    }

    @Override
    public Integer realmGet$type() {
        this.d.c().l();
        if (this.d.d().g(this.c.j)) {
            return null;
        }
        return Integer.valueOf((int) this.d.d().b(this.c.j));
    }

    @Override
    public void a(Long l) {
        // The branch with e() false checks the realm through l() and then always throws, so a
        // stored id cannot be changed. With e() true the call does nothing.
        if (!this.d.e()) {
            this.d.c().l();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public Integer realmGet$durationSeconds() {
        this.d.c().l();
        if (this.d.d().g(this.c.l)) {
            return null;
        }
        return Integer.valueOf((int) this.d.d().b(this.c.l));
    }

    @Override
    public String realmGet$label() {
        this.d.c().l();
        // Reads the deviceUuid column, the same column that a(String) writes.
        return this.d.d().c(this.c.h);
    }

    @Override
    public void a(String str) {
        // Writes deviceUuid. With e() true, it writes only when a() is also true, and then through
        // the row's f() using the row key g() and a final true flag. Otherwise it writes straight
        // to the row. Both writing paths reject null before touching the row.
        if (this.d.e()) {
            if (this.d.a()) {
                io.realm.internal.Row row = this.d.d();
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deviceUuid' to null.");
                }
                row.f().a(this.c.h, row.g(), str, true);
            }
        } else {
            this.d.c().l();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceUuid' to null.");
            }
            this.d.d().a(this.c.h, str);
        }
    }

    @Override
    public Boolean realmGet$isIncomplete() {
        this.d.c().l();
        if (this.d.d().g(this.c.o)) {
            return null;
        }
        // Boolean cells are read through n. An empty cell returns null, so callers must handle
        // three states.
        return Boolean.valueOf(this.d.d().n(this.c.o));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The test compares exact classes, so a plain Trip never equals a proxy, even with the
        // same field values.
        if (obj == null || l1.class != obj.getClass()) {
            return false;
        }
        l1 other = (l1) obj;
        // Two proxies are equal only when their o() values, table names and row keys g() all
        // match. Field contents are never compared.
        String path = this.d.c().o();
        String otherPath = other.d.c().o();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = ComponentUtils.getTableName(this.d);
        String otherTableName = ComponentUtils.getTableName(other.d);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.d.d().g() == other.d.d().g()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String path = this.d.c().o();
        String tableName = ComponentUtils.getTableName(this.d);
        long objKey = this.d.d().g();
        int i = 0;
        // Combines the same three parts that equals compares, so equal proxies hash alike. For
        // example, with null path and table name and row key 5, the steps give 527, then 16337,
        // then 506447 + 5 = 506452.
        int hashCode = (path != null ? path.hashCode() : 0) + 527;
        if (tableName != null) {
            i = tableName.hashCode();
        }
        // The shift folds the high 32 bits into the low ones before narrowing. For example, the
        // key 0x100000002 gives 1 ^ 0x100000002 = 0x100000003, which becomes 3.
        return ((hashCode * 31) + i) * 31 + ((int) ((objKey >>> 32) ^ objKey));
    }
}
