/*
 * Maps the ModelBrandItem model onto a Realm table with four columns: id, description, isactive
 * and displayorder. A static block builds the schema this class expects, and
 * ModelBrandItemColumnInfo resolves each column's index from the live schema by name. copyOrUpdate
 * fills the thread-local BaseRealm object context and then constructs a proxy;
 * realm$injectObjectContext copies that context into proxyState, and the getters and setters then
 * read and write that row. copyOrUpdate turns an unmanaged object into a managed one through a
 * native object builder, updating the row with the same id or inserting a new one, while
 * createDetachedCopy copies a row's values back into a plain ModelBrandItem.
 */
package app.realm;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelBrandItem;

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
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The proxy shims the provided {@link ModelBrandItem} class, reading and writing its fields through the
 * backing Realm row and rejecting objects from Realm instances on other threads.
 */
public class ModelBrandItemRealmProxy extends ModelBrandItem
        implements RealmObjectProxy, ModelBrandItemRealmProxyInterface {

    /**
     * Holds one column index per persisted field, each looked up by field name in the
     * "ModelBrandItem" object schema; the 4 passed to super equals the number of index fields
     * declared here.
     */
    public static final class ModelBrandItemColumnInfo extends ColumnInfo {
        public long idIndex;
        public long descriptionIndex;
        public long isactiveIndex;
        public long displayorderIndex;

        public ModelBrandItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelBrandItem");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.isactiveIndex = a("isactive", "isactive", objectSchemaInfo);
            this.displayorderIndex = a("displayorder", "displayorder", objectSchemaInfo);
        }

        /**
         * Copies all four indexes from src to dst; both arguments must really be
         * ModelBrandItemColumnInfo or the casts throw ClassCastException, and any new index field
         * has to be copied here as well.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ModelBrandItemColumnInfo src = (ModelBrandItemColumnInfo) rawSrc;
            final ModelBrandItemColumnInfo dst = (ModelBrandItemColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.isactiveIndex = src.isactiveIndex;
            dst.displayorderIndex = src.displayorderIndex;
        }
    }

    /**
     * Schema that this proxy expects its table to have, built once when the class is loaded.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Four persisted properties and no computed ones, in the same order as the index fields of
        // ModelBrandItemColumnInfo.
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        // Only id is created with true as the third argument, which matches the primary-key role
        // named in realmSet$id's exception message.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("description", Property.a(RealmFieldType.STRING, false), false,
                false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("isactive", Property.a(RealmFieldType.BOOLEAN, true), false,
                false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("displayorder", Property.a(RealmFieldType.INTEGER, true), false,
                false);
        // The name "ModelBrandItem" here must match the name looked up in
        // ModelBrandItemColumnInfo, so a rename must change both.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ModelBrandItem", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, so any getter or setter used
     * before that would dereference null.
     */
    public ModelBrandItemColumnInfo columnInfo;
    public ProxyState<ModelBrandItem> proxyState;

    public ModelBrandItemRealmProxy() {
        proxyState.c();
    }

    /**
     * Copies the thread-local context that copyOrUpdate fills just before calling new
     * ModelBrandItemRealmProxy(). In copyOrUpdate those fields hold the realm, the row, the column
     * info, false and an empty exclude list. The early return keeps a second call from replacing a
     * proxyState that is already set.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ModelBrandItemColumnInfo) context.c;

        this.proxyState = new ProxyState<ModelBrandItem>(this);
        // Field mapping: context.a becomes the realm, context.b the row, and context.d and
        // context.e go to proxyState.f and proxyState.g.
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.e.h();
        // The string is read from the backing row at idIndex; every getter calls proxyState.e.h()
        // on the realm before touching the row.
        return proxyState.c.x(columnInfo.idIndex);
    }

    /**
     * When proxyState.b is false, this throws. When it is true, the method does nothing, so id is
     * never written through this setter; copyOrUpdate writes it through the object builder
     * instead.
     */
    @Override
    public void realmSet$id(String value) {
        // The primary key may only be set while the object is under construction.
        if (!proxyState.b) {
            proxyState.e.h();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.e.h();
        return proxyState.c.x(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        // With proxyState.b set, the value is written only when proxyState.f is true. copyOrUpdate
        // always passes false for it, so proxies built there drop the write on this branch. The
        // write goes through the row's table, keyed by row.L().
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().t(columnInfo.descriptionIndex, row.L(), true);
            } else {
                row.i().u(columnInfo.descriptionIndex, row.L(), value, true);
            }
            return;
        }

        proxyState.e.h();
        // A null description goes through l() and any other value through e(), so null is kept
        // distinct from an empty string.
        if (value == null) {
            proxyState.c.l(columnInfo.descriptionIndex);
        } else {
            proxyState.c.e(columnInfo.descriptionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isactive() {
        proxyState.e.h();
        return proxyState.c.s(columnInfo.isactiveIndex);
    }

    /**
     * Same two-branch pattern as realmSet$description; a primitive boolean has no null case.
     */
    @Override
    public void realmSet$isactive(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().n(columnInfo.isactiveIndex, row.L(), value, true);
            return;
        }

        proxyState.e.h();
        proxyState.c.n(columnInfo.isactiveIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$displayorder() {
        proxyState.e.h();
        // The row returns a long and the cast keeps only the low 32 bits. For example, a stored
        // 4294967301 (2^32 + 5) comes back as 5.
        return (int) proxyState.c.w(columnInfo.displayorderIndex);
    }

    /**
     * The int is widened to long before it is stored, so every int value round-trips exactly
     * through realmGet$displayorder.
     */
    @Override
    public void realmSet$displayorder(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().s(columnInfo.displayorderIndex, row.L(), value, true);
            return;
        }

        proxyState.e.h();
        proxyState.c.A(columnInfo.displayorderIndex, (long) value);
    }

    public static ModelBrandItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelBrandItemColumnInfo(schemaInfo);
    }

    /**
     * copyOrUpdate reads .e from this to find which realm a source proxy belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they have exactly this class, the same realm path, the same
     * frozen state, the same version ID, the same table name and the same row key. The same row
     * read from realms at different versions is therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ModelBrandItemRealmProxy.class != o.getClass()) return false;

        ModelBrandItemRealmProxy aModelBrandItem = (ModelBrandItemRealmProxy)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aModelBrandItem.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = this.proxyState.c.i().j();
        String otherTableName = aModelBrandItem.proxyState.c.i().j();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (this.proxyState.c.L() != aModelBrandItem.proxyState.c.L()) return false;

        return true;
    }

    /**
     * Hashes only the realm path, table name and row key, all of which equals also compares, so
     * equal proxies always share a hash. For a null path, a null table name and row key 5, the
     * result is 31*(31*17) + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.i().j();
        long rowIndex = proxyState.c.L();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits by XORing its high half into its low half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Checks validity first so that no getter runs on an invalid object. Otherwise it produces
     * text such as ModelBrandItem =
     * proxy[{id:A},{description:null},{isactive:true},{displayorder:3}].
     */
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelBrandItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isactive:");
        stringBuilder.append(realmGet$isactive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayorder:");
        stringBuilder.append(realmGet$displayorder());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns a managed ModelBrandItem for object. A live proxy from this same realm is returned
     * as it is, and a proxy from another thread is rejected. Otherwise, when update is true and a
     * row has object's id, that row is overwritten; if not, a new row is inserted. The cache maps
     * each source object to its managed proxy, so a source met twice in one call is copied only
     * once.
     */
    @SuppressWarnings("unchecked")
    public static ModelBrandItem copyOrUpdate(Realm realm, ModelBrandItemColumnInfo columnInfo,
                                              ModelBrandItem object, boolean update,
                                              Map<RealmModel, RealmObjectProxy> cache,
                                              Set<ImportFlag> flags) {
        ImportFlag checkSameValuesFlag = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
        // Frozen objects skip this check and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().e != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().e;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same realm path on the same thread means the object already lives in this realm,
                // so no copy is made.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        // This is the same thread-local context that realm$injectObjectContext reads during the
        // constructor call below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelBrandItem) cachedRealmObject;
        }

        ModelBrandItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.k.getTable(ModelBrandItem.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long rowIndex;
            // A null id is looked up with b() and a non-null id with c(); a result of -1L means no
            // row has that id, and the code falls back to inserting.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context fields must be set before the constructor runs, and
                // objectContext.a() sits in finally so it runs even if construction throws.
                try {
                    UncheckedRow row = table.l(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new ModelBrandItemRealmProxy();
                    // The proxy is cached before the row is overwritten, so a later lookup of the
                    // same source in this call returns it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // Write the unmanaged values over the existing row with the same primary key.
            Table table = realm.k.getTable(ModelBrandItem.class);
            long sharedRealmPtr = table.d.getNativePtr();
            table.nativeGetColumnNames(table.b);
            long tablePtr = table.b;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            // The last argument to nativeCreateOrUpdate follows the CHECK_SAME_VALUES_BEFORE_SET
            // flag. The fourth argument, true, selects update over insert.
            boolean ignoreSameValues = flags.contains(checkSameValuesFlag);
            long idColumn = columnInfo.idIndex;
            String id = object.realmGet$id();
            // Each field takes nativeAddNull when the source value is null and the typed add
            // otherwise, so nulls reach the row as nulls and not as defaults.
            if (id == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
            }
            long descriptionColumn = columnInfo.descriptionIndex;
            String description = object.realmGet$description();
            if (description == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, descriptionColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, descriptionColumn, description);
            }
            long isactiveColumn = columnInfo.isactiveIndex;
            Boolean isactive = object.realmGet$isactive();
            if (isactive == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, isactiveColumn);
            } else {
                OsObjectBuilder.nativeAddBoolean(builderPtr, isactiveColumn, isactive);
            }
            long displayorderColumn = columnInfo.displayorderIndex;
            Integer displayorder = object.realmGet$displayorder();
            if (displayorder == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, displayorderColumn);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, displayorderColumn, displayorder.intValue());
            }
            // The builder is destroyed in finally, so it is freed even when nativeCreateOrUpdate
            // throws.
            try {
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, ignoreSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // A second cache check, because the update branch above may have cached this source.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (ModelBrandItem) cachedCopy;
            } else {
                // Create a new row from the unmanaged values and wrap it in a new proxy.
                Table table = realm.k.getTable(ModelBrandItem.class);
                OsSharedRealm sharedRealm = table.d;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.b);
                long tablePtr = table.b;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext context = sharedRealm.context;
                flags.contains(checkSameValuesFlag);
                long idColumn = columnInfo.idIndex;
                String id = object.realmGet$id();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
                }
                long descriptionColumn = columnInfo.descriptionIndex;
                String description = object.realmGet$description();
                if (description == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, descriptionColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, descriptionColumn, description);
                }
                long isactiveColumn = columnInfo.isactiveIndex;
                Boolean isactive = object.realmGet$isactive();
                if (isactive == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, isactiveColumn);
                } else {
                    OsObjectBuilder.nativeAddBoolean(builderPtr, isactiveColumn, isactive);
                }
                long displayorderColumn = columnInfo.displayorderIndex;
                Integer displayorder = object.realmGet$displayorder();
                if (displayorder == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, displayorderColumn);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, displayorderColumn, displayorder.intValue());
                }
                UncheckedRow row;
                try {
                    // With false, false the builder inserts a new row without comparing values;
                    // the returned pointer is wrapped as an UncheckedRow for the new proxy.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
                            false, false);
                    row = new UncheckedRow(context, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.k;
                schema.a();
                // Column info here comes from the realm's schema and not from the columnInfo
                // argument used in the update branch.
                ColumnInfo rowColumnInfo = schema.f.a(ModelBrandItem.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.a = realm;
                newObjectContext.b = row;
                newObjectContext.c = rowColumnInfo;
                newObjectContext.d = false;
                newObjectContext.e = excludeFields;
                realmObject = new ModelBrandItemRealmProxy();
                // Unlike the update branch, the context is reset after construction without a
                // finally block.
                newObjectContext.a();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }

        return realmObject;
    }

    /**
     * Returns null once currentDepth exceeds maxDepth. Each copy is cached with the depth at which
     * it was made.
     */
    public static ModelBrandItem createDetachedCopy(ModelBrandItem realmObject, int currentDepth, int maxDepth,
                                                    Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            ModelBrandItem unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ModelBrandItem();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reuse the cached copy unless this visit is shallower than the cached one.
                if (currentDepth >= cachedObject.a) {
                    return (ModelBrandItem) cachedObject.b;
                }
                unmanagedObject = (ModelBrandItem) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            // All four fields are copied by value; the model has no links, so depth limits only
            // this object itself.
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$description(realmObject.realmGet$description());
            unmanagedObject.realmSet$isactive(realmObject.realmGet$isactive());
            unmanagedObject.realmSet$displayorder(realmObject.realmGet$displayorder());
            return unmanagedObject;
        }
        return null;
    }
}
