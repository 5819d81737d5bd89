/*
 * Binds the AppSettings model to a Realm table of two string columns, key and value, and
 * realmSet$key never changes a stored key. AppSettingsColumnInfo resolves both column keys from
 * the schema. b() takes that column info, plus the row and related settings, from the context
 * returned by io.realm.BaseRealm.j.get(), which copyOrUpdate fills just before it constructs each
 * proxy. Accessors then read and write the bound row through proxyState. createDetachedCopy copies
 * a managed object into a plain AppSettings, and equals and hashCode identify a proxy by its
 * Realm's d.c, its i().j() string and L().
 */
package app.realm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;

import com.android.tools.r8.GeneratedOutlineSupport;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppSettingsRealmProxy extends AppSettings
        implements io.realm.internal.RealmObjectProxy, app.realm.AppSettingsRealmInterface {

    /**
     * Column keys for the two fields, e for key and f for value; the accessors and copyOrUpdate
     * pass these to the row or builder instead of looking columns up by name.
     */
    public static final class AppSettingsColumnInfo extends io.realm.internal.ColumnInfo {
        public long e;
        public long f;

        public AppSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 here equals the number of columns resolved below, so a new column needs both a
            // new field and a new a() call.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppSettings");
            this.e = a("key", "key", objectSchemaInfo);
            this.f = a("value", "value", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final AppSettingsColumnInfo src = (AppSettingsColumnInfo) rawSrc;
            final AppSettingsColumnInfo dst = (AppSettingsColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public AppSettingsColumnInfo columnInfo;
    public ProxyState<AppSettings> proxyState;

    static {
        // Runs once when the class loads: one native handle per persisted property and an empty
        // computed list go to nativeAddProperties for the table named AppSettings.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // "key" is the primary key, "value" is a plain nullable string.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("key", Property.a(RealmFieldType.STRING, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("value", Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("AppSettings", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    public AppSettingsRealmProxy() {
        // proxyState must already be set when this body runs, because c() is called on it with no
        // null check.
        proxyState.c();
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.j.get();
        this.columnInfo = (AppSettingsColumnInfo) context.c;
        this.proxyState = new ProxyState<AppSettings>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public String realmGet$key() {
        // h() on proxyState.e runs before every row access in this class; the value is then read
        // from column e of row c.
        proxyState.e.h();
        return proxyState.c.x(columnInfo.e);
    }

    @Override
    public void realmSet$key(String value) {
        if (proxyState.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once the object is managed.
        throw GeneratedOutlineSupport.checkValidAndCreateException(proxyState.e, "Primary key field 'key' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$value() {
        proxyState.e.h();
        return proxyState.c.x(columnInfo.f);
    }

    @Override
    public void realmSet$value(String value) {
        // While proxyState.b is set, the write goes through row.i() at index L() only when
        // proxyState.f is also set; with f clear the value is dropped without error.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.i().t(columnInfo.f, row.L(), true);
            } else {
                row.i().u(columnInfo.f, row.L(), value, true);
            }
            return;
        }

        // Normal path: h() runs first, then a null clears the cell with l() and any other string
        // is written with e().
        proxyState.e.h();
        if (value == null) {
            proxyState.c.l(columnInfo.f);
            return;
        }
        proxyState.c.e(columnInfo.f, value);
    }

    public static AppSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppSettingsColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed AppSettings for object, reusing rather than copying where it can. An
     * unfrozen proxy bound on another thread raises IllegalArgumentException, one bound to a Realm
     * with the same d.c is returned as is, and a source already in cache returns its cached proxy.
     * Otherwise, with update set, the row with the same key is rewritten; if there is none, or
     * update is false, a new row is created. Each new proxy is cached under object.
     */
    public static AppSettings copyOrUpdate(Realm realm, AppSettingsColumnInfo columnInfo, AppSettings object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag checkSameValues = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.a().e != null) {
                io.realm.BaseRealm otherRealm = proxy.a().e;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.j.get();
        io.realm.internal.RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (AppSettings) cachedObject;
        }
        AppSettings realmObject = null;
        // Finds the existing row by primary key: a null key goes through table.b, any other
        // through table.c. A result of -1 means no match and drops to the insert path; for
        // example, update true with a key not yet stored gives -1, update becomes false, and the
        // else branch below creates the row.
        if (update) {
            // Look up an existing row by primary key.
            Table table = realm.k.i(AppSettings.class);
            long keyColumn = columnInfo.e;
            String key = object.realmGet$key();
            long rowIndex;
            if (key == null) {
                rowIndex = table.b(keyColumn);
            } else {
                rowIndex = table.c(keyColumn, key);
            }
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.l(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // b() copies exactly these context fields into the new proxy, so they are set
                    // before the proxy is created; objectContext.a() runs in finally even if
                    // construction throws.
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new AppSettingsRealmProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // Update path: both columns, nulls included, go into a native builder and
        // nativeCreateOrUpdate is called with true, with ignoreSameValues true only when flags
        // holds CHECK_SAME_VALUES_BEFORE_SET. The builder is destroyed in finally, and the proxy
        // made during the lookup is what gets returned.
        if (update) {
            Table table = realm.k.i(AppSettings.class);
            long sharedRealmPtr = table.d.getNativePtr();
            table.nativeGetColumnNames(table.b);
            long tablePtr = table.b;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            boolean ignoreSameValues = flags.contains(checkSameValues);
            long keyColumn = columnInfo.e;
            String key = object.realmGet$key();
            if (key == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, keyColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, keyColumn, key);
            }
            long valueColumn = columnInfo.f;
            String value = object.realmGet$value();
            if (value == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, valueColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, valueColumn, value);
            }
            try {
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, ignoreSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // Insert path: a cached copy is reused; otherwise key and value go into a new builder,
            // and nativeCreateOrUpdate returns the handle that becomes an UncheckedRow. The
            // builder is destroyed in finally whether or not the call succeeds.
            io.realm.internal.RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (AppSettings) cachedCopy;
            } else {
                Table table = realm.k.i(AppSettings.class);
                OsSharedRealm sharedRealm = table.d;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.b);
                long tablePtr = table.b;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                io.realm.internal.NativeContext nativeContext = sharedRealm.context;
                flags.contains(checkSameValues);
                long keyColumn = columnInfo.e;
                String key = object.realmGet$key();
                if (key == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, keyColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, keyColumn, key);
                }
                long valueColumn = columnInfo.f;
                String value = object.realmGet$value();
                if (value == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, valueColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, valueColumn, value);
                }
                UncheckedRow row;
                try {
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
                            false, false);
                    row = new UncheckedRow(nativeContext, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                // Binds the new row the way the update branch does, but takes column info from the
                // schema through f.a(AppSettings.class) after schema.a(). It then calls
                // rowContext.a() and caches the proxy under the source.
                io.realm.BaseRealm.RealmObjectContext rowContext = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.j.get();
                RealmSchema schema = realm.k;
                schema.a();
                io.realm.internal.ColumnInfo rowColumnInfo = schema.f.a(AppSettings.class);
                List<String> excludeFields = Collections.emptyList();
                rowContext.a = realm;
                rowContext.b = row;
                rowContext.c = rowColumnInfo;
                rowContext.d = false;
                rowContext.e = excludeFields;
                realmObject = new AppSettingsRealmProxy();
                rowContext.a();
                ((Map) cache).put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Makes a plain AppSettings holding the managed object's key and value, or returns null once
     * currentDepth exceeds maxDepth. A cache entry whose depth a is at most currentDepth is
     * returned untouched; one recorded deeper is reused, with a set to currentDepth and both
     * fields copied again. Example: cached at depth 2 and called at depth 1, the entry is
     * refreshed and its depth becomes 1; called at depth 3, the cached copy is returned.
     */
    public static AppSettings createDetachedCopy(AppSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth) {
            io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            AppSettings unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new AppSettings();
                cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.a) {
                    return (AppSettings) cachedObject.b;
                }
                unmanagedObject = (AppSettings) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            unmanagedObject.realmSet$key(realmObject.realmGet$key());
            unmanagedObject.realmSet$value(realmObject.realmGet$value());
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.i().j();
        long rowIndex = proxyState.c.L();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AppSettingsRealmProxy.class != o.getClass()) return false;

        AppSettingsRealmProxy aAppSettings = (AppSettingsRealmProxy)o;

        io.realm.BaseRealm realm = proxyState.e;
        io.realm.BaseRealm otherRealm = aAppSettings.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.c.i().j();
        String otherTableName = aAppSettings.proxyState.c.i().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.L() != aAppSettings.proxyState.c.L()) return false;

        return true;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = GeneratedOutlineSupport.newBuilder("AppSettings = proxy[", "{key:");
        GeneratedOutlineSupport.append(builder, realmGet$key() != null ? realmGet$key() : "null", "}", ",", "{value:");
        return GeneratedOutlineSupport.appendToString(builder, realmGet$value() != null ? realmGet$value() : "null", "}", "]");
    }

}
