/*
 * Binds ModelDevice objects to rows of a native Realm table and copies plain objects in and out of
 * the realm. A static block declares the expected table schema, and ColumnInfo maps each field
 * name to a column index. The b() initializer takes the realm, row, column info and excluded-field
 * list from BaseRealm.objectContext, which copyOrUpdate fills just before constructing a proxy.
 * Accessors then read and write through that row, with the notifications link resolved to a
 * ModelNotification object. copyOrUpdate writes an unmanaged object into the realm, either
 * updating the row found by its deviceid or inserting one, while createDetachedCopy builds
 * unmanaged copies down to a depth limit; both use a cache so repeated or circular links map to
 * one object.
 */
package app.realm;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;

import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelDevice;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelNotification;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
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
public class ModelDeviceProxy extends ModelDevice
    implements RealmObjectProxy, ModelDeviceProxyInterface {

  /**
   * Built once by the static block below; it lists the four persisted properties this class
   * expects the ModelDevice table to have.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  // Native schema of the ModelDevice table: primary key "deviceid", two strings and a link to ModelNotification.
  static {
    // The array is sized to the four properties stored below, so a fifth property needs a larger
    // array or its store throws ArrayIndexOutOfBoundsException.
    long[] persistedProperties = new long[4];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("deviceid", Property.a(RealmFieldType.STRING, false), true,
        false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("type", Property.a(RealmFieldType.STRING, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("fcmtoken", Property.a(RealmFieldType.STRING, false), false,
        false);
    persistedProperties[3] = Property.nativeCreatePersistedLinkProperty("notifications", Property.a(RealmFieldType.OBJECT, false),
        "ModelNotification");
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("ModelDevice", null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  /**
   * Holds the column index of each ModelDevice field, looked up by name once from the schema, so
   * accessors work from stored indexes rather than names.
   */
  public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
    public long deviceidIndex;
    public long typeIndex;
    public long fcmtokenIndex;
    public long notificationsIndex;

    public ColumnInfo(OsSchemaInfo schemaInfo) {
      super(4, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelDevice");
      // Each field name is passed twice because its Java name and its column name are the same
      // string here.
      this.deviceidIndex = addColumnDetails("deviceid", "deviceid", objectSchemaInfo);
      this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
      this.fcmtokenIndex = addColumnDetails("fcmtoken", "fcmtoken", objectSchemaInfo);
      this.notificationsIndex = addColumnDetails("notifications", "notifications", objectSchemaInfo);
    }

    /**
     * Copies all four indexes from src to dst; both arguments must be this ColumnInfo type, or the
     * casts throw ClassCastException.
     */
    @Override
    public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      final ColumnInfo src = (ColumnInfo) rawSrc;
      final ColumnInfo dst = (ColumnInfo) rawDst;
      dst.deviceidIndex = src.deviceidIndex;
      dst.typeIndex = src.typeIndex;
      dst.fcmtokenIndex = src.fcmtokenIndex;
      dst.notificationsIndex = src.notificationsIndex;
    }
  }

  /**
   * Both fields are filled by b(), and every accessor dereferences them, so b() has to run before
   * any field is read or written.
   */
  public ColumnInfo columnInfo;
  public ProxyState<ModelDevice> proxyState;

  /**
   * copyOrUpdate constructs instances after loading realm, row, column info and excluded fields
   * into BaseRealm.objectContext, which b() then reads.
   */
  public ModelDeviceProxy() {
    proxyState.c();
  }

  /**
   * Returns at once if proxyState already exists, so a second call keeps the first binding.
   * Otherwise it copies the context slots as copyOrUpdate sets them: a (the realm) to
   * proxyState.e, b (the row) to proxyState.c, c to columnInfo, d (false there) to proxyState.f
   * and e (the excluded-field list) to proxyState.g.
   */
  @Override
  public void b() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    columnInfo = (ColumnInfo) context.c;

    proxyState = new ProxyState<>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  /**
   * Reads the primary key string from the deviceidIndex column of the row held in proxyState.c;
   * the type and fcmtoken getters do the same with their own indexes.
   */
  @Override
  public String realmGet$deviceid() {
    proxyState.e.h();
    return proxyState.c.x(columnInfo.deviceidIndex);
  }

  /**
   * When proxyState.b is true the value is dropped and no column is written; when it is false the
   * call ends in a RealmException, so this setter never changes deviceid.
   */
  @Override
  public void realmSet$deviceid(String value) {
    // The primary key can only be set while the object is under construction.
    if (!proxyState.b) {
      proxyState.e.h();
      throw new RealmException("Primary key field 'deviceid' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$type() {
    proxyState.e.h();
    return proxyState.c.x(columnInfo.typeIndex);
  }

  /**
   * Two write routes: when proxyState.b is true the value is written only if proxyState.f is also
   * true, through the row's Table at the row's own index; otherwise it is written on the row
   * itself. In both routes null takes a separate null-writing call rather than the string call.
   */
  @Override
  public void realmSet$type(String value) {
    if (proxyState.b) {
      if (proxyState.f) {
        final Row row = proxyState.c;
        Table table = row.i();
        long index = columnInfo.typeIndex;
        long rowIndex = row.L();

        if (value == null) {
          table.t(index, rowIndex, true);
        } else {
          table.u(index, rowIndex, value, true);
        }
      }
    } else {
      proxyState.e.h();
      if (value == null) {
        proxyState.c.l(columnInfo.typeIndex);
      } else {
        proxyState.c.e(columnInfo.typeIndex, value);
      }
    }
  }

  @Override
  public String realmGet$fcmtoken() {
    proxyState.e.h();
    return proxyState.c.x(columnInfo.fcmtokenIndex);
  }

  /**
   * Same two write routes and null handling as realmSet$type, applied to fcmtokenIndex.
   */
  @Override
  public void realmSet$fcmtoken(String value) {
    if (proxyState.b) {
      if (proxyState.f) {
        final Row row = proxyState.c;
        Table table = row.i();
        long index = columnInfo.fcmtokenIndex;
        long rowIndex = row.L();

        if (value == null) {
          table.t(index, rowIndex, true);
        } else {
          table.u(index, rowIndex, value, true);
        }
      }
    } else {
      proxyState.e.h();
      if (value == null) {
        proxyState.c.l(columnInfo.fcmtokenIndex);
      } else {
        proxyState.c.e(columnInfo.fcmtokenIndex, value);
      }
    }
  }

  /**
   * Returns null when the row's check on the link column reports no target; otherwise asks the
   * realm for a ModelNotification built on the linked row, with an empty excluded-field list.
   */
  @Override
  public ModelNotification realmGet$notifications() {
    proxyState.e.h();
    if (proxyState.c.k(columnInfo.notificationsIndex)) {
      return null;
    }
    return proxyState
        .e
        .S(
            ModelNotification.class, proxyState.c.t(columnInfo.notificationsIndex), false, Collections.<String>emptyList());
  }

  /**
   * Links this row to value's row using the row key read from value's own proxy state, so value
   * must end up as a RealmObjectProxy.
   */
  @Override
  public void realmSet$notifications(ModelNotification value) {
    if (proxyState.b) {
      if (proxyState.f) {
        final Row row = proxyState.c;
        // Skips the write when "notifications" is in the excluded-field list that b() copied from
        // the context; copyOrUpdate passes an empty list, so this return does not trigger for
        // proxies it builds.
        if (proxyState.g.contains("notifications")) {
          return;
        }
        // An unmanaged value is first copied into the realm through copyToRealm, so the link below
        // targets a stored row; the cast needs the proxy's realm to be a Realm.
        if (value != null && !RealmObject.isManaged(value)) {
          value = ((Realm) proxyState.e).copyToRealm(value);
        }

        // Null clears the link column instead of pointing it at a row.
        if (value == null) {
          row.K(columnInfo.notificationsIndex);
        } else {
          proxyState.a(value);
          row.i().r(columnInfo.notificationsIndex, row.L(), ((RealmObjectProxy) value).a().c.L(), true);
        }
      }
    } else {
      proxyState.e.h();
      if (value == null) {
        proxyState.c.K(columnInfo.notificationsIndex);
      } else {
        // This route has no copyToRealm step, so value has to be a RealmObjectProxy already for
        // the cast below.
        proxyState.a(value);
        proxyState.c.y(columnInfo.notificationsIndex, ((RealmObjectProxy) value).a().c.L());
      }
    }
  }

  public static ModelDeviceProxy.ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ModelDeviceProxy.ColumnInfo(schemaInfo);
  }

  /**
   * Two proxies are equal only when both have exactly this class, their realms hold the same d.c
   * string (null matching null), the same frozen state and the same version ID, and their rows
   * share a table name and row key. A plain ModelDevice never equals a proxy because the class
   * check rejects it.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (ModelDeviceProxy.class != obj.getClass()) {
      return false;
    }

    ModelDeviceProxy otherObj = (ModelDeviceProxy) obj;
    BaseRealm otherRealm = otherObj.proxyState.e;
    BaseRealm thisRealm = proxyState.e;
    String otherPath = otherRealm.d.c;
    String thisPath = thisRealm.d.c;
    if (otherPath == null ? thisPath != null : !otherPath.equals(thisPath)) {
      return false;
    }
    if (otherRealm.isFrozen() != thisRealm.isFrozen()) {
      return false;
    }
    // Because version IDs are compared, the same row seen through two different realm versions is
    // unequal.
    if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String otherTableName = otherObj.proxyState.c.i().j();
    String thisTableName = proxyState.c.i().j();
    if (otherTableName == null ? thisTableName != null : !otherTableName.equals(thisTableName)) {
      return false;
    }

    if (otherObj.proxyState.c.L() != proxyState.c.L()) {
      return false;
    }

    return true;
  }

  /**
   * Combines the realm string, table name and row key that equals compares, so equal proxies hash
   * alike. Example: null realm string, null table name and row key 5 give 17*31=527, 527*31=16337,
   * then 16337*31+5=506452.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e.d.c;
    String tableName = proxyState.c.i().j();
    long rowIndex = proxyState.c.L();

    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // Folds the 64-bit row key into an int by XOR of its high and low halves.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Gives "Invalid object" for an invalid object, else e.g. "ModelDevice =
   * proxy[{deviceid:a},{type:null},{fcmtoken:null},{notifications:ModelNotification}]"; the link
   * prints only its class name, so linked objects are never walked.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ModelDevice = proxy[");
    stringBuilder.append("{deviceid:");
    stringBuilder.append(realmGet$deviceid() != null ? realmGet$deviceid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fcmtoken:");
    stringBuilder.append(realmGet$fcmtoken() != null ? realmGet$fcmtoken() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{notifications:");
    stringBuilder.append(realmGet$notifications() != null ? "ModelNotification" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Produces an unmanaged ModelDevice, returning null for a null object or once currentDepth
   * exceeds maxDepth; with maxDepth 1 a call at depth 2 returns null. The cache maps each source
   * to its copy and the depth it was reached at, so an object met twice yields one copy.
   */
  public static ModelDevice createDetachedCopy(
      ModelDevice realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ModelDevice unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ModelDevice();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a shallower depth is returned as is; if this visit is
      // shallower, the copy is reused with its depth lowered and its fields refilled, so links cut
      // off earlier can reach deeper. E.g. cached at depth 2 and met at 1, the link is now copied
      // at depth 2 instead of 3.
      if (currentDepth >= cachedObject.a) {
        return (ModelDevice) cachedObject.b;
      } else {
        unmanagedObject = (ModelDevice) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    unmanagedObject.realmSet$deviceid(realmObject.realmGet$deviceid());
    unmanagedObject.realmSet$type(realmObject.realmGet$type());
    unmanagedObject.realmSet$fcmtoken(realmObject.realmGet$fcmtoken());

    // Deep copy of notifications
    unmanagedObject.realmSet$notifications(
        ModelNotificationProxy.createDetachedCopy(
            realmObject.realmGet$notifications(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Returns the managed counterpart of object. With update true it overwrites the row whose
   * deviceid matches; when none exists, or update is false, it inserts a new row. The cache maps
   * source objects to managed proxies.
   */
  public static ModelDevice copyOrUpdate(
      Realm realm,
      ModelDeviceProxy.ColumnInfo columnInfo,
      ModelDevice object,
      boolean update,
      Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    ImportFlag checkSameValuesFlag = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
    // Fast path - check if object is already managed.
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).a().e;
      if (otherRealm != null) {
        // A managed object from a realm on another thread is rejected with
        // IllegalArgumentException, and one from a realm with the same path string is returned
        // unchanged; frozen objects skip this block and are copied below.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.d.c.equals(realm.d.c)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // An object already handled earlier in this call tree comes back from the cache, so shared or
    // circular references resolve to one managed object.
    Object cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ModelDevice) cachedRealmObject;
    }

    ModelDevice realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.k.i(ModelDevice.class);
      long pkColumnIndex = columnInfo.deviceidIndex;
      String value = object.realmGet$deviceid();
      long rowIndex;
      // A null key is looked up with its own call; a result of -1 is treated as no match.
      if (value == null) {
        rowIndex = table.b(pkColumnIndex);
      } else {
        rowIndex = table.c(pkColumnIndex, value);
      }
      if (rowIndex != -1L) {
        // Loads the shared object context with realm, row and column info for b() to read, then
        // builds and caches a proxy bound to the existing row before its fields are rewritten.
        try {
          UncheckedRow row = table.l(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          objectContext.a = realm;
          objectContext.b = row;
          objectContext.c = columnInfo;
          objectContext.d = false;
          objectContext.e = excludeFields;
          realmObject = new ModelDeviceProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      } else {
        // No row holds this key, so the insert branch below runs instead.
        canUpdate = false;
      }
    }

    // Update branch: every field, link included, goes into one native builder written by
    // nativeCreateOrUpdate with update true; the proxy built above is what gets returned.
    if (canUpdate) {
      Table table = realm.k.i(ModelDevice.class);
      long sharedRealmPtr = table.d.getNativePtr();
      table.nativeGetColumnNames(table.b);
      long tablePtr = table.b;
      long builderPtr = OsObjectBuilder.nativeCreateBuilder();
      // skipFlagSet is true when CHECK_SAME_VALUES_BEFORE_SET is among the flags and is passed on
      // to nativeCreateOrUpdate.
      boolean skipFlagSet = flags.contains(checkSameValuesFlag);

      // Add all non-"object reference" fields
      long deviceidIndex = columnInfo.deviceidIndex;
      String deviceid = object.realmGet$deviceid();
      if (deviceid == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, deviceidIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, deviceidIndex, deviceid);
      }
      long typeIndex = columnInfo.typeIndex;
      String type = object.realmGet$type();
      if (type == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, typeIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, typeIndex, type);
      }
      long fcmtokenIndex = columnInfo.fcmtokenIndex;
      String fcmtoken = object.realmGet$fcmtoken();
      if (fcmtoken == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, fcmtokenIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, fcmtokenIndex, fcmtoken);
      }

      // A cached notification is linked by its row pointer; otherwise it goes through
      // ModelNotificationProxy.copyOrUpdate with update true, and a null source or null result
      // writes a null link.
      ModelNotification notificationsObj = object.realmGet$notifications();
      if (notificationsObj == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.notificationsIndex);
      } else {
        ModelNotification cachenotifications = (ModelNotification) cache.get(notificationsObj);
        if (cachenotifications != null) {
          OsObjectBuilder.nativeAddObject(builderPtr, columnInfo.notificationsIndex,
              ((UncheckedRow) ((RealmObjectProxy) cachenotifications).a().c).nativePtr);
        } else {
          long notificationsIndex = columnInfo.notificationsIndex;
          RealmSchema schema = realm.k;
          schema.a();
          ModelNotification notification = ModelNotificationProxy.copyOrUpdate(realm,
              (ModelNotificationProxy.ColumnInfo) schema.f.a(ModelNotification.class), notificationsObj, true, cache, flags);
          if (notification == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, notificationsIndex);
          } else {
            OsObjectBuilder.nativeAddObject(builderPtr, notificationsIndex,
                ((UncheckedRow) ((RealmObjectProxy) notification).a().c).nativePtr);
          }
        }
      }

      // The builder is destroyed in finally, so its native allocation is released even if the
      // write throws.
      try {
        OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, skipFlagSet);
      } finally {
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }
    } else {
      // Insert branch: the cache is checked again and a hit is returned without creating a row.
      Object cachedRealmObject2 = cache.get(object);
      if (cachedRealmObject2 != null) {
        realmObject = (ModelDevice) cachedRealmObject2;
      } else {
        Table table = realm.k.i(ModelDevice.class);
        OsSharedRealm sharedRealm = table.d;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.b);
        long tablePtr = table.b;
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext context = sharedRealm.context;
        flags.contains(checkSameValuesFlag);

        // Add all non-"object reference" fields
        long deviceidIndex = columnInfo.deviceidIndex;
        String deviceid = object.realmGet$deviceid();
        if (deviceid == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, deviceidIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, deviceidIndex, deviceid);
        }
        long typeIndex = columnInfo.typeIndex;
        String type = object.realmGet$type();
        if (type == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, typeIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, typeIndex, type);
        }
        long fcmtokenIndex = columnInfo.fcmtokenIndex;
        String fcmtoken = object.realmGet$fcmtoken();
        if (fcmtoken == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, fcmtokenIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, fcmtokenIndex, fcmtoken);
        }

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row;
        // Creates the row from the three string fields alone, passing false for both update and
        // same-value checking; the link is set once the proxy exists.
        try {
          long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
              false, false);
          row = new UncheckedRow(context, table, rowPtr);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema schema = realm.k;
        schema.a();
        io.realm.internal.ColumnInfo copyColumnInfo = schema.f.a(ModelDevice.class);
        List<String> excludeFields = Collections.emptyList();
        copyContext.a = realm;
        copyContext.b = row;
        copyContext.c = copyColumnInfo;
        copyContext.d = false;
        copyContext.e = excludeFields;
        // The proxy is bound to the new row with column info taken from the schema, not from the
        // columnInfo argument.
        ModelDeviceProxy realmObjectCopy = new ModelDeviceProxy();
        realmObject = realmObjectCopy;
        copyContext.a();
        cache.put(object, realmObjectCopy);

        // Finally add the field that references another Realm object
        ModelNotification notificationsObj = object.realmGet$notifications();
        if (notificationsObj == null) {
          realmObjectCopy.realmSet$notifications(null);
        } else {
          // A target not yet in the cache goes through ModelNotificationProxy.copyOrUpdate with
          // the caller's update flag, while the update branch always passes true.
          ModelNotification cachenotifications = (ModelNotification) cache.get(notificationsObj);
          if (cachenotifications != null) {
            realmObjectCopy.realmSet$notifications(cachenotifications);
          } else {
            RealmSchema notificationSchema = realm.k;
            notificationSchema.a();
            realmObjectCopy.realmSet$notifications(ModelNotificationProxy.copyOrUpdate(realm,
                (ModelNotificationProxy.ColumnInfo) notificationSchema.f.a(ModelNotification.class), notificationsObj, update, cache,
                flags));
          }
        }
      }
    }
    return realmObject;
  }
}
