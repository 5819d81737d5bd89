/*
 * Maps a record keyed by a url string and holding a lastModified string onto a Realm table through
 * a proxy subclass that reads and writes a database row instead of plain fields. A static block
 * describes the expected table layout, and ModelLastModifiedColumnInfo resolves the column indexes
 * that every getter and setter uses. copyOrUpdate turns an unmanaged object into a managed proxy,
 * either by upserting on url or by inserting a new row, using a native object builder. Before each
 * proxy is constructed, a thread-local object context is filled with the realm, row, column info
 * and an exclude list, and injectObjectContext copies these into the proxy state.
 * createDetachedCopy goes the other way and builds a plain object from a proxy.
 */
package app.realm;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.RealmObjectProxy.CacheData;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelLastModified;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;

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

/**
 * Subclass whose state lives in a table row; the fields inherited from ModelLastModified are not
 * used by the overridden accessors here.
 */
public class ModelLastModifiedRealmProxy extends ModelLastModified
        implements RealmObjectProxy, ModelLastModifiedRealmProxyInterface {

    /**
     * Built once in the static block as a table named "ModelLastModified" with two persisted
     * string properties and no computed ones.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Both columnInfo and proxyState stay null until injectObjectContext runs, so getProxyState
     * returns null before then.
     */
    public ModelLastModifiedColumnInfo columnInfo;
    public ProxyState<ModelLastModified> proxyState;

    static {
        // The array size of 2 must match the number of nativeCreatePersistedProperty calls below.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // "url" is the primary key
        persistedProperties[0] = Property.nativeCreatePersistedProperty("url", Property.a(RealmFieldType.STRING, false), true, false);
        // Unlike url, the third argument is false here, so lastModified is not the primary key.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("lastModified", Property.a(RealmFieldType.STRING, false), false,
                false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("ModelLastModified", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    public ModelLastModifiedRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns a managed ModelLastModified for the input, in this order: the input itself if it is
     * already managed by a realm with the same path, then a proxy cached earlier in this copy,
     * then a proxy for an existing row found by url when update is true, and otherwise a proxy for
     * a newly inserted row.
     */
    public static ModelLastModified copyOrUpdate(Realm realm, ModelLastModifiedColumnInfo columnInfo, ModelLastModified object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag checkSameValuesFlag = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
        // Frozen and unmanaged objects skip these checks and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().e != null) {
                BaseRealm otherRealm = proxy.getProxyState().e;
                // A managed object from a realm on another thread is rejected before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Equal realm paths mean the object already belongs to this realm, so it is
                // returned unchanged.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.LOCAL_OBJECT_CONTEXT.get();
        // The cache is keyed by the source object, so copying the same input twice in one
        // operation yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelLastModified) cachedRealmObject;
        }

        ModelLastModified realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.k.i(ModelLastModified.class);
            long pkColumnIndex = columnInfo.urlIndex;
            String value = object.realmGet$url();
            long rowIndex;
            // A null url and a non-null url are looked up through different table calls; a result
            // of -1 is treated as no match.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, value);
            }
            // With no matching row, update falls back to insert; for example, url "a" missing from
            // the table makes canUpdate false and a new row is created.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.l(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    // The proxy wraps the matched row and is cached before the builder below
                    // overwrites that row's values.
                    realmObject = new ModelLastModifiedRealmProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Upsert path: both fields go into the builder and nativeCreateOrUpdate is called with
        // update true, while checkSameValues comes from the flags set.
        if (canUpdate) {
            Table table = realm.k.i(ModelLastModified.class);
            long sharedRealmPtr = table.d.getNativePtr();
            table.nativeGetColumnNames(table.b);
            long tablePtr = table.b;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            boolean checkSameValues = flags.contains(checkSameValuesFlag);
            long urlColumn = columnInfo.urlIndex;
            String url = object.realmGet$url();
            if (url == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, urlColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, urlColumn, url);
            }
            long lastModifiedColumn = columnInfo.lastModifiedIndex;
            String lastModified = object.realmGet$lastModified();
            if (lastModified == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, lastModifiedColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, lastModifiedColumn, lastModified);
            }
            // The builder is destroyed in finally, so it is released even if the native write
            // throws.
            try {
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, checkSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // If the cache already holds a copy for this input, that proxy is reused and nothing
            // is written.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (ModelLastModified) cachedCopy;
            } else {
                Table table = realm.k.i(ModelLastModified.class);
                OsSharedRealm sharedRealm = table.d;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.b);
                long tablePtr = table.b;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext context = sharedRealm.context;
                // the flag is not used for a plain insert
                flags.contains(checkSameValuesFlag);
                long urlColumn = columnInfo.urlIndex;
                String url = object.realmGet$url();
                if (url == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, urlColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, urlColumn, url);
                }
                long lastModifiedColumn = columnInfo.lastModifiedIndex;
                String lastModified = object.realmGet$lastModified();
                if (lastModified == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, lastModifiedColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, lastModifiedColumn, lastModified);
                }
                UncheckedRow row;
                try {
                    // Called with update and checkSameValues both false; the returned object key
                    // is used to build the row for the new proxy.
                    long objectKey = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
                            false, false);
                    row = new UncheckedRow(context, table, objectKey);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.LOCAL_OBJECT_CONTEXT.get();
                RealmSchema schema = realm.k;
                schema.a();
                // The column info for the new proxy comes from the realm's schema, not from the
                // columnInfo argument.
                ColumnInfo rowColumnInfo = schema.f.a(ModelLastModified.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.a = realm;
                newObjectContext.b = row;
                newObjectContext.c = rowColumnInfo;
                newObjectContext.d = false;
                newObjectContext.e = excludeFields;
                realmObject = new ModelLastModifiedRealmProxy();
                newObjectContext.a();
                ((Map) cache).put(object, realmObject);
            }
        }
        // On the update path this is the proxy made for the matched row, which now holds the
        // values just written.
        return realmObject;
    }

    /**
     * Resolves the column indexes for this type from the given schema information.
     */
    public static ModelLastModifiedColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelLastModifiedColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy of a managed object, sharing the cache so that an object reached
     * more than once maps to one copy.
     */
    public static ModelLastModified createDetachedCopy(ModelLastModified realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth nothing is copied; for example, maxDepth 0 copies at currentDepth 0 and
        // returns null at currentDepth 1.
        if (currentDepth <= maxDepth) {
            // Check if object is cached.
            CacheData<RealmModel> cachedObject = cache.get(realmObject);
            ModelLastModified unmanagedObject;
            if (cachedObject == null) {
                // Create a new unmanaged object
                unmanagedObject = new ModelLastModified();
                // Add the object to cache.
                cache.put(realmObject, new CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reuse cached object or recreate it because it was encountered at a lower depth.
                if (currentDepth >= cachedObject.minDepth) {
                    // A copy first made at depth 1 and met again at depth 3 is returned as is; met
                    // again at depth 0, it is refilled below and its minDepth drops to 0.
                    return (ModelLastModified) cachedObject.object;
                }
                unmanagedObject = (ModelLastModified) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // Both values are read from the managed row and stored on the plain object; no realm
            // link is kept.
            unmanagedObject.realmSet$url(realmObject.realmGet$url());
            unmanagedObject.realmSet$lastModified(realmObject.realmGet$lastModified());
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Runs its setup once; later calls return early because proxyState is already set.
     */
    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.LOCAL_OBJECT_CONTEXT.get();
        // Reads the values placed in the thread-local context by whoever constructs the proxy, so
        // that context must be filled first; copyOrUpdate puts false in its d field, so the
        // proxy's f field is false.
        this.columnInfo = (ModelLastModifiedColumnInfo) context.c;
        this.proxyState = new ProxyState<ModelLastModified>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Two proxies are equal only if they are of exactly this class and share the realm path,
     * frozen state, realm version id, table name and the long returned by L() on their rows.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (ModelLastModifiedRealmProxy.class != o.getClass()) return false;

        ModelLastModifiedRealmProxy aModelLastModified = (ModelLastModifiedRealmProxy)o;

        BaseRealm currentRealm = proxyState.e;
        BaseRealm otherRealm = aModelLastModified.proxyState.e;
        String path1 = currentRealm.d.c;
        String path2 = otherRealm.d.c;
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from different versions of the same realm compare unequal even when they wrap
        // the same row.
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.c.i().j();
        String otherTableName = aModelLastModified.proxyState.c.i().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.L() != aModelLastModified.proxyState.c.L()) return false;

        return true;
    }

    /**
     * Combines the realm path, table name and the long from L(), all of which equals also
     * compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.i().j();
        long rowIndex = proxyState.c.L();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value into an int by XOR-ing its high and low halves; for example, 5
        // gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastModified() {
        proxyState.e.h();
        // Reads the column at the index resolved in columnInfo; the value can be null because the
        // copy paths store null for a null field.
        return (java.lang.String) proxyState.c.x(columnInfo.lastModifiedIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.e.h();
        // Reads the primary key column the same way as the lastModified getter.
        return (java.lang.String) proxyState.c.x(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$lastModified(String value) {
        // When proxyState.b is set, the write goes through the row's table using the row's L()
        // value, and it is skipped entirely if proxyState.f is false, as it is for proxies created
        // by copyOrUpdate.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                // A null value uses a separate table call from a non-null string.
                row.i().t(columnInfo.lastModifiedIndex, row.L(), true);
            } else {
                row.i().u(columnInfo.lastModifiedIndex, row.L(), (String) value, true);
            }
            return;
        } else {
            // Otherwise the value is written directly to the row, with null and non-null values
            // again taking separate calls.
            proxyState.e.h();
            if (value == null) {
                proxyState.c.l(columnInfo.lastModifiedIndex);
            } else {
                proxyState.c.e(columnInfo.lastModifiedIndex, (String) value);
            }
            return;
        }
    }

    /**
     * The url of a managed object cannot be changed: unless proxyState.b is set, every call throws
     * after calling h() on the realm.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.b) {
            // The primary key is only set while the object is under construction
            return;
        }
        proxyState.e.h();
        throw new io.realm.exceptions.RealmException("Primary key field 'url' cannot be changed after object was created.");
    }

    /**
     * Builds text such as "ModelLastModified = proxy[{url:a},{lastModified:null}]", printing
     * "null" for null values.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns a fixed message instead of reading the row when the object is not valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelLastModified = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModified:");
        stringBuilder.append(realmGet$lastModified() != null ? realmGet$lastModified() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column indexes for both fields, looked up by name in the "ModelLastModified" entry
     * of the schema.
     */
    public static final class ModelLastModifiedColumnInfo extends ColumnInfo {

        public long urlIndex;
        public long lastModifiedIndex;

        public ModelLastModifiedColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns registered below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelLastModified");
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.lastModifiedIndex = addColumnDetails("lastModified", "lastModified", objectSchemaInfo);
        }

        /**
         * Copies both indexes; both arguments must be of this class or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ModelLastModifiedColumnInfo src = (ModelLastModifiedColumnInfo) rawSrc;
            final ModelLastModifiedColumnInfo dst = (ModelLastModifiedColumnInfo) rawDst;
            dst.urlIndex = src.urlIndex;
            dst.lastModifiedIndex = src.lastModifiedIndex;
        }
    }
}
