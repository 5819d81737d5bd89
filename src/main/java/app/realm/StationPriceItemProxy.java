/*
 * Backs a ModelStationPriceItem with a row in a Realm table, so that reading or writing fueltype,
 * price, displayorder and lastupdated goes to the database instead of to Java fields.
 * StationPriceItemColumnInfo looks up each field's column key once from the schema, and every
 * accessor passes that key to the bound row. A proxy takes its realm, row and column info from the
 * thread-local BaseRealm.objectContext, which copyOrUpdate fills just before constructing one and
 * clears right after. Static methods declare the expected table schema, copy an unmanaged object
 * into a new row, and copy a managed one back out into a plain object, while equals and hashCode
 * compare realm path, table and object key.
 */
package app.realm;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelStationPriceItem;

import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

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
 * Each instance stands for one row, and the subclass overrides route every field access of
 * ModelStationPriceItem through proxyState and columnInfo.
 */
public class StationPriceItemProxy extends ModelStationPriceItem
		implements RealmObjectProxy, FuelPriceProxyInterface {

    /**
     * Holds the column key for each persisted field, so accessors need no name lookup on each
     * call.
     */
    public static final class StationPriceItemColumnInfo extends ColumnInfo {

        /**
         * Set once by the constructor from the schema and passed unchanged to every row read and
         * write for fueltype.
         */
        public long fueltypeIndex;
        public long priceIndex;
        public long displayorderIndex;
        public long lastupdatedIndex;

        public StationPriceItemColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the four column entries that are added below.
            super(4, true);
            // The class name looked up here must match the one given in
            // createExpectedObjectSchemaInfo, or the column keys cannot be found.
            OsObjectSchemaInfo objectSchemaInfo =
                    schemaInfo.getObjectSchemaInfo("ModelStationPriceItem");
            this.fueltypeIndex = addColumnDetails("fueltype", "fueltype",
                    objectSchemaInfo);
            this.priceIndex = addColumnDetails("price", "price",
                    objectSchemaInfo);
            this.displayorderIndex = addColumnDetails("displayorder", "displayorder",
                    objectSchemaInfo);
            this.lastupdatedIndex = addColumnDetails("lastupdated", "lastupdated",
                    objectSchemaInfo);
        }

        /**
         * Transfers all four keys from src to dst; both arguments must be
         * StationPriceItemColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StationPriceItemColumnInfo src = (StationPriceItemColumnInfo) rawSrc;
            final StationPriceItemColumnInfo dst = (StationPriceItemColumnInfo) rawDst;
            dst.fueltypeIndex = src.fueltypeIndex;
            dst.priceIndex = src.priceIndex;
            dst.displayorderIndex = src.displayorderIndex;
            dst.lastupdatedIndex = src.lastupdatedIndex;
        }
    }

    /**
     * Set by realm$injectObjectContext from the thread's object context, not by the constructor.
     */
    public StationPriceItemColumnInfo columnInfo;
    /**
     * Carries the realm, row and construction flags; a null value means the proxy has not yet been
     * bound to a row.
     */
    public ProxyState<ModelStationPriceItem> proxyState;
    /**
     * Built once when the class loads and shared by all instances.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    public StationPriceItemProxy() {
        // proxyState must already be set when this line runs, because it is dereferenced here;
        // ending construction switches the setters from the default-value branch to ordinary row
        // writes.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info and flags out of the thread's object context; a second call
     * finds proxyState set and returns, so a proxy stays bound to its first row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (StationPriceItemColumnInfo) context.columnInfo;
        proxyState = new ProxyState<ModelStationPriceItem>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fueltype() {
        // checkIfValid stops the read when the realm can no longer be used, before the row is
        // touched.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.fueltypeIndex);
    }

    @Override
    public void realmSet$fueltype(String value) {
        // During construction the write is kept only if acceptDefaultValue is set; copyOrUpdate
        // sets it false, so those writes are dropped and the copied values survive.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Under construction the value goes through the table by object key, with the last
            // argument true, rather than through the row setters used below.
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.fueltypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fueltypeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        // A null value clears the column instead of being handed to setString.
        if (value == null) {
            proxyState.row.setNull(columnInfo.fueltypeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.fueltypeIndex, value);
    }

    @Override
    public double realmGet$price() {
        proxyState.realm.checkIfValid();
        // price is a primitive double, so unlike the other fields there is no null branch here or
        // in the setter.
        return (double) proxyState.row.getDouble(columnInfo.priceIndex);
    }

    @Override
    public void realmSet$price(double value) {
        // Follows the same construction rule as realmSet$fueltype: skipped unless
        // acceptDefaultValue is set.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setDouble(columnInfo.priceIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setDouble(columnInfo.priceIndex, value);
    }

    /**
     * Read the same way as fueltype; a null column comes back as null.
     */
    @Override
    public String realmGet$displayorder() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.displayorderIndex);
    }

    @Override
    public void realmSet$displayorder(String value) {
        // Same construction and null handling as realmSet$fueltype, applied to the displayorder
        // column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.displayorderIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.displayorderIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.displayorderIndex);
            return;
        }
        proxyState.row.setString(columnInfo.displayorderIndex, value);
    }

    @Override
    public Date realmGet$lastupdated() {
        proxyState.realm.checkIfValid();
        // A null column is returned as null before getDate is called.
        if (proxyState.row.isNull(columnInfo.lastupdatedIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.lastupdatedIndex);
    }

    @Override
    public void realmSet$lastupdated(Date value) {
        // Same construction rule as the other setters; a null Date clears the column instead of
        // being stored.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastupdatedIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.lastupdatedIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastupdatedIndex);
            return;
        }
        proxyState.row.setDate(columnInfo.lastupdatedIndex, value);
    }

    /**
     * Declares the four persisted columns in the order fueltype, price, displayorder, lastupdated,
     * adds no computed properties, and registers them under ModelStationPriceItem.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("fueltype",
                Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("price",
                Property.a(RealmFieldType.DOUBLE, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("displayorder",
                Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("lastupdated",
                Property.a(RealmFieldType.DATE, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ModelStationPriceItem", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Builds a fresh set of column keys from the given schema each time it is called.
     */
    public static StationPriceItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StationPriceItemColumnInfo(schemaInfo);
    }

    /**
     * Returns the object unchanged if it is already managed by this same realm file; otherwise
     * writes its fields into a new row and returns a proxy bound to that row, recording the pair
     * in cache.
     */
    public static ModelStationPriceItem copyOrUpdate(Realm realm, StationPriceItemColumnInfo columnInfo,
            ModelStationPriceItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects and plain unmanaged objects skip this check and always go on to be
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A managed object from another thread's realm cannot be read here, so the copy is
                // refused with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same canonical path means the object already lives in this realm file, so no
                // copy is made; a different path means it is copied into this realm.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied in this pass maps to its earlier proxy, so one source object
        // never yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelStationPriceItem) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        ModelStationPriceItem realmObject;
        if (cachedCopy != null) {
            realmObject = (ModelStationPriceItem) cachedCopy;
        } else {
            // Collect the field values in a native builder and create the row from it
            Table table = realm.schema.getTable(ModelStationPriceItem.class);
            OsSharedRealm sharedRealm = table.d;
            long sharedRealmPtr = sharedRealm.getNativePtr();
            table.nativeGetColumnNames(table.b);
            long tablePtr = table.b;
            // The native builder collects each value keyed by its column, then creates the row in
            // a single call.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            NativeContext context = sharedRealm.context;
            flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            long fueltypeKey = columnInfo.fueltypeIndex;
            String fueltype = object.realmGet$fueltype();
            if (fueltype == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, fueltypeKey);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, fueltypeKey, fueltype);
            }
            long priceKey = columnInfo.priceIndex;
            // The primitive price is boxed here, and the null test below decides between
            // nativeAddNull and nativeAddDouble.
            Double price = object.realmGet$price();
            if (price == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, priceKey);
            } else {
                OsObjectBuilder.nativeAddDouble(builderPtr, priceKey, price);
            }
            long displayorderKey = columnInfo.displayorderIndex;
            String displayorder = object.realmGet$displayorder();
            if (displayorder == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, displayorderKey);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, displayorderKey, displayorder);
            }
            long lastupdatedKey = columnInfo.lastupdatedIndex;
            Date lastupdated = object.realmGet$lastupdated();
            if (lastupdated == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, lastupdatedKey);
            } else {
                // The Date is stored as milliseconds since the epoch, taken from getTime.
                OsObjectBuilder.nativeAddDate(builderPtr, lastupdatedKey, lastupdated.getTime());
            }
            UncheckedRow row;
            // The finally block frees the native builder even when creating the row throws, so its
            // native memory is released on both paths.
            try {
                long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
                        false, false);
                row = new UncheckedRow(context, table, rowPtr);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
            // The new proxy's realm$injectObjectContext reads these values, so they must be set
            // before the constructor call below.
            BaseRealm.RealmObjectContext rowContext = BaseRealm.objectContext.get();
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(ModelStationPriceItem.class);
            List<String> excludeFields = Collections.emptyList();
            rowContext.realm = realm;
            rowContext.row = row;
            rowContext.columnInfo = rowColumnInfo;
            // False, so setter calls made while the proxy is constructed cannot overwrite the
            // values just written to the row.
            rowContext.acceptDefaultValue = false;
            rowContext.excludeFields = excludeFields;
            realmObject = new StationPriceItemProxy();
            // Clearing the context keeps later constructions on this thread from binding to this
            // row; the new proxy is then cached against its source.
            rowContext.clear();
            ((Map) cache).put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Copies a managed object into a new plain ModelStationPriceItem, returning null past
     * maxDepth; for example maxDepth 0 with currentDepth 1 gives null.
     */
    public static ModelStationPriceItem createDetachedCopy(ModelStationPriceItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelStationPriceItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModelStationPriceItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused as is; if it was made
            // deeper, say at minDepth 3 and now reached at 1, its fields are refilled and minDepth
            // becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ModelStationPriceItem) cachedObject.object;
            }
            unmanagedObject = (ModelStationPriceItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each getter on realmObject goes through the proxy to the row, so the plain copy receives
        // the stored values at this moment.
        unmanagedObject.realmSet$fueltype(realmObject.realmGet$fueltype());
        unmanagedObject.realmSet$price(realmObject.realmGet$price());
        unmanagedObject.realmSet$displayorder(realmObject.realmGet$displayorder());
        unmanagedObject.realmSet$lastupdated(realmObject.realmGet$lastupdated());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed message instead of failing on row access.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelStationPriceItem = proxy[");
        stringBuilder.append("{fueltype:");
        stringBuilder.append(realmGet$fueltype() != null ? realmGet$fueltype() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayorder:");
        stringBuilder.append(realmGet$displayorder() != null ? realmGet$displayorder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastupdated:");
        // The cast to Object lets the ternary mix a Date with the "null" string; append then uses
        // the Date's toString.
        stringBuilder.append(realmGet$lastupdated() != null ? (Object) realmGet$lastupdated() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends only on realm path, table and object key, so it agrees with equals for
        // proxies of the same row.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().j();
        long objkey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves; for key 5 the high
        // half is zero and the term is 5.
        result = 31 * result + (int) (objkey ^ (objkey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StationPriceItemProxy that = (StationPriceItemProxy) o;
        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = that.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row taken from different versions of the realm also compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().j();
        String otherTableName = that.proxyState.row.getTable().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after realm and table match, since an object key only identifies a row
        // within one table.
        if (proxyState.row.getObjectKey() != that.proxyState.row.getObjectKey()) {
            return false;
        }

        return true;
    }

}
