/*
 * Maps ModelThresholdValue objects onto rows of a Realm table with three persisted properties: a
 * string "id" primary key, a string "fuelTypeId" and a float "price". The proxy subclasses the
 * model, so its getters and setters read and write the row its proxy state points to. copyOrUpdate
 * turns a plain object into a managed one by finding the row with the same id or creating a row,
 * then constructing a proxy. The constructor takes its Realm, row and column info from the context
 * returned by BaseRealm.j.get(), so callers must fill that context before construction and clear
 * it after. createDetachedCopy copies values back into plain objects, and toString, hashCode and
 * equals identify a managed object by its Realm path, table name and row.
 */
package app.realm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;

import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelThresholdValue;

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

public class ModelThresholdValueRealmProxy extends ModelThresholdValue
        implements io.realm.internal.RealmObjectProxy, app.realm.ThresholdValueRealmInterface {

    /**
     * Holds one column key per property, each looked up by name in the "ModelThresholdValue"
     * object schema. Every row read and write in the proxy passes one of these keys as its column
     * argument.
     */
    public static final class ModelThresholdValueColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Key for "id"; f and g below hold the keys for "fuelTypeId" and "price", in the order the
         * constructor fills them.
         */
        public long e;
        public long f;
        public long g;

        public ModelThresholdValueColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelThresholdValue");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("fuelTypeId", "fuelTypeId", objectSchemaInfo);
            this.g = a("price", "price", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // Both arguments must be instances of this class, or the casts throw
            // ClassCastException before anything is copied.
            final ModelThresholdValueColumnInfo src = (ModelThresholdValueColumnInfo) rawSrc;
            final ModelThresholdValueColumnInfo dst = (ModelThresholdValueColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Built once in the static block below and not changed afterwards.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * columnInfo and proxyState stay null until b() fills them, and b() does so at most once per
     * proxy.
     */
    public ModelThresholdValueColumnInfo columnInfo;
    public ProxyState<ModelThresholdValue> proxyState;

    // Schema of the table: "id" is the primary key, "price" is nullable
    static {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("fuelTypeId", Property.a(RealmFieldType.STRING, false), false,
                false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("price", Property.a(RealmFieldType.FLOAT, true), false, false);
        // The schema name must match the one the column info constructor looks up, or its column
        // lookups run against a different object schema.
        OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("ModelThresholdValue", null);
        OsObjectSchemaInfo.nativeAddProperties(objectSchemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = objectSchemaInfo;
    }

    public ModelThresholdValueRealmProxy() {
        // the proxy state has been injected by the model's constructor at this point
        proxyState.c();
    }

    /**
     * Returns at once when proxyState is already set, so a repeat call keeps the first state.
     * Otherwise it copies the context's Realm (a) and row (b) into proxyState.e and proxyState.c,
     * its column info (c) into columnInfo, and its d and e into proxyState.f and proxyState.g.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.j.get();
        this.columnInfo = (ModelThresholdValueColumnInfo) context.c;
        this.proxyState = new ProxyState<ModelThresholdValue>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public String realmGet$id() {
        // Each getter calls h() on the owning Realm before touching the row, then reads the column
        // whose key columnInfo holds for that property.
        proxyState.e.h();
        return proxyState.c.x(columnInfo.e);
    }

    @Override
    public void realmSet$id(String value) {
        // When proxyState.b is set, the call is ignored. Otherwise any call throws, even one with the
        // current value, because the primary key is fixed once the row exists.
        if (proxyState.b) {
            return;
        }
        proxyState.e.h();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$fuelTypeId() {
        proxyState.e.h();
        return proxyState.c.x(columnInfo.f);
    }

    @Override
    public void realmSet$fuelTypeId(String value) {
        if (proxyState.b) {
            // With proxyState.b set but proxyState.f clear, the value is dropped. Otherwise it is written through
            // the table at this row's L().
            if (!proxyState.f) return;
            final io.realm.internal.Row row = proxyState.c;
            // Null takes its own calls (t here, l below) instead of being passed to the string
            // write, so clearing the field never hands null to u or e.
            if (value == null) {
                row.i().t(columnInfo.f, row.L(), true);
            } else {
                row.i().u(columnInfo.f, row.L(), value, true);
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.l(columnInfo.f);
            } else {
                proxyState.c.e(columnInfo.f, value);
            }
        }
    }

    @Override
    public float realmGet$price() {
        proxyState.e.h();
        // The value returned by v is narrowed to float, so callers always get a primitive and
        // never null.
        return (float) proxyState.c.v(columnInfo.g);
    }

    @Override
    public void realmSet$price(float value) {
        // Follows the same proxyState.b and proxyState.f rule as realmSet$fuelTypeId. Since the
        // argument is a primitive float, there is no null branch.
        if (proxyState.b) {
            if (!proxyState.f) return;
            final io.realm.internal.Row row = proxyState.c;

            row.i().q(columnInfo.g, row.L(), value, true);
        } else {
            proxyState.e.h();
            proxyState.c.f(columnInfo.g, value);
        }
    }

    public static ModelThresholdValueColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelThresholdValueColumnInfo(schemaInfo);
    }

    /**
     * Returns null when the source is null or currentDepth exceeds maxDepth. The cache maps each
     * source to the depth it was copied at (a) and its copy (b), so the same source always yields
     * one copy object.
     */
    public static ModelThresholdValue createDetachedCopy(ModelThresholdValue realmSource, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmSource == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmSource);
        final ModelThresholdValue standaloneObject;
        if (cachedObject == null) {
            // The new copy goes into the cache before its fields are filled, so a later lookup of
            // the same source finds it.
            standaloneObject = new ModelThresholdValue();
            cache.put(realmSource, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy made at a shallower or equal depth is reused untouched. Example: a source
            // first copied at depth 2 and reached again at depth 1 gets refilled, with its stored
            // depth lowered to 1. Reached later at depth 3, it is returned as is, because 3 >= 1.
            if (currentDepth >= cachedObject.a) {
                return (ModelThresholdValue) cachedObject.b;
            }
            standaloneObject = (ModelThresholdValue) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        // The copy is a plain ModelThresholdValue rather than a proxy, so these calls use the
        // model's own setters, not the proxy setter that rejects id changes.
        standaloneObject.realmSet$id(realmSource.realmGet$id());
        standaloneObject.realmSet$fuelTypeId(realmSource.realmGet$fuelTypeId());
        standaloneObject.realmSet$price(realmSource.realmGet$price());

        return standaloneObject;
    }

    /**
     * Returns a managed ModelThresholdValue for the given object. With update set, a row with the
     * same id is reused and overwritten. Otherwise, or when no such row exists, a row is created.
     * The cache maps source objects to proxies already made in this pass, so repeated sources
     * share one proxy.
     */
    public static ModelThresholdValue copyOrUpdate(Realm realm, ModelThresholdValueColumnInfo columnInfo, ModelThresholdValue object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag checkSameValuesFlag = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
        // an object already managed by this Realm is returned unchanged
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
        io.realm.BaseRealm.RealmObjectContext realmObjectContext = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.j.get();
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelThresholdValue) cachedRealmObject;
        }
        ModelThresholdValue realmObject = null;
        if (update) {
            Table table = realm.k.i(ModelThresholdValue.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$id();
            long rowIndex;
            // A null id uses the table's b lookup, any other id uses c. A result of -1 means no
            // row matched, so update is cleared and the object is inserted further down.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                update = false;
            } else {
                // The context must be filled before new ModelThresholdValueRealmProxy(), because the proxy reads its Realm,
                // row and column info from BaseRealm.j during construction. The finally block clears
                // it, even if construction throws.
                try {
                    UncheckedRow row = table.l(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    realmObjectContext.a = realm;
                    realmObjectContext.b = row;
                    realmObjectContext.c = columnInfo;
                    realmObjectContext.d = false;
                    realmObjectContext.e = excludeFields;
                    realmObject = new ModelThresholdValueRealmProxy();
                    cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.a();
                }
            }
        }

        if (update) {
            // write all fields into the existing row
            Table table = realm.k.i(ModelThresholdValue.class);
            long sharedRealmPtr = table.d.getNativePtr();
            table.nativeGetColumnNames(table.b);
            long tablePtr = table.b;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            boolean ignoreSameValues = flags.contains(checkSameValuesFlag);
            long idIndex = columnInfo.e;
            String id = object.realmGet$id();
            if (id == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
            }
            long fuelTypeIdIndex = columnInfo.f;
            String fuelTypeId = object.realmGet$fuelTypeId();
            if (fuelTypeId == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, fuelTypeIdIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, fuelTypeIdIndex, fuelTypeId);
            }
            long priceIndex = columnInfo.g;
            Float price = object.realmGet$price();
            if (price == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, priceIndex);
            } else {
                OsObjectBuilder.nativeAddFloat(builderPtr, priceIndex, price);
            }
            try {
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, ignoreSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // The cache is checked again here, so an object already mapped earlier in this pass is
            // not inserted twice.
            io.realm.internal.RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (ModelThresholdValue) cachedCopy;
            } else {
                // create a new row and wrap it in a proxy
                Table table = realm.k.i(ModelThresholdValue.class);
                OsSharedRealm sharedRealm = table.d;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.b);
                long tablePtr = table.b;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                io.realm.internal.NativeContext nativeContext = sharedRealm.context;
                flags.contains(checkSameValuesFlag);
                long idIndex = columnInfo.e;
                String id = object.realmGet$id();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
                }
                long fuelTypeIdIndex = columnInfo.f;
                String fuelTypeId = object.realmGet$fuelTypeId();
                if (fuelTypeId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, fuelTypeIdIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, fuelTypeIdIndex, fuelTypeId);
                }
                long priceIndex = columnInfo.g;
                Float price = object.realmGet$price();
                if (price == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, priceIndex);
                } else {
                    OsObjectBuilder.nativeAddFloat(builderPtr, priceIndex, price);
                }
                UncheckedRow row;
                try {
                    // Passing false, false creates a new row. The returned native pointer is
                    // wrapped in an UncheckedRow for the proxy to use.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
                            false, false);
                    row = new UncheckedRow(nativeContext, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                // The context is filled as in the update path, but the column info comes from the
                // schema's f for this class rather than the columnInfo argument. It is cleared by
                // objectContext.a() right after the proxy is built.
                io.realm.BaseRealm.RealmObjectContext objectContext = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.j.get();
                RealmSchema schema = realm.k;
                schema.a();
                io.realm.internal.ColumnInfo columnInfoBase = schema.f.a(ModelThresholdValue.class);
                List<String> excludeFields = Collections.emptyList();
                objectContext.a = realm;
                objectContext.b = row;
                objectContext.c = columnInfoBase;
                objectContext.d = false;
                objectContext.e = excludeFields;
                realmObject = new ModelThresholdValueRealmProxy();
                objectContext.a();
                // Recording the proxy means a later call with the same object and cache returns
                // this proxy instead of creating another row.
                cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy whose object is not valid prints "Invalid object" instead of reading any field.
        // Otherwise, for id "a", a null fuelTypeId and price 1.5, the result is
        // "ModelThresholdValue = proxy[{id:a},{fuelTypeId:null},{price:1.5}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelThresholdValue = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("fuelTypeId:");
        stringBuilder.append(realmGet$fuelTypeId() != null ? realmGet$fuelTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, table name and row L() with the usual 17/31 scheme. The long is
        // folded by XOR-ing its high and low halves, so an L() of 5 contributes 5. Equal proxies
        // share all three inputs, so their hashes match.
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
        // Two proxies are equal only if they are of the same class and share Realm path, frozen
        // state, version ID, table name and row L(). Proxies of the same row at different versions
        // are therefore unequal, even though their hash codes match.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ModelThresholdValueRealmProxy aModelThresholdValue = (ModelThresholdValueRealmProxy)o;

        String path = proxyState.e.d.c;
        String otherPath = aModelThresholdValue.proxyState.e.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.e.isFrozen() != aModelThresholdValue.proxyState.e.isFrozen()) return false;
        if (!proxyState.e.sharedRealm.getVersionID().equals(aModelThresholdValue.proxyState.e.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.c.i().j();
        String otherTableName = aModelThresholdValue.proxyState.c.i().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.L() != aModelThresholdValue.proxyState.c.L()) return false;

        return true;
    }
}
