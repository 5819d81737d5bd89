/*
 * Makes ModelViewPort objects live views over rows of a Realm table with four nullable double
 * columns: latitude, longitude, deltax and deltay. Every getter and setter reads or writes the row
 * through column keys held in ModelViewPortColumnInfo. The ProxyState supplies the realm and row,
 * and the setters use it to tell construction from normal use. copyOrUpdate and copy turn an
 * unmanaged object into a new managed row plus proxy, passing the row to that proxy through the
 * thread's object context. createDetachedCopy goes the other way and reads a managed object back
 * into a plain ModelViewPort.
 */
package app.realm;

import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelViewPort;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Managed subclass of ModelViewPort. Each accessor goes to the bound row, so values are never held
 * in fields of this instance.
 */
public class ModelViewPortRealmProxy extends ModelViewPort
        implements RealmObjectProxy, ModelViewPortRealmProxyInterface {

    /**
     * Built once when the class loads. It describes the table shape that the schema checks compare
     * against.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table. They stay unset until realm$injectObjectContext runs.
     */
    public ModelViewPortColumnInfo columnInfo;
    public ProxyState<ModelViewPort> proxyState;


    public ModelViewPortRealmProxy() {
        // Ends the construction phase. After this call the setters skip the default-value branch
        // and use the checked write path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early if the state already exists, so a second call cannot rebind the proxy to
        // whatever row the object context currently holds.
        if (proxyState != null) {
            return;
        }
        // Takes the realm, row, column info and flags that copy stored on this thread just before
        // it created the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ModelViewPortColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ModelViewPort>(this);
        proxyState.realm = context.getRealm();
        proxyState.row = context.getRow();
        proxyState.acceptDefaultValue = context.getAcceptDefaultValue();
        proxyState.excludeFields = context.getExcludeFields();
    }

    @SuppressWarnings("cast")
    public Double realmGet$latitude() {
        proxyState.realm.checkIfValid();
        // The column is nullable, so a stored null must be caught here. Otherwise getDouble would
        // be called on a null cell.
        if (proxyState.row.isNull(columnInfo.latitudeIndex)) {
            return null;
        }
        return (Double) proxyState.row.getDouble(columnInfo.latitudeIndex);
    }

    public void realmSet$latitude(Double value) {
        // While the object is under construction, the realm validity check is skipped. The write
        // goes straight to the table by object key.
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                // With acceptDefaultValue false, any value the model assigns during construction
                // is dropped and the row keeps what the builder wrote.
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.latitudeIndex, row.getObjectKey(), value, true);
            return;
        }

        // Throws if the realm is closed or used from the wrong thread, before the row is touched.
        proxyState.realm.checkIfValid();
        if (value == null) {
            // Passing null clears the cell rather than storing a number, matching the nullable
            // column.
            proxyState.row.setNull(columnInfo.latitudeIndex);
            return;
        }
        proxyState.row.setDouble(columnInfo.latitudeIndex, value);
    }

    @SuppressWarnings("cast")
    public Double realmGet$longitude() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.longitudeIndex)) {
            return null;
        }
        return (Double) proxyState.row.getDouble(columnInfo.longitudeIndex);
    }

    public void realmSet$longitude(Double value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.longitudeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.longitudeIndex);
            return;
        }
        proxyState.row.setDouble(columnInfo.longitudeIndex, value);
    }

    @SuppressWarnings("cast")
    public Double realmGet$deltax() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.deltaxIndex)) {
            return null;
        }
        return (Double) proxyState.row.getDouble(columnInfo.deltaxIndex);
    }

    public void realmSet$deltax(Double value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.deltaxIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.deltaxIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.deltaxIndex);
            return;
        }
        proxyState.row.setDouble(columnInfo.deltaxIndex, value);
    }

    @SuppressWarnings("cast")
    public Double realmGet$deltay() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.deltayIndex)) {
            return null;
        }
        return (Double) proxyState.row.getDouble(columnInfo.deltayIndex);
    }

    public void realmSet$deltay(Double value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.deltayIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.deltayIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.deltayIndex);
            return;
        }
        proxyState.row.setDouble(columnInfo.deltayIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments give 4 persisted properties and 0 computed ones. The order of the
        // addPersistedProperty calls below fixes the column order in the expected schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelViewPort", 4, 0);

        // The three false flags give no primary key, no index, and not required. That makes each
        // double column nullable, which is why the getters can return null.
        builder.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("deltax", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("deltay", RealmFieldType.DOUBLE, false, false, false);

        return builder.build();
    }

    /**
     * Resolves the column keys from the schema that is actually open, not from
     * EXPECTED_OBJECT_SCHEMA_INFO.
     */
    public static ModelViewPortColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelViewPortColumnInfo(schemaInfo);
    }

    public static ModelViewPort copyOrUpdate(Realm realm, ModelViewPortColumnInfo columnInfo, ModelViewPort object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip this block and are always copied as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final ProxyState currentState = proxy.realmGet$proxyState();
            if (currentState.getRealm$realm() != null) {
                final BaseRealm otherRealm = currentState.getRealm$realm();
                // A managed object owned by another thread's realm is refused rather than read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // If the object is already managed by a realm at this same path, it is returned
                // unchanged and no row is added.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object. If the same unmanaged object appears twice in
        // one copy pass, it maps to the single row created the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelViewPort) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The update flag is not consulted. Every call that misses the cache inserts a new row.
     */
    static ModelViewPort copy(Realm realm, ModelViewPortColumnInfo columnInfo, ModelViewPort newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModelViewPort) cachedRealmObject;
        }

        ModelViewPortRealmProxyInterface realmObjectSource = (ModelViewPortRealmProxyInterface) newObject;

        Table table = realm.getTable(ModelViewPort.class);
        // All four values are collected first and then written in one step by createNewObject. No
        // partial row is visible between the field writes.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addDouble(columnInfo.latitudeIndex, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeIndex, realmObjectSource.realmGet$longitude());
        builder.addDouble(columnInfo.deltaxIndex, realmObjectSource.realmGet$deltax());
        builder.addDouble(columnInfo.deltayIndex, realmObjectSource.realmGet$deltay());

        UncheckedRow row = builder.createNewObject();

        // The new proxy picks up its row and column info from the thread's object context
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Must happen before the constructor runs so that realm$injectObjectContext finds this
        // row. acceptDefaultValue is false, so values set while the model object is built cannot
        // overwrite the copied data.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ModelViewPort.class), false, Collections.<String>emptyList());
        ModelViewPortRealmProxy realmObjectCopy = new ModelViewPortRealmProxy();
        // Clears the per-thread context so that a later proxy construction cannot pick up this
        // row.
        objectContext.clear();
        // Records the copy under the source object so that later lookups in the same pass reuse
        // it.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Depth is counted from the object the detach started at. With maxDepth 0, a call at depth 0
     * returns a copy and a call at depth 1 returns null.
     */
    public static ModelViewPort createDetachedCopy(ModelViewPort realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache holds the shallowest depth each source was reached at. If it was first reached
        // at depth 2 and is now reached at depth 1, minDepth drops to 1 and the fields are copied
        // again into the same object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelViewPort unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModelViewPort();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // If it was already reached at this depth or shallower, the earlier copy is
                // returned as it is.
                return (ModelViewPort)cachedObject.object;
            }
            unmanagedObject = (ModelViewPort) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // The unmanaged copy is written through the same realmSet$ interface methods used for the
        // managed source.
        ModelViewPortRealmProxyInterface unmanagedCopy = (ModelViewPortRealmProxyInterface) unmanagedObject;
        ModelViewPortRealmProxyInterface realmSource = (ModelViewPortRealmProxyInterface) realmObject;

        // Deep copy of latitude
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());

        // Deep copy of longitude
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());

        // Deep copy of deltax
        unmanagedCopy.realmSet$deltax(realmSource.realmGet$deltax());

        // Deep copy of deltay
        unmanagedCopy.realmSet$deltay(realmSource.realmGet$deltay());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or a closed realm gives the fixed text "Invalid object" instead of reading
        // columns that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds output such as ModelViewPort =
        // proxy[{latitude:1.5},{longitude:null},{deltax:0.2},{deltay:0.1}], writing null cells as
        // the text null.
        StringBuilder stringBuilder = new StringBuilder("ModelViewPort = proxy[");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deltax:");
        stringBuilder.append(realmGet$deltax() != null ? realmGet$deltax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deltay:");
        stringBuilder.append(realmGet$deltay() != null ? realmGet$deltay() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and object key, the same identity fields equals
        // compares. The version and frozen state that equals also checks are left out, which only
        // makes collisions more likely.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5, and key 4294967297 gives 4294967296
        // after the xor, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged ModelViewPort never equals a proxy, even
        // with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        ModelViewPortRealmProxy aModelViewPort = (ModelViewPortRealmProxy)o;

        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aModelViewPort.proxyState.realm;
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live view of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies for one row seen at different realm versions are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aModelViewPort.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only the same object key in the same table, path, frozen state and version counts as
        // equal. Field values are never compared.
        if (proxyState.getRow$realm().getObjectKey() != aModelViewPort.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds one column key per persisted property, looked up by name in the open schema.
     */
    public static final class ModelViewPortColumnInfo extends ColumnInfo {
        public long latitudeIndex;
        public long longitudeIndex;
        public long deltaxIndex;
        public long deltayIndex;

        public ModelViewPortColumnInfo(OsSchemaInfo schemaInfo) {
            // Sets 4 columns, matching the property count declared in
            // createExpectedObjectSchemaInfo.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelViewPort");
            // The Java field name and the stored column name are the same string for every
            // property here.
            this.latitudeIndex = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeIndex = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.deltaxIndex = addColumnDetails("deltax", "deltax", objectSchemaInfo);
            this.deltayIndex = addColumnDetails("deltay", "deltay", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ModelViewPortColumnInfo src = (ModelViewPortColumnInfo) rawSrc;
            final ModelViewPortColumnInfo dst = (ModelViewPortColumnInfo) rawDst;
            dst.latitudeIndex = src.latitudeIndex;
            dst.longitudeIndex = src.longitudeIndex;
            dst.deltaxIndex = src.deltaxIndex;
            dst.deltayIndex = src.deltayIndex;
        }
    }
}
