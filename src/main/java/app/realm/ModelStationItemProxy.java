/*
 * Maps one station record between a ModelStationItem object and a nine-column table row. Accessors
 * read and write the row held in proxyState.c through the column indexes in columnInfo. Both
 * fields are filled by b() from the context object at BaseRealm.j, so callers fill that context
 * before constructing a proxy, as copyOrUpdate and copy do. copyOrUpdate looks up an existing row
 * by id and either writes every field into it through update or creates a new row through copy.
 * createDetachedCopy goes the other way, filling a plain ModelStationItem from a managed one, and
 * equals and hashCode identify an object by realm path, table name and row key.
 */
package app.realm;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class ModelStationItemProxy extends ModelStationItem
        implements RealmObjectProxy, ModelStationItemProxyInterface {

    /**
     * Holds the column index of each of the nine stored fields; the count 9 passed to super
     * matches them.
     */
    public static final class ModelStationItemColumnInfo extends ColumnInfo {
        public long idIndex;
        public long brandIndex;
        public long codeIndex;
        public long nameIndex;
        public long addressIndex;
        public long latitudeIndex;
        public long longitudeIndex;
        public long isactiveIndex;
        public long brandidIndex;

        public ModelStationItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(9, true);
            // Each index is resolved by column name against the "ModelStationItem" schema entry,
            // so these names must match the ones declared in createExpectedObjectSchemaInfo.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelStationItem");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.brandIndex = a("brand", "brand", objectSchemaInfo);
            this.codeIndex = a("code", "code", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.addressIndex = a("address", "address", objectSchemaInfo);
            this.latitudeIndex = a("latitude", "latitude", objectSchemaInfo);
            this.longitudeIndex = a("longitude", "longitude", objectSchemaInfo);
            this.isactiveIndex = a("isactive", "isactive", objectSchemaInfo);
            this.brandidIndex = a("brandid", "brandid", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final ModelStationItemColumnInfo srcInfo = (ModelStationItemColumnInfo) src;
            final ModelStationItemColumnInfo dstInfo = (ModelStationItemColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.brandIndex = srcInfo.brandIndex;
            dstInfo.codeIndex = srcInfo.codeIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.addressIndex = srcInfo.addressIndex;
            dstInfo.latitudeIndex = srcInfo.latitudeIndex;
            dstInfo.longitudeIndex = srcInfo.longitudeIndex;
            dstInfo.isactiveIndex = srcInfo.isactiveIndex;
            dstInfo.brandidIndex = srcInfo.brandidIndex;
        }
    }

    /**
     * Built once when the class loads, describing the nine columns the table is expected to have.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() runs, and every getter and setter dereferences them.
     */
    public ModelStationItemColumnInfo columnInfo;
    public ProxyState<ModelStationItem> proxyState;

    public ModelStationItemProxy() {
        proxyState.c();
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.j.get();
        this.columnInfo = (ModelStationItemColumnInfo) context.c;

        this.proxyState = new ProxyState<>(this);
        // Context fields a, b, d and e go to proxyState fields e, c, f and g; the accessors later
        // use e as the realm and c as the row.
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
        // Every getter follows the same order: proxyState.e.h() first, then a read of the row at
        // the column index taken from columnInfo.
        proxyState.e.h();
        return proxyState.c.x(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Without proxyState.b set the call always throws, so id keeps the value the row was
        // created with; with proxyState.b set the call does nothing.
        if (!proxyState.b) {
            // Primary Key
            proxyState.e.h();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$brand() {
        proxyState.e.h();
        return proxyState.c.x(columnInfo.brandIndex);
    }

    @Override
    public void realmSet$brand(String value) {
        // Two write paths. When proxyState.b is set, the value goes through the row's table keyed
        // by row.L(), and the write is skipped entirely if proxyState.f is false. Otherwise
        // proxyState.e.h() runs and the row is written directly. In both paths null takes its own
        // call (t or l) instead of the string call (u or e). The other string setters repeat this
        // shape.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.i().t(columnInfo.brandIndex, row.L(), true);
                return;
            }
            row.i().u(columnInfo.brandIndex, row.L(), value, true);
            return;
        }
        proxyState.e.h();
        if (value == null) {
            proxyState.c.l(columnInfo.brandIndex);
            return;
        }
        proxyState.c.e(columnInfo.brandIndex, value);
    }

    @Override
    public int realmGet$code() {
        proxyState.e.h();
        // The column is read as a long and narrowed to int, so only values within int range come
        // back unchanged.
        return (int) proxyState.c.w(columnInfo.codeIndex);
    }

    @Override
    public void realmSet$code(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            // Same two-path shape as realmSet$brand, with no null branch because an int cannot be
            // null.
            row.i().s(columnInfo.codeIndex, row.L(), value, true);
            return;
        }
        proxyState.e.h();
        proxyState.c.A(columnInfo.codeIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.e.h();
        return proxyState.c.x(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.i().t(columnInfo.nameIndex, row.L(), true);
                return;
            }
            row.i().u(columnInfo.nameIndex, row.L(), value, true);
            return;
        }
        proxyState.e.h();
        if (value == null) {
            proxyState.c.l(columnInfo.nameIndex);
            return;
        }
        proxyState.c.e(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$address() {
        proxyState.e.h();
        return proxyState.c.x(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.i().t(columnInfo.addressIndex, row.L(), true);
                return;
            }
            row.i().u(columnInfo.addressIndex, row.L(), value, true);
            return;
        }
        proxyState.e.h();
        if (value == null) {
            proxyState.c.l(columnInfo.addressIndex);
            return;
        }
        proxyState.c.e(columnInfo.addressIndex, value);
    }

    @Override
    public String realmGet$latitude() {
        proxyState.e.h();
        return proxyState.c.x(columnInfo.latitudeIndex);
    }

    @Override
    public void realmSet$latitude(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.i().t(columnInfo.latitudeIndex, row.L(), true);
                return;
            }
            row.i().u(columnInfo.latitudeIndex, row.L(), value, true);
            return;
        }
        proxyState.e.h();
        if (value == null) {
            proxyState.c.l(columnInfo.latitudeIndex);
            return;
        }
        proxyState.c.e(columnInfo.latitudeIndex, value);
    }

    @Override
    public String realmGet$longitude() {
        proxyState.e.h();
        return proxyState.c.x(columnInfo.longitudeIndex);
    }

    @Override
    public void realmSet$longitude(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.i().t(columnInfo.longitudeIndex, row.L(), true);
                return;
            }
            row.i().u(columnInfo.longitudeIndex, row.L(), value, true);
            return;
        }
        proxyState.e.h();
        if (value == null) {
            proxyState.c.l(columnInfo.longitudeIndex);
            return;
        }
        proxyState.c.e(columnInfo.longitudeIndex, value);
    }

    @Override
    public boolean realmGet$isactive() {
        proxyState.e.h();
        return proxyState.c.s(columnInfo.isactiveIndex);
    }

    @Override
    public void realmSet$isactive(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            // Same two-path shape as realmSet$code, for a boolean column.
            row.i().n(columnInfo.isactiveIndex, row.L(), value, true);
            return;
        }
        proxyState.e.h();
        proxyState.c.n(columnInfo.isactiveIndex, value);
    }

    @Override
    public String realmGet$brandid() {
        proxyState.e.h();
        return proxyState.c.x(columnInfo.brandidIndex);
    }

    @Override
    public void realmSet$brandid(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.i().t(columnInfo.brandidIndex, row.L(), true);
                return;
            }
            row.i().u(columnInfo.brandidIndex, row.L(), value, true);
            return;
        }
        proxyState.e.h();
        if (value == null) {
            proxyState.c.l(columnInfo.brandidIndex);
            return;
        }
        proxyState.c.e(columnInfo.brandidIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelStationItem",
                9, 0);
        // Only id passes true as the third argument, in line with the primary-key rule in
        // realmSet$id; only code and isactive, the int and boolean columns, pass true as the last
        // one.
        builder.b("id", RealmFieldType.STRING, true, false, false);
        builder.b("brand", RealmFieldType.STRING, false, false, false);
        builder.b("code", RealmFieldType.INTEGER, false, false, true);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("address", RealmFieldType.STRING, false, false, false);
        builder.b("latitude", RealmFieldType.STRING, false, false, false);
        builder.b("longitude", RealmFieldType.STRING, false, false, false);
        builder.b("isactive", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("brandid", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Wraps the constructor so callers get indexes resolved against the given schema.
     */
    public static ModelStationItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelStationItemColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed ModelStationItem for object. That is object itself when it already belongs
     * to a realm at the same path, a cached proxy, the existing row with the same id refreshed by
     * update, or a new row made by copy. The update flag only takes effect when a row with that id
     * is found.
     */
    public static ModelStationItem copyOrUpdate(Realm realm, ModelStationItemColumnInfo columnInfo,
                                                ModelStationItem object, boolean update,
                                                Map<RealmModel, RealmObjectProxy> cache,
                                                Set<ImportFlag> flags) {
        // Only live managed proxies reach this check; frozen and unmanaged objects go on to be
        // copied.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().e != null) {
            final io.realm.BaseRealm otherRealm = ((RealmObjectProxy) object).a().e;
            // Managed objects from another thread are rejected before the paths are compared.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.d.c.equals(realm.d.c)) {
                return object;
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.j.get();
        // The cache maps source objects to proxies already produced, so an object met twice in one
        // import yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelStationItem) cachedRealmObject;
        }
        ModelStationItem realmObject = null;
        if (update) {
            final Table table = realm.k.i(ModelStationItem.class);
            final long pkColumnIndex = columnInfo.idIndex;
            final String value = object.realmGet$id();
            final long rowIndex;
            // A null id is looked up with table.b and any other id with table.c; a result of -1
            // means no row matched.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // The context is filled just before the proxy constructor so that b() picks up
                    // this row and column info; the finally block runs objectContext.a() even if
                    // construction throws.
                    objectContext.a = realm;
                    objectContext.b = table.l(rowIndex);
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = Collections.emptyList();
                    realmObject = new ModelStationItemProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                // No row has this id, so the object is inserted by copy instead.
                update = false;
            }
        }
        if (update) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static ModelStationItem copy(Realm realm, ModelStationItemColumnInfo columnInfo,
                                        ModelStationItem newObject, boolean update,
                                        Map<RealmModel, RealmObjectProxy> cache,
                                        Set<ImportFlag> flags) {
        // Returns the cached proxy if newObject was already copied in this call graph, so no
        // second row is made.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModelStationItem) cachedRealmObject;
        }
        final Table table = realm.k.i(ModelStationItem.class);
        // The builder collects all nine values and writes them in one createNewObject call, whose
        // row the new proxy then wraps.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.brandIndex, newObject.realmGet$brand());
        builder.addInteger(columnInfo.codeIndex, newObject.realmGet$code());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.addressIndex, newObject.realmGet$address());
        builder.addString(columnInfo.latitudeIndex, newObject.realmGet$latitude());
        builder.addString(columnInfo.longitudeIndex, newObject.realmGet$longitude());
        builder.addBoolean(columnInfo.isactiveIndex, newObject.realmGet$isactive());
        builder.addString(columnInfo.brandidIndex, newObject.realmGet$brandid());
        UncheckedRow row = builder.createNewObject();

        final io.realm.BaseRealm.RealmObjectContext objectContext = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.j.get();
        final RealmSchema schema = realm.k;
        schema.a();
        // The new proxy uses the column info held by the schema, not the one passed in
        final ColumnInfo schemaColumnInfo = schema.f.a(ModelStationItem.class);
        objectContext.a = realm;
        objectContext.b = row;
        objectContext.c = schemaColumnInfo;
        objectContext.d = false;
        objectContext.e = Collections.emptyList();
        final ModelStationItem standaloneObject = new ModelStationItemProxy();
        // The context is released right after construction, then the proxy is cached against its
        // source object.
        objectContext.a();
        cache.put(newObject, (RealmObjectProxy) standaloneObject);
        return standaloneObject;
    }

    public static ModelStationItem update(Realm realm, ModelStationItemColumnInfo columnInfo,
                                          ModelStationItem realmObject, ModelStationItem newObject,
                                          Map<RealmModel, RealmObjectProxy> cache,
                                          Set<ImportFlag> flags) {
        // Writes every field of newObject into the table and returns realmObject, the proxy
        // copyOrUpdate built for the matched row.
        final Table table = realm.k.i(ModelStationItem.class);
        final long sharedRealmPtr = table.d.getNativePtr();
        table.nativeGetColumnNames(table.b);
        final long tablePtr = table.b;
        // Every field of newObject is written into the existing row with one native builder
        final long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        // Passed on to nativeCreateOrUpdate, it tells whether the caller set
        // CHECK_SAME_VALUES_BEFORE_SET.
        final boolean checkSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

        final String id = newObject.realmGet$id();
        // Null values take nativeAddNull and others the typed add call, so a null in newObject is
        // written as null rather than skipped.
        if (id == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.idIndex);
        } else {
            OsObjectBuilder.nativeAddString(builderPtr, columnInfo.idIndex, id);
        }
        final String brand = newObject.realmGet$brand();
        if (brand == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.brandIndex);
        } else {
            OsObjectBuilder.nativeAddString(builderPtr, columnInfo.brandIndex, brand);
        }
        final Integer code = newObject.realmGet$code();
        if (code == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.codeIndex);
        } else {
            OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.codeIndex, code.intValue());
        }
        final String name = newObject.realmGet$name();
        if (name == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.nameIndex);
        } else {
            OsObjectBuilder.nativeAddString(builderPtr, columnInfo.nameIndex, name);
        }
        final String address = newObject.realmGet$address();
        if (address == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.addressIndex);
        } else {
            OsObjectBuilder.nativeAddString(builderPtr, columnInfo.addressIndex, address);
        }
        final String latitude = newObject.realmGet$latitude();
        if (latitude == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.latitudeIndex);
        } else {
            OsObjectBuilder.nativeAddString(builderPtr, columnInfo.latitudeIndex, latitude);
        }
        final String longitude = newObject.realmGet$longitude();
        if (longitude == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.longitudeIndex);
        } else {
            OsObjectBuilder.nativeAddString(builderPtr, columnInfo.longitudeIndex, longitude);
        }
        final Boolean isactive = newObject.realmGet$isactive();
        if (isactive == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.isactiveIndex);
        } else {
            OsObjectBuilder.nativeAddBoolean(builderPtr, columnInfo.isactiveIndex, isactive);
        }
        final String brandid = newObject.realmGet$brandid();
        if (brandid == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.brandidIndex);
        } else {
            OsObjectBuilder.nativeAddString(builderPtr, columnInfo.brandidIndex, brandid);
        }

        try {
            // The builder is destroyed in finally so its native memory is released even when the
            // write throws.
            OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, checkSameValues);
        } finally {
            OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        return realmObject;
    }

    public static ModelStationItem createDetachedCopy(ModelStationItem realmObject, int currentDepth,
                                                      int maxDepth,
                                                      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null once currentDepth passes maxDepth: with maxDepth 0, a call at depth 0 still
        // copies, while a call at depth 1 returns null.
        if (currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelStationItem unmanagedObject;
        // The cache records, for each managed object, its plain copy and the shallowest depth at
        // which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new ModelStationItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is. Reaching it at a
            // shallower depth, for example depth 1 after depth 2, refills the same object and
            // lowers the recorded depth to 1.
            if (currentDepth >= cachedObject.a) {
                return (ModelStationItem) cachedObject.b;
            }
            unmanagedObject = (ModelStationItem) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // All nine fields are strings, an int or a boolean, copied by value, so depth only matters
        // for the cache.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$brand(realmObject.realmGet$brand());
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$address(realmObject.realmGet$address());
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        unmanagedObject.realmSet$isactive(realmObject.realmGet$isactive());
        unmanagedObject.realmSet$brandid(realmObject.realmGet$brandid());
        return unmanagedObject;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they share realm path, frozen state, version, table name
        // and row key; any difference returns false.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ModelStationItemProxy aModelStationItem = (ModelStationItemProxy) o;

        final io.realm.BaseRealm realm = proxyState.e;
        final io.realm.BaseRealm otherRealm = aModelStationItem.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Versions must match too, so the same row seen through two realm versions is not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.i().j();
        String otherTableName = aModelStationItem.proxyState.c.i().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        return proxyState.c.L() == aModelStationItem.proxyState.c.L();
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row key with the 17/31 scheme; proxies that are
        // equal share all three, so they hash alike. For row key 5 the fold 5 ^ (5 >>> 32) gives
        // 5.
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
    public String toString() {
        // An object that is no longer valid prints as "Invalid object" without touching the row;
        // otherwise all nine fields are listed as {name:value}, with null strings shown as "null".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelStationItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brand:");
        stringBuilder.append(realmGet$brand() != null ? realmGet$brand() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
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
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isactive:");
        stringBuilder.append(realmGet$isactive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brandid:");
        stringBuilder.append(realmGet$brandid() != null ? realmGet$brandid() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
