/*
 * Binds the ModelSortFieldItem model, with the string columns code and description, to a Realm
 * table row. The static schema describes the two columns, the nested column info maps their names
 * to column keys, and the proxy reads and writes through the row held in proxyState. A proxy takes
 * its realm, row and column info from the shared object context, which copyOrUpdate fills just
 * before constructing one and clears afterwards. copyOrUpdate turns an unmanaged object into a
 * managed one by inserting or overwriting a row keyed on code. createDetachedCopy goes the other
 * way, copying field values into a plain object up to a depth limit.
 */
package app.realm;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelSortFieldItem;

import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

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

@SuppressWarnings("all")
public class ModelSortFieldItemProxy extends ModelSortFieldItem
        implements RealmObjectProxy, ModelSortFieldItemProxyInterface {

    /**
     * Holds the column keys of code and description, each looked up by its name in the
     * ModelSortFieldItem schema.
     */
    public static final class ModelSortFieldItemColumnInfo extends ColumnInfo {

        public long codeIndex;
        public long descriptionIndex;

        public ModelSortFieldItemColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the two columns registered below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelSortFieldItem");
            this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be of this class, otherwise these casts throw
            // ClassCastException; only the two column keys are copied.
            final ModelSortFieldItemColumnInfo src = (ModelSortFieldItemColumnInfo) rawSrc;
            final ModelSortFieldItemColumnInfo dst = (ModelSortFieldItemColumnInfo) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.descriptionIndex = src.descriptionIndex;
        }
    }

    /**
     * The schema this class expects its table to have, built once when the class is loaded.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public ModelSortFieldItemColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and the getters, setters, equals and
     * hashCode all dereference it.
     */
    public ProxyState<ModelSortFieldItem> proxyState;

    static {
        long[] properties = new long[2];
        long[] computedProperties = new long[0];
        // code is a string column whose third argument is true, marking it as the key that
        // realmSet$code refuses to change after construction.
        properties[0] = Property.nativeCreatePersistedProperty("code",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
        // description is a string column with that argument false.
        properties[1] = Property.nativeCreatePersistedProperty("description",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ModelSortFieldItem", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, properties, computedProperties);
        expectedObjectSchemaInfo = info;
    }


    public ModelSortFieldItemProxy() {
        // Needs proxyState to be non-null already, so the object context must have been injected
        // before this line runs.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the values read the first time stay bound even after
        // the shared context is cleared.
        if (proxyState != null) {
            return;
        }
        // The cast assumes the caller put column info of this class into the context, as
        // copyOrUpdate does before each construction.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ModelSortFieldItemColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<ModelSortFieldItem>(this);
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
    public String realmGet$code() {
        // The realm is checked before every read and the value comes from the row each time, so
        // the proxy caches nothing.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.codeIndex);
    }

    @Override
    public String realmGet$description() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$code(String value) {
        ProxyState<ModelSortFieldItem> state = this.proxyState;
        // The primary key can only be written while the object is being constructed.
        if (!state.underConstruction) {
            throw GeneratedOutlineSupport.checkValidAndCreateException(state.realm,
                    "Primary key field 'code' cannot be changed after object was created.");
        }


    }

    @Override
    public void realmSet$description(String value) {
        ProxyState<ModelSortFieldItem> state = this.proxyState;
        // After construction the value goes straight to the row and a null clears the column;
        // during construction with acceptDefaultValue false neither branch runs, so the value is
        // not written.
        if (!state.underConstruction) {
            state.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.descriptionIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.descriptionIndex, value);
            }

        } else if (state.acceptDefaultValue) {
            // While under construction the value is stored as a default value.
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.descriptionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.descriptionIndex, row.getObjectKey(), value, true);
            }

        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            // Equality needs exactly this class, so a subclass or an unmanaged ModelSortFieldItem
            // never equals a proxy; the checks below then require the same realm path, frozen
            // state, realm version, table name and object key.
            if (ModelSortFieldItemProxy.class == otherClass) {
                ModelSortFieldItemProxy other = (ModelSortFieldItemProxy) o;
                BaseRealm realm = proxyState.realm;
                BaseRealm otherRealm = other.proxyState.realm;
                String path = realm.configuration.canonicalPath;
                String otherPath = otherRealm.configuration.canonicalPath;
                // Paths are compared null-safely, so two null paths count as equal.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // Objects from different versions of the same realm, such as a frozen snapshot and
                // a later live one, are treated as different.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = proxyState.row.getTable().getName();
                String otherTableName = other.proxyState.row.getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        ProxyState<ModelSortFieldItem> state = proxyState;
        String realmPath = state.realm.configuration.canonicalPath;
        String tableName = state.row.getTable().getName();
        long objectKey = proxyState.row.getObjectKey();
        // Uses only the path, table name and key that equals also compares, so equal proxies get
        // equal hashes; the key's high and low 32 bits are XORed into an int. With null path and
        // table name and objectKey 5: 527 times 31 is 16337, times 31 is 506447, plus 5 gives
        // 506452.
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31
                + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public String toString() {
        // An invalid object is reported without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = GeneratedOutlineSupport.newBuilder("ModelSortFieldItem = proxy[", "{code:");
        // A null field appears as the text null; each getter runs twice, once for the null test
        // and once for the value.
        GeneratedOutlineSupport.append(builder, realmGet$code() != null ? realmGet$code() : "null", "}", ",", "{description:");
        return GeneratedOutlineSupport.appendToString(builder,
                realmGet$description() != null ? realmGet$description() : "null", "}", "]");
    }

    public static ModelSortFieldItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelSortFieldItemColumnInfo(schemaInfo);
    }


    /**
     * Returns a managed object for the given one: the object itself, an earlier copy from the
     * cache, or a new proxy on an inserted or overwritten row. The cache maps each source object
     * to its managed copy, so repeated references within one operation lead to one row.
     */
    public static ModelSortFieldItem copyOrUpdate(Realm realm, ModelSortFieldItemColumnInfo columnInfo, ModelSortFieldItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag checkSameValuesFlag = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
        // A managed, non-frozen object from another thread is rejected, and one already in a realm
        // with this canonical path is returned unchanged without copying.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // An object already copied during this operation returns its earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelSortFieldItem) cachedRealmObject;
        }

        ModelSortFieldItem realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by its code; a null code is matched with
        // findFirstNull, and no match turns the call into an insert.
        if (canUpdate) {
            Table table = realm.schema.getTable(ModelSortFieldItem.class);
            long pkColumnIndex = columnInfo.codeIndex;
            String value = object.realmGet$code();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The proxy is built on the found row and cached before the overwrite below, and
                // the finally clears the context even if construction throws.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new app.realm.ModelSortFieldItemProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.schema.getTable(ModelSortFieldItem.class);
            long sharedRealmPtr = table.sharedRealm.getNativePtr();
            table.nativeGetColumnNames(table.nativeTableRefPtr);
            long tablePtr = table.nativeTableRefPtr;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            // Every column, including a null one, is added to the builder, so the stored row takes
            // both values of the given object; the flag is handed to the native call as its last
            // argument.
            boolean checkSameValues = flags.contains(checkSameValuesFlag);
            long codeColumnKey = columnInfo.codeIndex;
            String code = object.realmGet$code();
            if (code == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, codeColumnKey);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, codeColumnKey, code);
            }
            long descriptionColumnKey = columnInfo.descriptionIndex;
            String description = object.realmGet$description();
            if (description == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, descriptionColumnKey);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, descriptionColumnKey, description);
            }
            try {
                // The fourth argument is true here and false in the insert path below, which is
                // what separates overwriting from inserting; the builder is destroyed in the
                // finally whether or not the call throws.
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, checkSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (ModelSortFieldItem) cachedCopy;
            } else {
                // Create a new row and wrap it in a proxy.
                Table table = realm.schema.getTable(ModelSortFieldItem.class);
                OsSharedRealm sharedRealm = table.sharedRealm;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.nativeTableRefPtr);
                long tablePtr = table.nativeTableRefPtr;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext context = sharedRealm.context;
                flags.contains(checkSameValuesFlag);
                long codeColumnKey = columnInfo.codeIndex;
                String code = object.realmGet$code();
                if (code == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, codeColumnKey);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, codeColumnKey, code);
                }
                long descriptionColumnKey = columnInfo.descriptionIndex;
                String description = object.realmGet$description();
                if (description == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, descriptionColumnKey);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, descriptionColumnKey, description);
                }
                UncheckedRow row;
                try {
                    // The returned row key is wrapped in an UncheckedRow so the new proxy can read
                    // and write that row.
                    long rowKey = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
                            false, false);
                    row = new UncheckedRow(context, table, rowKey);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                schema.checkColumnInfo();
                // Column info here comes from the schema rather than from the columnInfo argument.
                ColumnInfo schemaColumnInfo = schema.columnIndices.getColumnInfo(ModelSortFieldItem.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = schemaColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                realmObject = new app.realm.ModelSortFieldItemProxy();
                // Clearing right after construction keeps this row out of the shared context once
                // the proxy has read it.
                newObjectContext.clear();
                ((Map) cache).put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Returns null when currentDepth exceeds maxDepth. The cache records, for each source, the
     * shallowest depth at which it was copied: a hit at that depth or deeper returns the cached
     * copy, while a shallower visit refills it and lowers minDepth. With minDepth 2, a call at
     * depth 3 returns the cached object, and a call at depth 1 copies the fields again and sets
     * minDepth to 1.
     */
    public static ModelSortFieldItem createDetachedCopy(ModelSortFieldItem realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            ModelSortFieldItem unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ModelSortFieldItem();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.minDepth) {
                    return (ModelSortFieldItem) cachedObject.object;
                }
                unmanagedObject = (ModelSortFieldItem) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // Only the two string fields are copied, and there are no linked objects to recurse
            // into.
            unmanagedObject.realmSet$code(realmObject.realmGet$code());
            unmanagedObject.realmSet$description(realmObject.realmGet$description());
            return unmanagedObject;
        }
        return null;
    }

}
