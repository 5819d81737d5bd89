/*
 * Maps a stored window record onto a Realm table row. The record is keyed by a string primary key
 * id and links to two ModelLatLng objects, bottomleft and topright. The static block declares the
 * schema, WindowNearMeColumnInfo resolves the column indices, and each proxy reads and writes
 * through the row in its ProxyState, turning link columns into ModelLatLng objects on every read.
 * copyOrUpdate either updates the existing row with the same id or inserts a new row. It recurses
 * into ModelLatLngRealmProxy for linked objects and shares one cache, so each source object maps
 * to a single managed proxy. createDetachedCopy walks the same links the other way, with a depth
 * limit, to build unmanaged copies.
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
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelLatLng;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelWindowNearMe;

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

public class WindowNearMeRealmProxy extends ModelWindowNearMe
        implements RealmObjectProxy, WindowNearMeRealmInterface {

    /**
     * Holds the column indices for id and the two links, each resolved by name from the open
     * Realm's schema.
     */
    public static final class WindowNearMeColumnInfo extends ColumnInfo {
        public long idIndex;
        public long bottomleftIndex;
        public long toprightIndex;

        public WindowNearMeColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelWindowNearMe");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.bottomleftIndex = addColumnDetails("bottomleft", "bottomleft", objectSchemaInfo);
            this.toprightIndex = addColumnDetails("topright", "topright", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo other, ColumnInfo dest) {
            // Both arguments must be WindowNearMeColumnInfo instances; any other ColumnInfo
            // subclass fails the cast with ClassCastException.
            final WindowNearMeColumnInfo src = (WindowNearMeColumnInfo) other;
            final WindowNearMeColumnInfo dst = (WindowNearMeColumnInfo) dest;
            dst.idIndex = src.idIndex;
            dst.bottomleftIndex = src.bottomleftIndex;
            dst.toprightIndex = src.toprightIndex;
        }
    }

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // There are three persisted properties. id is a string declared as the primary key, and
        // bottomleft and topright are object links into the ModelLatLng table.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("bottomleft",
                Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "ModelLatLng");
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("topright",
                Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "ModelLatLng");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ModelWindowNearMe", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Set by injectContext from the thread's object context; null before that.
     */
    public WindowNearMeColumnInfo columnInfo;
    public ProxyState<ModelWindowNearMe> proxyState;

    /**
     * proxyState has to be non-null here. It is filled by injectContext from the object context
     * that copyOrUpdate stages just before each new call.
     */
    public WindowNearMeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectContext() {
        // Repeat calls are ignored, so the first context's realm, row and column info stay in
        // place.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WindowNearMeColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<ModelWindowNearMe>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        // During construction the value is silently ignored; afterwards any call throws, because
        // the primary key is fixed once the row exists. The validity check runs first, so a closed
        // Realm is reported before the key error.
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.checkIfValid();
        // Primary Key
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public ModelLatLng realmGet$bottomleft() {
        proxyState.realm.checkIfValid();
        // An empty link reads as null. Otherwise the linked row index is turned into a ModelLatLng
        // object through the Realm on each call.
        if (proxyState.row.isNullLink(columnInfo.bottomleftIndex)) {
            return null;
        }
        return (ModelLatLng) proxyState.realm.get(ModelLatLng.class, proxyState.row.getLink(columnInfo.bottomleftIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$bottomleft(ModelLatLng value) {
        // While constructing, writes are dropped unless acceptDefaultValue is set and the field
        // isn't listed in excludeFields.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("bottomleft")) {
                return;
            }
            // A link can only point at a row, so an unmanaged value is first copied into this
            // Realm, and the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
                Row row = proxyState.row;
                if (value == null) {
                    row.nullifyLink(columnInfo.bottomleftIndex);
                } else {
                    proxyState.checkValidObject(value);
                    // The link column stores the row index of the target object's row.
                    row.getTable().setLink(columnInfo.bottomleftIndex, row.getIndex(), ((RealmObjectProxy) value).getProxyState().row.getIndex(), true);
                }
        } else {
            // After construction, null clears the link, and any other value goes through
            // checkValidObject before its row index is written.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.bottomleftIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.bottomleftIndex, ((RealmObjectProxy) value).getProxyState().row.getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public ModelLatLng realmGet$topright() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.toprightIndex)) {
            return null;
        }
        return (ModelLatLng) proxyState.realm.get(ModelLatLng.class, proxyState.row.getLink(columnInfo.toprightIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same construction and post-construction rules as the bottomleft setter, applied to the
     * topright column.
     */
    public void realmSet$topright(ModelLatLng value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("topright")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
                Row row = proxyState.row;
                if (value == null) {
                    row.nullifyLink(columnInfo.toprightIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.toprightIndex, row.getIndex(), ((RealmObjectProxy) value).getProxyState().row.getIndex(), true);
                }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.toprightIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.toprightIndex, ((RealmObjectProxy) value).getProxyState().row.getIndex());
            }
        }
    }

    public static WindowNearMeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WindowNearMeColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed ModelWindowNearMe for the given object. With update true, the id is looked
     * up in the table, and a null id searches for a null key. A match is wrapped in a proxy and
     * then overwritten with the source's id and links; no match falls back to inserting. For
     * example, update true with an existing id takes the update path, while update true with an
     * unknown id, or update false, inserts a new row.
     */
    public static ModelWindowNearMe copyOrUpdate(Realm realm, WindowNearMeColumnInfo columnInfo, ModelWindowNearMe object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object from another thread's Realm is rejected, and one from a
        // Realm at the same file path is returned without copying.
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
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelWindowNearMe) cachedRealmObject;
        }

        ModelWindowNearMe realmObject = null;
        // canUpdate starts as the caller's flag and is cleared when no row has this id, so the
        // insert branch below handles that case.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(ModelWindowNearMe.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // NO_MATCH means no row carries this id.
            if (rowIndex != Table.NO_MATCH) {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludedFields = excludeFields;
                    WindowNearMeRealmProxy proxy = new WindowNearMeRealmProxy();
                    realmObject = proxy;
                    cache.put(object, proxy);
                } finally {
                    // Clearing in finally keeps the thread's object context empty even if proxy
                    // construction throws.
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            Table table = realm.schema.getTable(ModelWindowNearMe.class);
            // The builder collects the new values for the matched row and writes them together in
            // updateExistingObject.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idIndex, object.realmGet$id());

            // Each link becomes null, a proxy already made during this copy, or the result of
            // recursively copying the child with update true.
            ModelLatLng bottomleftObj = object.realmGet$bottomleft();
            if (bottomleftObj == null) {
                OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.bottomleftIndex);
            } else {
                // A cache hit reuses the earlier proxy. If bottomleft and topright are the same
                // source object, the second lookup finds the proxy made for the first instead of
                // copying it again.
                ModelLatLng cachebottomleft = (ModelLatLng) cache.get(bottomleftObj);
                if (cachebottomleft != null) {
                    builder.addObject(columnInfo.bottomleftIndex, cachebottomleft);
                } else {
                    RealmSchema schema = realm.schema;
                    schema.checkColumnIndices();
                    builder.addObject(columnInfo.bottomleftIndex, ModelLatLngRealmProxy.copyOrUpdate(realm, (ModelLatLngRealmProxy.ModelLatLngColumnInfo) schema.columnIndices.getColumnInfo(ModelLatLng.class), bottomleftObj, true, cache, flags));
                }
            }
            ModelLatLng toprightObj = object.realmGet$topright();
            if (toprightObj == null) {
                OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.toprightIndex);
            } else {
                ModelLatLng cachetopright = (ModelLatLng) cache.get(toprightObj);
                if (cachetopright != null) {
                    builder.addObject(columnInfo.toprightIndex, cachetopright);
                } else {
                    RealmSchema schema = realm.schema;
                    schema.checkColumnIndices();
                    builder.addObject(columnInfo.toprightIndex, ModelLatLngRealmProxy.copyOrUpdate(realm, (ModelLatLngRealmProxy.ModelLatLngColumnInfo) schema.columnIndices.getColumnInfo(ModelLatLng.class), toprightObj, true, cache, flags));
                }
            }

            builder.updateExistingObject();
        } else {
            // Insert path, taken when update is false or no row matched the id.
            RealmObjectProxy cachedProxy = cache.get(object);
            if (cachedProxy != null) {
                realmObject = (ModelWindowNearMe) cachedProxy;
            } else {
                Table table = realm.schema.getTable(ModelWindowNearMe.class);
                OsSharedRealm sharedRealm = table.sharedRealm;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.nativeTableRefPtr);
                long tablePtr = table.nativeTableRefPtr;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                long idIndex = columnInfo.idIndex;
                String id = object.realmGet$id();
                // Only the id goes into the builder. The links are set afterwards through the
                // proxy's setters, once the row exists.
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
                }
                UncheckedRow row;
                try {
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
                            false, false);
                    row = new UncheckedRow(context, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                // Realm, row and column info are staged in the thread's object context for the
                // constructor to read, then cleared right after construction.
                BaseRealm.RealmObjectContext objectContext1 = BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                schema.checkColumnIndices();
                ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(ModelWindowNearMe.class);
                List<String> excludeFields = Collections.emptyList();
                objectContext1.realm = realm;
                objectContext1.row = row;
                objectContext1.columnInfo = rowColumnInfo;
                objectContext1.acceptDefaultValue = false;
                objectContext1.excludedFields = excludeFields;
                WindowNearMeRealmProxy proxy = new WindowNearMeRealmProxy();
                realmObject = proxy;
                objectContext1.clear();
                // The proxy is cached before its children are copied. A child graph that refers
                // back to this source then resolves to this proxy instead of inserting a second
                // row.
                cache.put(object, proxy);

                //handle child relations
                {
                    // bottomleft -> ModelLatLng
                    ModelLatLng bottomleftObj = object.realmGet$bottomleft();
                    // Construction has finished, so these setters write the link straight to the
                    // new row. Children are copied with the caller's update flag, whereas the
                    // update branch always passes true.
                    if (bottomleftObj == null) {
                        proxy.realmSet$bottomleft(null);
                    } else {
                        ModelLatLng cachebottomleft = (ModelLatLng) cache.get(bottomleftObj);
                        if (cachebottomleft != null) {
                            proxy.realmSet$bottomleft(cachebottomleft);
                        } else {
                            RealmSchema childSchema = realm.schema;
                            childSchema.checkColumnIndices();
                            proxy.realmSet$bottomleft(ModelLatLngRealmProxy.copyOrUpdate(realm, (ModelLatLngRealmProxy.ModelLatLngColumnInfo) childSchema.columnIndices.getColumnInfo(ModelLatLng.class), bottomleftObj, update, cache, flags));
                        }
                    }
                    // topright -> ModelLatLng
                    ModelLatLng toprightObj = object.realmGet$topright();
                    if (toprightObj == null) {
                        proxy.realmSet$topright(null);
                    } else {
                        ModelLatLng cachetopright = (ModelLatLng) cache.get(toprightObj);
                        if (cachetopright != null) {
                            proxy.realmSet$topright(cachetopright);
                        } else {
                            RealmSchema childSchema = realm.schema;
                            childSchema.checkColumnIndices();
                            proxy.realmSet$topright(ModelLatLngRealmProxy.copyOrUpdate(realm, (ModelLatLngRealmProxy.ModelLatLngColumnInfo) childSchema.columnIndices.getColumnInfo(ModelLatLng.class), toprightObj, update, cache, flags));
                        }
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged ModelWindowNearMe with the same id and both links, each link copied one
     * level deeper. With maxDepth 0 the object itself is copied at depth 0, but its children are
     * requested at depth 1, which is over the limit, so both links come back null. A null source
     * returns null, which covers empty links.
     */
    public static ModelWindowNearMe createDetachedCopy(ModelWindowNearMe realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelWindowNearMe unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModelWindowNearMe();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ModelWindowNearMe) cachedObject.object;
            }
            unmanagedObject = (ModelWindowNearMe) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The fields are copied after the cache entry exists, so a link cycle leading back to this
        // source finds that entry and returns the same instance.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of bottomleft
        unmanagedObject.realmSet$bottomleft(ModelLatLngRealmProxy.createDetachedCopy(realmObject.realmGet$bottomleft(), currentDepth + 1, maxDepth, cache));

        // Deep copy of topright
        unmanagedObject.realmSet$topright(ModelLatLngRealmProxy.createDetachedCopy(realmObject.realmGet$topright(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelWindowNearMe = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bottomleft:");
        // Links are shown by type name only, so printing never walks into the linked objects.
        stringBuilder.append(realmGet$bottomleft() != null ? "ModelLatLng" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topright:");
        stringBuilder.append(realmGet$topright() != null ? "ModelLatLng" : "null");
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
        // The hash mixes the Realm file path, the table name and the row index, with multiplier 31
        // from seed 17. The row index is folded to an int by XOR of its upper and lower 32 bits.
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
        if (o == null || WindowNearMeRealmProxy.class != o.getClass()) return false;

        WindowNearMeRealmProxy aModelWindowNearMe = (WindowNearMeRealmProxy) o;

        // Equality needs the same Realm file path, frozen state and Realm version, plus the same
        // table and row index; the id and link values are not compared.
        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aModelWindowNearMe.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aModelWindowNearMe.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.row.getIndex() != aModelWindowNearMe.proxyState.row.getIndex()) return false;

        return true;
    }
}
