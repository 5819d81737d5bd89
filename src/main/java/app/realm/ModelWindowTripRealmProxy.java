/*
 * Provides the managed form of ModelWindowTrip: a proxy holding a string primary key id and two
 * ModelLatLng links, bottomleft and topright, all read and written through a database row. The
 * static block declares the expected schema, ModelWindowTripColumnInfo records each column's key,
 * and b() builds the ProxyState from the context fetched from BaseRealm.j. copyOrUpdate puts a
 * plain object into the database, either updating the row that has the same key or creating a new
 * one, and it copies or reuses the linked ModelLatLng objects. createDetachedCopy does the reverse
 * up to a depth limit, while equals and hashCode compare rows by realm, table and object key.
 */
package app.realm;

import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelLatLng;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelWindowTrip;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;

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
 * Realm proxy backing a managed {@link ModelWindowTrip}.
 */
@SuppressWarnings("all")
public class ModelWindowTripRealmProxy extends ModelWindowTrip
    implements io.realm.internal.RealmObjectProxy, ModelWindowTripRealmProxyInterface {

  /**
   * Holds the column key for each of the three persisted properties; super(3, true) sizes the
   * holder for exactly those three.
   */
  public static final class ModelWindowTripColumnInfo extends io.realm.internal.ColumnInfo {
    public long idIndex;
    public long bottomleftIndex;
    public long toprightIndex;

    public ModelWindowTripColumnInfo(OsSchemaInfo schemaInfo) {
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelWindowTrip");
      // Each key is looked up in the "ModelWindowTrip" object schema, with the property name
      // passed twice, so these names must match the schema built in the static block.
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.bottomleftIndex = a("bottomleft", "bottomleft", objectSchemaInfo);
      this.toprightIndex = a("topright", "topright", objectSchemaInfo);
    }

    /**
     * Copies all three column keys from the first holder into the second; a new property needs a
     * matching line here or it would keep its old key.
     */
    @Override
    public final void b(io.realm.internal.ColumnInfo columnInfoBase,
        io.realm.internal.ColumnInfo columnInfoBase1) {
      final ModelWindowTripColumnInfo src = (ModelWindowTripColumnInfo) columnInfoBase;
      final ModelWindowTripColumnInfo dst = (ModelWindowTripColumnInfo) columnInfoBase1;
      dst.idIndex = src.idIndex;
      dst.bottomleftIndex = src.bottomleftIndex;
      dst.toprightIndex = src.toprightIndex;
    }
  }

  /**
   * Built once when the class loads, in the static block below.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  public ModelWindowTripColumnInfo columnInfo;
  public ProxyState<ModelWindowTrip> proxyState;

  static {
    // Declares three persisted properties and no computed ones: id as a string primary column and
    // two object links whose target class is "ModelLatLng".
    long[] persistedProperties = new long[3];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, false);
    persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("bottomleft", Property.a(RealmFieldType.OBJECT, false),
        "ModelLatLng");
    persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("topright", Property.a(RealmFieldType.OBJECT, false),
        "ModelLatLng");
    OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("ModelWindowTrip", null);
    OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = schemaInfo;
  }

  public ModelWindowTripRealmProxy() {
    proxyState.c();
  }

  /**
   * Sets up proxyState only once, because it returns early when the state exists, so a second call
   * keeps the original row and realm.
   */
  @Override
  public void b() {
    if (this.proxyState != null) {
      return;
    }

    // copyOrUpdate fills this context (realm, row, column info, default flag, excluded fields)
    // just before constructing a proxy, so b() must run while those values are still set.
    final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.j.get();
    this.columnInfo = (ModelWindowTripColumnInfo) context.c;
    this.proxyState = new ProxyState<ModelWindowTrip>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // proxyState.e is checked before every access through the row, in each getter and setter.
    proxyState.e.h();
    return (java.lang.String) proxyState.c.x(columnInfo.idIndex);
  }

  /**
   * The primary key can never be reassigned on a managed object: in the branch where proxyState.b
   * is true the call is silently ignored, and in all other cases it throws.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.b) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary Key
    proxyState.e.h();
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * A null link in the column gives null; otherwise the linked ModelLatLng is looked up by the key
   * stored in the column, with no excluded fields.
   */
  @Override
  public ModelLatLng realmGet$bottomleft() {
    proxyState.e.h();
    if (proxyState.c.k(columnInfo.bottomleftIndex)) {
      return null;
    }
    return proxyState.e.S(ModelLatLng.class, proxyState.c.t(columnInfo.bottomleftIndex), false, Collections.<String>emptyList());
  }

  /**
   * When proxyState.b is true, the link is only written if proxyState.f is set and "bottomleft" is
   * not among the excluded names (proxyState.f and proxyState.g come from the context's d and e
   * fields).
   */
  @Override
  public void realmSet$bottomleft(ModelLatLng value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("bottomleft")) {
        return;
      }
      // An unmanaged value must be copied into this Realm first, since a link column can only
      // point to a row that has an object key.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e).copyToRealm(value);
      }
      final io.realm.internal.Row row = proxyState.c;
      if (value == null) {
        row.K(columnInfo.bottomleftIndex);
      } else {
        proxyState.a(value);
        // This branch writes the link through the table with the row's key and the target's key,
        // passing true as the last argument; the branch below writes it directly on the row.
        row.i().r(columnInfo.bottomleftIndex, row.L(), ((io.realm.internal.RealmObjectProxy) value).a().c.L(), true);
      }
      return;
    }

    // Outside that branch the value must already be managed, because its key is read from its own
    // proxy state.
    proxyState.e.h();
    if (value == null) {
      proxyState.c.K(columnInfo.bottomleftIndex);
    } else {
      proxyState.a(value);
      proxyState.c.y(columnInfo.bottomleftIndex, ((io.realm.internal.RealmObjectProxy) value).a().c.L());
    }
  }

  @Override
  public ModelLatLng realmGet$topright() {
    proxyState.e.h();
    if (proxyState.c.k(columnInfo.toprightIndex)) {
      return null;
    }
    return proxyState.e.S(ModelLatLng.class, proxyState.c.t(columnInfo.toprightIndex), false, Collections.<String>emptyList());
  }

  /**
   * Works exactly like realmSet$bottomleft, but uses the topright column and the "topright"
   * exclusion name.
   */
  @Override
  public void realmSet$topright(ModelLatLng value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("topright")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e).copyToRealm(value);
      }
      final io.realm.internal.Row row = proxyState.c;
      if (value == null) {
        row.K(columnInfo.toprightIndex);
      } else {
        proxyState.a(value);
        row.i().r(columnInfo.toprightIndex, row.L(), ((io.realm.internal.RealmObjectProxy) value).a().c.L(), true);
      }
      return;
    }

    proxyState.e.h();
    if (value == null) {
      proxyState.c.K(columnInfo.toprightIndex);
    } else {
      proxyState.a(value);
      proxyState.c.y(columnInfo.toprightIndex, ((io.realm.internal.RealmObjectProxy) value).a().c.L());
    }
  }

  /**
   * Called with the schema info so the column keys match the opened file.
   */
  public static ModelWindowTripColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ModelWindowTripColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed object for the given one. If the object already belongs to a realm here, it
   * is returned as is. If it was copied earlier in this same operation, the cached result is
   * returned. When update is true and a row with the same id exists, the values are written into
   * that row. In every other case a new row is created. The cache maps each source object to its
   * managed copy, so an object reached twice, for example through both links, is copied only once.
   */
  public static ModelWindowTrip copyOrUpdate(Realm realm, ModelWindowTripColumnInfo columnInfo, ModelWindowTrip object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final io.realm.internal.RealmObjectProxy cachedProxy = (io.realm.internal.RealmObjectProxy) object;
      if (cachedProxy.a().e != null) {
        final io.realm.BaseRealm otherRealm = cachedProxy.a().e;
        // An object held by a realm on another thread cannot be accepted and is rejected with an
        // exception.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // The string compared here is the same one equals uses as the realm path; if it matches,
        // the object already lives here.
        if (otherRealm.d.c.equals(realm.d.c)) {
          return object;
        }
      }
    }
    final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.j.get();
    io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ModelWindowTrip) cachedRealmObject;
    }

    ModelWindowTrip realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.k.i(ModelWindowTrip.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex;
      String primaryKeyValue = object.realmGet$id();
      // A null primary key uses a separate lookup from a non-null key; either way -1 comes back
      // when no row matches.
      if (primaryKeyValue == null) {
        rowIndex = table.b(pkColumnIndex);
      } else {
        rowIndex = table.c(pkColumnIndex, primaryKeyValue);
      }
      // -1 means no row with this primary key
      if (rowIndex != -1L) {
        ModelWindowTripRealmProxy proxy;
        try {
          UncheckedRow row = table.l(rowIndex);
          List<String> excludeFields = Collections.<String> emptyList();
          // The context is filled so the proxy's b() can pick up this realm, row and column info;
          // the call in finally runs even if construction throws.
          objectContext.a = realm;
          objectContext.b = row;
          objectContext.c = columnInfo;
          objectContext.d = false;
          objectContext.e = excludeFields;
          proxy = new ModelWindowTripRealmProxy();
          cache.put(object, proxy);
        } finally {
          objectContext.a();
        }
        realmObject = proxy;
      } else {
        // No row has this key, so the update request falls through to the creation path below.
        canUpdate = false;
      }
    }

    // For an existing row, all three fields are written together through an OsObjectBuilder, and
    // the links are copied with update forced to true.
    if (canUpdate) {
      Table table = realm.k.i(ModelWindowTrip.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      builder.addString(columnInfo.idIndex, object.realmGet$id());

      ModelLatLng bottomleftObj = object.realmGet$bottomleft();
      if (bottomleftObj == null) {
        OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.bottomleftIndex);
      } else {
        ModelLatLng cachebottomleft = (ModelLatLng) cache.get(bottomleftObj);
        if (cachebottomleft != null) {
          builder.addObject(columnInfo.bottomleftIndex, cachebottomleft);
        } else {
          RealmSchema linkSchema = realm.k;
          linkSchema.a();
          // An uncached link target is copied or updated recursively, using ModelLatLng's own
          // column info from the schema.
          builder.addObject(columnInfo.bottomleftIndex, ModelLatLngRealmProxy.copyOrUpdate(realm, (ModelLatLngRealmProxy.ModelLatLngColumnInfo) linkSchema.f.a(ModelLatLng.class), bottomleftObj, true, cache, flags));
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
          RealmSchema linkSchema = realm.k;
          linkSchema.a();
          builder.addObject(columnInfo.toprightIndex, ModelLatLngRealmProxy.copyOrUpdate(realm, (ModelLatLngRealmProxy.ModelLatLngColumnInfo) linkSchema.f.a(ModelLatLng.class), toprightObj, true, cache, flags));
        }
      }

      builder.updateExistingObject();
    } else {
      // Creation path: this checks the cache again before making a new row.
      io.realm.internal.RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        realmObject = (ModelWindowTrip) cachedCopy;
      } else {
        Table table = realm.k.i(ModelWindowTrip.class);
        OsSharedRealm sharedRealm = table.d;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.b);
        long tablePtr = table.b;
        // The native builder is filled with only the primary key, then destroyed in finally
        // whether row creation succeeds or throws.
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        io.realm.internal.NativeContext context = sharedRealm.context;
        flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

        //set the primary key
        long idIndex = columnInfo.idIndex;
        String idValue = object.realmGet$id();
        if (idValue == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, idIndex, idValue);
        }
        UncheckedRow row;
        try {
          long objectKey = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
              false, false);
          row = new UncheckedRow(context, table, objectKey);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }

        // The proxy is put in the cache before the links are copied, so a link that leads back to
        // this object finds the copy instead of recursing again.
        final io.realm.BaseRealm.RealmObjectContext copyContext = io.realm.BaseRealm.j.get();
        RealmSchema schema = realm.k;
        schema.a();
        io.realm.internal.ColumnInfo copyColumnInfo = schema.f.a(ModelWindowTrip.class);
        List<String> excludeFields = Collections.<String> emptyList();
        copyContext.a = realm;
        copyContext.b = row;
        copyContext.c = copyColumnInfo;
        copyContext.d = false;
        copyContext.e = excludeFields;
        ModelWindowTripRealmProxy proxy = new ModelWindowTripRealmProxy();
        realmObject = proxy;
        copyContext.a();
        cache.put(object, proxy);

        // Links are set through the proxy's own setters after the row exists, and the caller's
        // update flag is passed on for uncached targets.
        ModelLatLng bottomleftObj = object.realmGet$bottomleft();
        if (bottomleftObj == null) {
          proxy.realmSet$bottomleft(null);
        } else {
          ModelLatLng cachebottomleft = (ModelLatLng) cache.get(bottomleftObj);
          if (cachebottomleft != null) {
            proxy.realmSet$bottomleft(cachebottomleft);
          } else {
            RealmSchema linkSchema = realm.k;
            linkSchema.a();
            proxy.realmSet$bottomleft(ModelLatLngRealmProxy.copyOrUpdate(realm, (ModelLatLngRealmProxy.ModelLatLngColumnInfo) linkSchema.f.a(ModelLatLng.class), bottomleftObj, update, cache, flags));
          }
        }

        ModelLatLng toprightObj = object.realmGet$topright();
        if (toprightObj == null) {
          proxy.realmSet$topright(null);
        } else {
          ModelLatLng cachetopright = (ModelLatLng) cache.get(toprightObj);
          if (cachetopright != null) {
            proxy.realmSet$topright(cachetopright);
          } else {
            RealmSchema linkSchema = realm.k;
            linkSchema.a();
            proxy.realmSet$topright(ModelLatLngRealmProxy.copyOrUpdate(realm, (ModelLatLngRealmProxy.ModelLatLngColumnInfo) linkSchema.f.a(ModelLatLng.class), toprightObj, update, cache, flags));
          }
        }
      }
    }
    return realmObject;
  }

  /**
   * Returns a standalone copy with links followed to maxDepth. For example, with maxDepth 1 a trip
   * at depth 0 copies its two ModelLatLng links at depth 1, but anything they link to at depth 2
   * becomes null. It also returns null for a null object.
   */
  public static ModelWindowTrip createDetachedCopy(ModelWindowTrip realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ModelWindowTrip standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new ModelWindowTrip();
      cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // A cached copy made at the same or a shallower depth is already at least as complete, so it
      // is reused. A copy made deeper is refilled from this shallower depth and its recorded depth
      // is lowered.
      if (currentDepth >= cachedObject.a) {
        return (ModelWindowTrip) cachedObject.b;
      }
      standaloneObject = (ModelWindowTrip) cachedObject.b;
      cachedObject.a = currentDepth;
    }

    standaloneObject.realmSet$id(realmObject.realmGet$id());

    // Deep copy of bottomleft
    standaloneObject.realmSet$bottomleft(ModelLatLngRealmProxy.createDetachedCopy(realmObject.realmGet$bottomleft(), currentDepth + 1, maxDepth, cache));

    // Deep copy of topright
    standaloneObject.realmSet$topright(ModelLatLngRealmProxy.createDetachedCopy(realmObject.realmGet$topright(), currentDepth + 1, maxDepth, cache));

    return standaloneObject;
  }

  /**
   * Prints the id and only whether each link is set, shown as the type name or "null"; an object
   * that fails RealmObject.isValid prints as "Invalid object".
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ModelWindowTrip = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bottomleft:");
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
  public ProxyState<?> a() {
    return proxyState;
  }

  /**
   * Combines the realm string, table name and object key with the usual 17/31 scheme. The 64-bit
   * key is folded by XOR of its high and low halves, so key 5 adds 5 and key 2^32 adds 1.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e.d.c;
    String tableName = proxyState.c.i().j();
    long objectKey = proxyState.c.L();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if all of these match: exact class, realm path, frozen state, realm
   * version, table name and object key.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (ModelWindowTripRealmProxy.class != o.getClass()) return false;

    ModelWindowTripRealmProxy aModelWindowTrip = (ModelWindowTripRealmProxy)o;

    String path = proxyState.e.d.c;
    String otherPath = aModelWindowTrip.proxyState.e.d.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    if (proxyState.e.isFrozen() != aModelWindowTrip.proxyState.e.isFrozen()) {
      return false;
    }

    // Objects from different versions of the same file compare unequal even when they point to the
    // same row.
    if (!proxyState.e.sharedRealm.getVersionID().equals(aModelWindowTrip.proxyState.e.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.c.i().j();
    String otherTableName = aModelWindowTrip.proxyState.c.i().j();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.L() != aModelWindowTrip.proxyState.c.L()) return false;

    return true;
  }
}
