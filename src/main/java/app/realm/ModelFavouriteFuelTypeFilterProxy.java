/*
 * Stores a favourite-fuel-type filter record as a row with two string columns, id and fuelTypeId,
 * and copies such records into or out of a Realm. The static block describes the two properties.
 * The nested column-info class resolves their column indices by name from a schema, and a proxy
 * reads and writes those columns through its proxyState. copyOrUpdate puts the realm, row and
 * column info into the shared object context before it constructs a proxy, and b() copies them
 * back out of that context, so b() depends on what copyOrUpdate placed there. createDetachedCopy
 * goes the other way and builds a plain object from a stored one.
 */
package app.realm;

import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteFuelTypeFilter;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of the plain model that also implements the proxy and accessor interfaces. Equality and
 * hashing go by realm path, table and row, not by field values.
 */
public class ModelFavouriteFuelTypeFilterProxy extends ModelFavouriteFuelTypeFilter
        implements RealmObjectProxy, RealmFavouriteFuelTypeFilterInterface {

    /**
     * Built once by the static block below and shared by every instance.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Null until b() runs. It holds the column indices that every getter and setter reads.
     */
    public ModelFavouriteFuelTypeFilterColumnInfo columnInfo;
    public ProxyState<ModelFavouriteFuelTypeFilter> proxyState;

    // Describes the persisted fields of ModelFavouriteFuelTypeFilter
    static {
        // Sized 2 to match the two persisted fields; the column-info constructor passes the same
        // count to its superclass.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // id is the only property passed true as the third argument. This matches its use as the
        // lookup key in copyOrUpdate and the setter that refuses to change it.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("fuelTypeId", Property.a(RealmFieldType.STRING, false), false,
                false);
        // The class name here must match the name passed to getObjectSchemaInfo in the column-info
        // constructor.
        OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("ModelFavouriteFuelTypeFilter", null);
        OsObjectSchemaInfo.nativeAddProperties(objectSchemaInfo.nativePtr, persistedProperties, computedProperties);
        schemaInfo = objectSchemaInfo;
    }

    @SuppressWarnings("all")
    public ModelFavouriteFuelTypeFilterProxy() {
        proxyState.c();
    }

    @Override
    @SuppressWarnings("cast")
    public void b() {
        // Returns early on a second call, so a proxy that is already set up never takes values the
        // context holds later.
        if (proxyState != null) {
            return;
        }
        // copyOrUpdate fills this context just before it constructs a proxy: realm in a, row in b,
        // column info in c, false in d and an empty exclude list in e. Those values are copied
        // here field by field.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        columnInfo = (ModelFavouriteFuelTypeFilterColumnInfo) objectContext.c;
        proxyState = new ProxyState<ModelFavouriteFuelTypeFilter>(this);
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }


    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Calls h() on the held realm before the read. The value comes from the proxy's row at the
        // id column index taken from column info.
        proxyState.e.h();
        return (java.lang.String) proxyState.c.x(columnInfo.idColumnIndex);
    }

    @SuppressWarnings("cast")
    public String realmGet$fuelTypeId() {
        proxyState.e.h();
        return (java.lang.String) proxyState.c.x(columnInfo.fuelTypeIdColumnIndex);
    }

    public void realmSet$id(String value) {
        ProxyState<ModelFavouriteFuelTypeFilter> state = proxyState;
        // Primary key field 'id' cannot be changed after object was created.
        if (!state.b) {
            state.e.h();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    public void realmSet$fuelTypeId(String value) {
        ProxyState<ModelFavouriteFuelTypeFilter> state = proxyState;
        // When state.b is set, the write goes through the row's table by row index, and it is
        // skipped entirely when state.f is false. Otherwise the write goes straight to the row
        // after h().
        if (state.b) {
            if (!state.f) {
                return;
            }
            final io.realm.internal.Row row = state.c;
            // In both branches null goes to a separate call that takes no value argument.
            if (value == null) {
                row.i().t(columnInfo.fuelTypeIdColumnIndex, row.L(), true);
            } else {
                row.i().u(columnInfo.fuelTypeIdColumnIndex, row.L(), value, true);
            }
        } else {
            state.e.h();
            if (value == null) {
                proxyState.c.l(columnInfo.fuelTypeIdColumnIndex);
            } else {
                proxyState.c.e(columnInfo.fuelTypeIdColumnIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public static ModelFavouriteFuelTypeFilterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelFavouriteFuelTypeFilterColumnInfo(schemaInfo);
    }

    public static ModelFavouriteFuelTypeFilter createDetachedCopy(ModelFavouriteFuelTypeFilter realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past the limit or a null source gives null. For example, maxDepth 0 copies at
        // depth 0 but returns null at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ModelFavouriteFuelTypeFilter unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModelFavouriteFuelTypeFilter();
            // The new copy is cached before its fields are filled, keyed by the stored object and
            // stamped with the depth it was made at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is reused unchanged. One cached
            // deeper is refilled and its depth lowered: cached at 2 and requested at 1, it is
            // refilled and set to depth 1; requested at 3, it is returned as is.
            if (currentDepth >= cachedObject.a) {
                return (ModelFavouriteFuelTypeFilter) cachedObject.b;
            }
            unmanagedObject = (ModelFavouriteFuelTypeFilter) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // These are plain setters on the unmanaged copy, and each value is read through the stored
        // object's getter.
        unmanagedObject.realmSet$id(((ModelFavouriteFuelTypeFilter) realmObject).realmGet$id());
        unmanagedObject.realmSet$fuelTypeId(((ModelFavouriteFuelTypeFilter) realmObject).realmGet$fuelTypeId());
        return unmanagedObject;
    }

    public static ModelFavouriteFuelTypeFilter copyOrUpdate(Realm realm, ModelFavouriteFuelTypeFilterColumnInfo columnInfo, ModelFavouriteFuelTypeFilter object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag checkSameValuesFlag = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
        // Frozen objects skip this check and are copied like objects that are not proxies.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.a().e;
            if (otherRealm != null) {
                // A proxy from a realm on another thread is refused. A proxy from a realm with the
                // same path is returned without copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new java.lang.IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // An object already copied within this call tree comes back from the cache, so one source
        // object yields one proxy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelFavouriteFuelTypeFilter) cachedRealmObject;
        }

        ModelFavouriteFuelTypeFilter realmObject = null;
        if (update) {
            Table table = realm.k.i(ModelFavouriteFuelTypeFilter.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            String value = object.realmGet$id();
            // A null id and a non-null id use different lookups. -1 means no row has that id, and
            // the method then falls back to inserting a new row.
            long rowIndex = value == null ? table.b(pkColumnIndex) : table.c(pkColumnIndex, value);
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.l(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // b() reads these context values. The finally below runs objectContext.a()
                    // even if construction throws.
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new ModelFavouriteFuelTypeFilterProxy();
                    // The proxy wraps the existing row, and the builder below then overwrites that
                    // same row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (update) {
            // Overwrite the existing row that has the same primary key
            Table table = realm.k.i(ModelFavouriteFuelTypeFilter.class);
            long sharedRealmPtr = table.d.getNativePtr();
            table.nativeGetColumnNames(table.b);
            long tableNativePtr = table.b;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            // The CHECK_SAME_VALUES_BEFORE_SET flag is passed on as the last argument of
            // nativeCreateOrUpdate.
            boolean ignoreSameValues = flags.contains(checkSameValuesFlag);

            // Add all non-"object reference" fields
            long idColumnIndex = columnInfo.idColumnIndex;
            String id = object.realmGet$id();
            // Each field goes into the native builder at its column index, and null goes through
            // nativeAddNull instead of as a string.
            if (id == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, idColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, idColumnIndex, id);
            }
            long fuelTypeIdColumnIndex = columnInfo.fuelTypeIdColumnIndex;
            String fuelTypeId = object.realmGet$fuelTypeId();
            if (fuelTypeId == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, fuelTypeIdColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, fuelTypeIdColumnIndex, fuelTypeId);
            }
            try {
                // Called with true as the fourth argument here and false in the insert branch. Its
                // return value is not used here, since the proxy already wraps the found row.
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr, true, ignoreSameValues);
            } finally {
                // Destroyed in finally, so the builder's native memory is freed whether or not the
                // write throws.
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(object);
            if (realmObjectProxy != null) {
                realmObject = (ModelFavouriteFuelTypeFilter) realmObjectProxy;
            } else {
                // Create a new row and wrap it in a managed proxy
                Table table = realm.k.i(ModelFavouriteFuelTypeFilter.class);
                OsSharedRealm sharedRealm = table.d;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.b);
                long tableNativePtr = table.b;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext context = sharedRealm.context;
                flags.contains(checkSameValuesFlag);

                // Add all non-"object reference" fields
                long idColumnIndex = columnInfo.idColumnIndex;
                String id = object.realmGet$id();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idColumnIndex, id);
                }
                long fuelTypeIdColumnIndex = columnInfo.fuelTypeIdColumnIndex;
                String fuelTypeId = object.realmGet$fuelTypeId();
                if (fuelTypeId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, fuelTypeIdColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, fuelTypeIdColumnIndex, fuelTypeId);
                }
                UncheckedRow uncheckedRow;
                try {
                    // The returned pointer locates the new row, which is wrapped in an
                    // UncheckedRow with the realm's native context and the table.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr,
                            false, false);
                    uncheckedRow = new UncheckedRow(context, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
                RealmSchema schema = realm.k;
                schema.a();
                // This branch fetches column info from the schema instead of using the columnInfo
                // parameter.
                ColumnInfo columnInfo1 = schema.f.a(ModelFavouriteFuelTypeFilter.class);
                List<String> excludeFields = Collections.emptyList();
                copyContext.a = realm;
                copyContext.b = uncheckedRow;
                copyContext.c = columnInfo1;
                copyContext.d = false;
                copyContext.e = excludeFields;
                realmObject = new ModelFavouriteFuelTypeFilterProxy();
                copyContext.a();
                // Cached after creation, so later references to the same source object within this
                // copy reuse this proxy.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    @Override
    public int hashCode() {
        // The hash mixes realm path, table name and row index, the same fields equals compares
        // apart from frozen state and version.
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.i().j();
        long rowIndex = proxyState.c.L();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its two halves: row 5 gives 5, and row
        // 4294967296 (1 in the high half) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so a plain ModelFavouriteFuelTypeFilter never equals a
        // proxy.
        if (ModelFavouriteFuelTypeFilterProxy.class != o.getClass()) return false;

        ModelFavouriteFuelTypeFilterProxy aRealmModelFavouriteFuelTypeFilter = (ModelFavouriteFuelTypeFilterProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aRealmModelFavouriteFuelTypeFilter.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        // Two proxies are equal only when path, frozen state, version ID, table name and row index
        // all match, so the same row seen at two versions is not equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.c.i().j();
        String otherTableName = aRealmModelFavouriteFuelTypeFilter.proxyState.c.i().j();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.c.L() != aRealmModelFavouriteFuelTypeFilter.proxyState.c.L()) return false;

        return true;
    }

    @Override
    public String toString() {
        // Invalid objects are reported before any getter runs, since the getters read from the
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: ModelFavouriteFuelTypeFilter = proxy[{id:a1},{fuelTypeId:null}]. Each
        // getter is called twice when its value is non-null.
        StringBuilder stringBuilder = new StringBuilder("ModelFavouriteFuelTypeFilter = proxy[");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{fuelTypeId:");
            stringBuilder.append(realmGet$fuelTypeId() != null ? realmGet$fuelTypeId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column index of each field, resolved by name from the schema.
     */
    public static final class ModelFavouriteFuelTypeFilterColumnInfo extends ColumnInfo {

        public long idColumnIndex;
        public long fuelTypeIdColumnIndex;

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final ModelFavouriteFuelTypeFilterColumnInfo srcInfo = (ModelFavouriteFuelTypeFilterColumnInfo) src;
            final ModelFavouriteFuelTypeFilterColumnInfo dstInfo = (ModelFavouriteFuelTypeFilterColumnInfo) dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.fuelTypeIdColumnIndex = srcInfo.fuelTypeIdColumnIndex;
        }

        public ModelFavouriteFuelTypeFilterColumnInfo(OsSchemaInfo schemaInfo) {
            // 2 is the column count, matching the two properties in the static block.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelFavouriteFuelTypeFilter");
            // Each index is looked up through a(), with the field name given for both name
            // arguments.
            this.idColumnIndex = a("id", "id", objectSchemaInfo);
            this.fuelTypeIdColumnIndex = a("fuelTypeId", "fuelTypeId", objectSchemaInfo);
        }
    }
}
