/*
 * Binds ModelRecentSuburbSearch to a Realm table of six columns. The static block declares the
 * schema this class expects, ModelRecentSuburbSearchColumnInfo keeps one key per column, and b()
 * attaches a proxy to the realm, row and column info placed in the BaseRealm.j context. Getters
 * and setters then read and write that row by column key. copyOrUpdate turns an unmanaged object
 * into a managed proxy, either by overwriting a row found by googlePlaceId or by inserting a new
 * one, and createDetachedCopy goes the other way. equals and hashCode identify a proxy by its
 * realm, table and row key, not by its field values.
 */
package app.realm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelRecentSuburbSearch;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses the model so a managed instance can be used wherever ModelRecentSuburbSearch is
 * expected, with every accessor overridden to go through proxyState.
 */
public class ModelRecentSuburbSearchRealmProxy extends ModelRecentSuburbSearch
    implements io.realm.internal.RealmObjectProxy, app.realm.ModelRecentSuburbSearchRealmProxyInterface {

    /**
     * Holds one column key per persisted field. Fields e to j follow schema order: googlePlaceId,
     * name, address, latitude, longitude, createdAt. The accessors and copyOrUpdate find columns
     * only through these keys.
     */
    public static final class ModelRecentSuburbSearchColumnInfo extends io.realm.internal.ColumnInfo {

        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        public ModelRecentSuburbSearchColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the six keys assigned below.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelRecentSuburbSearch");
            this.e = a("googlePlaceId", "googlePlaceId", objectSchemaInfo);
            this.f = a("name", "name", objectSchemaInfo);
            this.g = a("address", "address", objectSchemaInfo);
            this.h = a("latitude", "latitude", objectSchemaInfo);
            this.i = a("longitude", "longitude", objectSchemaInfo);
            this.j = a("createdAt", "createdAt", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ModelRecentSuburbSearchColumnInfo src = (ModelRecentSuburbSearchColumnInfo) rawSrc;
            final ModelRecentSuburbSearchColumnInfo dst = (ModelRecentSuburbSearchColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
        }
    }

    /**
     * Column keys for this proxy's table, taken from the context in b().
     */
    public ModelRecentSuburbSearchColumnInfo columnInfo;
    /**
     * Holds the realm, row and flags that this proxy reads and writes through. It is null until
     * b() runs, and b() returns early once it is set.
     */
    public ProxyState<ModelRecentSuburbSearch> proxyState;

    /**
     * The schema this class expects, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // googlePlaceId is the primary key; the doubles are required, the rest nullable
        long[] persistedProperties = new long[6];
        // There are no computed properties, so all six columns are persisted.
        long[] computedProperties = new long[0];
        // The array order, googlePlaceId through createdAt, is the same order in which the column
        // info assigns keys e through j.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("googlePlaceId", Property.a(RealmFieldType.STRING, false), true,
                false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("name", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("address", Property.a(RealmFieldType.STRING, false), false,
                false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("latitude", Property.a(RealmFieldType.DOUBLE, true), false,
                false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("longitude", Property.a(RealmFieldType.DOUBLE, true), false,
                false);
        persistedProperties[5] = Property.nativeCreatePersistedProperty("createdAt", Property.a(RealmFieldType.DATE, false), false,
                false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("ModelRecentSuburbSearch", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    public ModelRecentSuburbSearchRealmProxy() {
        proxyState.c();
    }

    /**
     * Copies the values that copyOrUpdate places in the BaseRealm.j context just before it builds
     * a proxy: context.a is the realm, b is the row, c is the column info, and d and e are false
     * and an empty exclude list. The early return keeps a proxy that is already attached from
     * being rebound to another row.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.j.get();
        this.columnInfo = (ModelRecentSuburbSearchColumnInfo) context.c;
        this.proxyState = new ProxyState<ModelRecentSuburbSearch>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Like every getter here, this runs the realm's h() first and then reads the row at this
     * field's column key.
     */
    public String realmGet$googlePlaceId() {
        proxyState.e.h();
        return proxyState.c.x(columnInfo.e);
    }

    /**
     * The primary key can't be rewritten through a managed proxy. Outside the proxyState.b case
     * the call always throws, whatever the value, even when it equals the stored key.
     */
    public void realmSet$googlePlaceId(String value) {
        if (proxyState.b) {
            // Primary Key
            return;
        }
        proxyState.e.h();
        throw new io.realm.exceptions.RealmException("Primary key field 'googlePlaceId' cannot be changed after object was created.");
    }

    public String realmGet$name() {
        proxyState.e.h();
        return proxyState.c.x(columnInfo.f);
    }

    /**
     * There are two write paths. When proxyState.b is set, the value is written through the row's
     * table i() at row key L(), and only if proxyState.f is true. Proxies built by copyOrUpdate
     * get false there from context.d, so on that path they ignore the call.
     */
    public void realmSet$name(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.i().t(columnInfo.f, row.L(), true);
            } else {
                row.i().u(columnInfo.f, row.L(), value, true);
            }
            return;
        }
        // On the direct path the realm's h() runs before the row is touched; null goes through l
        // and a non-null String through e.
        proxyState.e.h();
        if (value == null) {
            proxyState.c.l(columnInfo.f);
        } else {
            proxyState.c.e(columnInfo.f, value);
        }
    }

    public String realmGet$address() {
        proxyState.e.h();
        return proxyState.c.x(columnInfo.g);
    }

    /**
     * Same two write paths as realmSet$name, applied to the address column g.
     */
    public void realmSet$address(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.i().t(columnInfo.g, row.L(), true);
            } else {
                row.i().u(columnInfo.g, row.L(), value, true);
            }
            return;
        }
        proxyState.e.h();
        if (value == null) {
            proxyState.c.l(columnInfo.g);
        } else {
            proxyState.c.e(columnInfo.g, value);
        }
    }

    public double realmGet$latitude() {
        proxyState.e.h();
        return proxyState.c.p(columnInfo.h);
    }

    public void realmSet$latitude(double value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            row.i().p(columnInfo.h, row.L(), value, true);
            return;
        }
        proxyState.e.h();
        proxyState.c.I(columnInfo.h, value);
    }

    public double realmGet$longitude() {
        proxyState.e.h();
        return proxyState.c.p(columnInfo.i);
    }

    /**
     * Same as realmSet$latitude, applied to column i.
     */
    public void realmSet$longitude(double value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            row.i().p(columnInfo.i, row.L(), value, true);
            return;
        }
        proxyState.e.h();
        proxyState.c.I(columnInfo.i, value);
    }

    public Date realmGet$createdAt() {
        proxyState.e.h();
        // createdAt is the one getter with a null check: when the row's D check on column j is
        // true, it returns null instead of reading through B.
        if (proxyState.c.D(columnInfo.j)) {
            return null;
        }
        return proxyState.c.B(columnInfo.j);
    }

    /**
     * Handles null the same way as the String setters; a non-null Date goes through o on the table
     * or F on the row.
     */
    public void realmSet$createdAt(Date value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.i().t(columnInfo.j, row.L(), true);
            } else {
                row.i().o(columnInfo.j, row.L(), value, true);
            }
            return;
        }
        proxyState.e.h();
        if (value == null) {
            proxyState.c.l(columnInfo.j);
        } else {
            proxyState.c.F(columnInfo.j, value);
        }
    }

    /**
     * Returns a managed object for the given object. It first checks the cache, so within one call
     * each unmanaged source maps to at most one proxy. With update true, it looks up a row by
     * googlePlaceId; if the row exists, its values are overwritten and a proxy on that row is
     * returned. If no row is found, or update is false, a new row is inserted.
     */
    public static ModelRecentSuburbSearch copyOrUpdate(Realm realm, ModelRecentSuburbSearchColumnInfo columnInfo, ModelRecentSuburbSearch object, boolean update,
            Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag checkSameValuesFlag = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.a().e != null) {
                io.realm.BaseRealm otherRealm = proxy.a().e;
                // A proxy whose realm belongs to another thread is rejected before any copying
                // starts.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy whose realm has the same d.c value as the target is already managed
                // there, so it is returned unchanged.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.j.get();
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelRecentSuburbSearch) cachedRealmObject;
        }
        ModelRecentSuburbSearch realmObject = null;
        if (update) {
            // Look up an existing row by primary key
            Table table = realm.k.i(ModelRecentSuburbSearch.class);
            long pkColumnKey = columnInfo.e;
            String primaryKeyValue = object.realmGet$googlePlaceId();
            long objectKey;
            // A null key is looked up with b and a non-null key with c. Either lookup returns -1
            // when no row matches. For example, a place id not yet stored sets update to false and
            // sends the call down the insert branch.
            if (primaryKeyValue == null) {
                objectKey = table.b(pkColumnKey);
            } else {
                objectKey = table.c(pkColumnKey, primaryKeyValue);
            }
            if (objectKey == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.l(objectKey);
                    List<String> excludeFields = Collections.emptyList();
                    // These five context fields are exactly what b() copies into the new proxy's
                    // state.
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new ModelRecentSuburbSearchRealmProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    // objectContext.a() runs in finally, so it follows the proxy construction even
                    // when that throws.
                    objectContext.a();
                }
            }
        }
        if (update) {
            // Overwrite the existing row with the unmanaged values
            Table table = realm.k.i(ModelRecentSuburbSearch.class);
            long sharedRealmPtr = table.d.getNativePtr();
            table.nativeGetColumnNames(table.b);
            long tablePtr = table.b;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            // Of the flags, only CHECK_SAME_VALUES_BEFORE_SET is read; it reaches the native call
            // as ignoreSameValues.
            boolean ignoreSameValues = flags.contains(checkSameValuesFlag);
            // Every field is added to the builder, including nulls, so the stored row receives all
            // six unmanaged values, not only the changed ones.
            long googlePlaceIdKey = columnInfo.e;
            String googlePlaceId = object.realmGet$googlePlaceId();
            if (googlePlaceId == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, googlePlaceIdKey);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, googlePlaceIdKey, googlePlaceId);
            }
            long nameKey = columnInfo.f;
            String name = object.realmGet$name();
            if (name == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, nameKey);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, nameKey, name);
            }
            long addressKey = columnInfo.g;
            String address = object.realmGet$address();
            if (address == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, addressKey);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, addressKey, address);
            }
            long latitudeKey = columnInfo.h;
            Double latitude = object.realmGet$latitude();
            if (latitude == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, latitudeKey);
            } else {
                OsObjectBuilder.nativeAddDouble(builderPtr, latitudeKey, latitude);
            }
            long longitudeKey = columnInfo.i;
            Double longitude = object.realmGet$longitude();
            if (longitude == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, longitudeKey);
            } else {
                OsObjectBuilder.nativeAddDouble(builderPtr, longitudeKey, longitude);
            }
            long createdAtKey = columnInfo.j;
            Date createdAt = object.realmGet$createdAt();
            if (createdAt == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, createdAtKey);
            } else {
                OsObjectBuilder.nativeAddDate(builderPtr, createdAtKey, createdAt.getTime());
            }
            try {
                // Here the fourth argument is true, while the insert path passes false. The
                // builder is destroyed in finally, so its native allocation is freed even when the
                // create-or-update call throws.
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, ignoreSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // A hit here returns the proxy already made for this same source object instead of
            // inserting a second row.
            io.realm.internal.RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (ModelRecentSuburbSearch) cachedCopy;
            } else {
                // Create a new managed row from the unmanaged object
                Table table = realm.k.i(ModelRecentSuburbSearch.class);
                OsSharedRealm sharedRealm = table.d;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.b);
                long tablePtr = table.b;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                io.realm.internal.NativeContext nativeContext = sharedRealm.context;
                flags.contains(checkSameValuesFlag);
                long googlePlaceIdKey = columnInfo.e;
                String googlePlaceId = object.realmGet$googlePlaceId();
                if (googlePlaceId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, googlePlaceIdKey);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, googlePlaceIdKey, googlePlaceId);
                }
                long nameKey = columnInfo.f;
                String name = object.realmGet$name();
                if (name == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, nameKey);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, nameKey, name);
                }
                long addressKey = columnInfo.g;
                String address = object.realmGet$address();
                if (address == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, addressKey);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, addressKey, address);
                }
                long latitudeKey = columnInfo.h;
                Double latitude = object.realmGet$latitude();
                if (latitude == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, latitudeKey);
                } else {
                    OsObjectBuilder.nativeAddDouble(builderPtr, latitudeKey, latitude);
                }
                long longitudeKey = columnInfo.i;
                Double longitude = object.realmGet$longitude();
                if (longitude == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, longitudeKey);
                } else {
                    OsObjectBuilder.nativeAddDouble(builderPtr, longitudeKey, longitude);
                }
                long createdAtKey = columnInfo.j;
                Date createdAt = object.realmGet$createdAt();
                if (createdAt == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, createdAtKey);
                } else {
                    OsObjectBuilder.nativeAddDate(builderPtr, createdAtKey, createdAt.getTime());
                }
                UncheckedRow row;
                try {
                    // The object key of the new row is wrapped in an UncheckedRow, which the new
                    // proxy is built on.
                    long objectKey = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
                            false, false);
                    row = new UncheckedRow(nativeContext, table, objectKey);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                // The column info for the new proxy is taken from the schema after schema.a(), not
                // from the columnInfo argument used for the builder keys.
                io.realm.BaseRealm.RealmObjectContext newObjectContext = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.j.get();
                RealmSchema schema = realm.k;
                schema.a();
                io.realm.internal.ColumnInfo newColumnInfo = schema.f.a(ModelRecentSuburbSearch.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.a = realm;
                newObjectContext.b = row;
                newObjectContext.c = newColumnInfo;
                newObjectContext.d = false;
                newObjectContext.e = excludeFields;
                realmObject = new ModelRecentSuburbSearchRealmProxy();
                newObjectContext.a();
                ((Map) cache).put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * A thin factory over the column info constructor.
     */
    public static ModelRecentSuburbSearchColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelRecentSuburbSearchColumnInfo(schemaInfo);
    }

    /**
     * Copies a managed object into a new unmanaged one. The cache is keyed by the managed source
     * and records the depth at which each copy was made.
     */
    public static ModelRecentSuburbSearch createDetachedCopy(ModelRecentSuburbSearch realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth no copy is made. For example, with maxDepth 0 a call at depth 0 copies,
        // while a call at depth 1 returns null.
        if (currentDepth > maxDepth) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelRecentSuburbSearch unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModelRecentSuburbSearch();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ModelRecentSuburbSearch) cachedObject.b;
            }
            unmanagedObject = (ModelRecentSuburbSearch) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Only scalar fields are copied, so the copy never goes past this object and the depth
        // only matters for the checks above.
        unmanagedObject.realmSet$googlePlaceId(realmObject.realmGet$googlePlaceId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$address(realmObject.realmGet$address());
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object reports "Invalid object" before any getter runs, since each getter
        // reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like ModelRecentSuburbSearch = proxy[{googlePlaceId:abc},{name:null},...].
        // Null Strings and Dates print as "null", and doubles are appended as numbers.
        StringBuilder stringBuilder = new StringBuilder("ModelRecentSuburbSearch = proxy[");
        stringBuilder.append("{googlePlaceId:");
        stringBuilder.append(realmGet$googlePlaceId() != null ? realmGet$googlePlaceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm's d.c string, the table name and the row key with the usual 17 and 31
        // scheme. For example, with both strings null and row key 5: 17 becomes 527, then 16337,
        // then 16342.
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.i().j();
        long rowIndex = proxyState.c.L();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR-ing its high and low halves; for any key
        // below 2^32 the term is just the key.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ModelRecentSuburbSearchRealmProxy otherProxy = (ModelRecentSuburbSearchRealmProxy) o;

        io.realm.BaseRealm realm = proxyState.e;
        io.realm.BaseRealm otherRealm = otherProxy.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row taken at different realm versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.c.i().j();
        String otherTableName = otherProxy.proxyState.c.i().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.L() != otherProxy.proxyState.c.L())
            return  false;

        return true;
    }
}
