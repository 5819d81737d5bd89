/*
 * Backs a stored address record that has one string column. The static block declares the table
 * schema, and AddressColumnInfo resolves that column's index from the open Realm. Each proxy reads
 * and writes the column through the row held in its ProxyState. copyOrUpdate turns a caller's
 * object into a managed proxy: it returns the object unchanged when it already lives in the same
 * Realm file, and otherwise inserts a new row and wraps it. Proxies take their realm, row and
 * column info from the thread-local BaseRealm.objectContext, so that context must be filled before
 * a proxy is constructed and cleared afterwards. createDetachedCopy goes the other way and
 * produces a plain ModelAddress.
 */
package app.realm;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;

import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelAddress;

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

public class AddressRealmProxy extends ModelAddress
        implements RealmObjectProxy, AddressRealmInterface {

    /**
     * Holds the column index of address as resolved from the open Realm's schema, so the accessors
     * reach a row cell by index rather than by name.
     */
    public static final class AddressColumnInfo extends ColumnInfo {
        public long addressIndex;

        public AddressColumnInfo(OsSchemaInfo schemaInfo) {
            // One column is registered, which matches the single property declared in the static
            // schema block.
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelAddress");
            this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo other, ColumnInfo dest) {
            // Both arguments must be AddressColumnInfo instances; any other ColumnInfo subclass
            // fails the cast with ClassCastException.
            final AddressColumnInfo src = (AddressColumnInfo) other;
            final AddressColumnInfo dst = (AddressColumnInfo) dest;
            dst.addressIndex = src.addressIndex;
        }
    }

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The schema has one persisted string property and no computed ones, and each array's size
        // must match the number of entries put into it.
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("address",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ModelAddress", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Set by injectContext from the thread's object context; null until then.
     */
    public AddressColumnInfo columnInfo;
    public ProxyState<ModelAddress> proxyState;

    /**
     * proxyState has to be non-null here. It is set by injectContext from the thread's object
     * context, which copyOrUpdate fills just before calling new and clears right after.
     */
    public AddressRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectContext() {
        // Repeat calls are ignored, so the state taken from the first context stays in place.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AddressColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<ModelAddress>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    @SuppressWarnings("cast")
    public String realmGet$address() {
        // Reading fails at once if the owning Realm is no longer valid, before the row is touched.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.addressIndex);
    }

    public void realmSet$address(String value) {
        // While the proxy is still being constructed, writes are dropped unless acceptDefaultValue
        // is set. copyOrUpdate sets it to false, so construction never overwrites the value the
        // builder has already stored in the row.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
                Row row = proxyState.row;
                // A null value clears the cell with setNull instead of being passed to setString.
                if (value == null) {
                    row.getTable().setNull(columnInfo.addressIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.addressIndex, row.getIndex(), value, true);
                }
        } else {
            // Once construction has finished, every write first checks that the Realm is still
            // valid.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.addressIndex);
            } else {
                proxyState.row.setString(columnInfo.addressIndex, value);
            }
        }
    }

    public static AddressColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddressColumnInfo(schemaInfo);
    }

    public static ModelAddress copyOrUpdate(Realm realm, AddressColumnInfo columnInfo, ModelAddress object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object whose Realm runs on another thread is rejected. One whose
        // Realm has the same file path is already stored there, so it is returned as is without
        // copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                BaseRealm otherRealm = proxy.getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made during the same copy, so one
        // source object is never inserted twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelAddress) cachedRealmObject;
        }

        ModelAddress realmObject = null;
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            realmObject = (ModelAddress) cachedProxy;
        } else {
            Table table = realm.schema.getTable(ModelAddress.class);
            OsSharedRealm sharedRealm = table.sharedRealm;
            long sharedRealmPtr = sharedRealm.getNativePtr();
            table.nativeGetColumnNames(table.nativeTableRefPtr);
            long tablePtr = table.nativeTableRefPtr;
            // The native builder collects the field values for one row. It is destroyed in the
            // finally block whether or not row creation succeeds.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            NativeContext context = sharedRealm.context;
            flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            long addressIndex = columnInfo.addressIndex;
            String address = object.realmGet$address();
            // A null address is added as an explicit null value rather than being skipped.
            if (address == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, addressIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, addressIndex, address);
            }
            UncheckedRow row;
            try {
                long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
                        false, false);
                row = new UncheckedRow(context, table, rowPtr);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
            // The new row is wrapped in three steps: realm, row and column info are staged in the
            // thread's object context, the proxy is constructed and reads that context, and the
            // context is cleared so later proxies don't pick up this row.
            BaseRealm.RealmObjectContext objectContext1 = BaseRealm.objectContext.get();
            RealmSchema schema = realm.schema;
            schema.checkColumnIndices();
            ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(ModelAddress.class);
            List<String> excludeFields = Collections.emptyList();
            objectContext1.realm = realm;
            objectContext1.row = row;
            objectContext1.columnInfo = rowColumnInfo;
            // With this flag false, setters called during construction are ignored, so the value
            // just written by the builder stays.
            objectContext1.acceptDefaultValue = false;
            objectContext1.excludedFields = excludeFields;
            AddressRealmProxy proxy = new AddressRealmProxy();
            objectContext1.clear();
            cache.put(object, proxy);
            realmObject = proxy;
        }
        return realmObject;
    }

    /**
     * Returns an unmanaged ModelAddress holding the same address, or null when currentDepth
     * exceeds maxDepth. The cache records the smallest depth at which each source was reached. For
     * example, a source first copied at depth 2 and met again at depth 3 is returned as is. Met at
     * depth 1, the same instance is reused, its minDepth drops to 1 and its field is copied again.
     */
    public static ModelAddress createDetachedCopy(ModelAddress realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelAddress unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModelAddress();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ModelAddress) cachedObject.object;
            }
            unmanagedObject = (ModelAddress) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$address(realmObject.realmGet$address());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A closed Realm or a deleted row is reported as fixed text instead of reading the column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelAddress = proxy[");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash mixes the Realm file path, the table name and the row index with the 17/31
        // scheme. The row index's upper 32 bits are folded in by XOR, so index 5 contributes 5 and
        // index 2^32 contributes 1.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AddressRealmProxy.class != o.getClass()) return false;

        AddressRealmProxy aModelAddress = (AddressRealmProxy) o;

        // Two proxies are equal only when they point at the same row index of the same table in
        // the same Realm file, with the same frozen state and the same Realm version; field values
        // are never compared.
        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aModelAddress.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aModelAddress.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.row.getIndex() != aModelAddress.proxyState.row.getIndex()) return false;

        return true;
    }
}
