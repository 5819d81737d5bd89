/*
 * Maps the ModelDetourDistance model onto a Realm table with three columns: a String id that
 * serves as primary key, a String description and a float value. The static block declares the
 * schema this code expects, and ModelDetourDistanceColumnInfo resolves each column's key from a
 * live schema. copyOrUpdate writes a source object's fields into the table through a native object
 * builder. It then places the realm, row and column info in the per-thread BaseRealm.j context and
 * constructs a proxy, and b() reads that context back into columnInfo and proxyState, which every
 * getter and setter uses. createDetachedCopy goes the other way, copying a managed object into a
 * plain ModelDetourDistance.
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

import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelDetourDistance;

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

import com.android.tools.r8.GeneratedOutlineSupport;

@SuppressWarnings("all")
public class ModelDetourDistanceProxy extends ModelDetourDistance
    implements RealmObjectProxy, ModelDetourDistanceProxyInterface {

  /**
   * Holds the key of each of the three columns as resolved against one schema; every accessor
   * reads and writes cells through these keys, so they must come from the same schema as the table
   * being accessed.
   */
  public static final class ModelDetourDistanceColumnInfo extends ColumnInfo {
    public long idIndex;
    public long descriptionIndex;
    public long valueIndex;

    public ModelDetourDistanceColumnInfo(OsSchemaInfo schemaInfo) {
      // The 3 is the number of columns registered just below.
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelDetourDistance");
      // Each call passes the same name twice, as the Java field name and as the stored column
      // name, and returns that column's key from the ModelDetourDistance entry of the schema.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
      this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Copies all three keys from rawSrc into rawDst; both arguments must be
      // ModelDetourDistanceColumnInfo, or these casts throw ClassCastException.
      final ModelDetourDistanceColumnInfo src = (ModelDetourDistanceColumnInfo) rawSrc;
      final ModelDetourDistanceColumnInfo dst = (ModelDetourDistanceColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.descriptionIndex = src.descriptionIndex;
      dst.valueIndex = src.valueIndex;
    }
  }

  /**
   * The table layout this class expects, built once when the class loads and never reassigned
   * afterwards.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    long[] persistedProperties = new long[3];
    long[] computedProperties = new long[0];
    // The third argument, true only for id, marks id as the primary key; the last argument is
    // false for all three columns, so none of them asks for an extra index.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("description", Property.a(RealmFieldType.STRING, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("value", Property.a(RealmFieldType.FLOAT, true), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("ModelDetourDistance", null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  /**
   * Both fields stay null until b() runs, and no getter or setter checks them first, so b() must
   * have run before any accessor is called.
   */
  public ModelDetourDistanceColumnInfo columnInfo;
  public ProxyState<ModelDetourDistance> proxyState;

  public ModelDetourDistanceProxy() {
    proxyState.c();
  }

  /**
   * Fills columnInfo and proxyState from the per-thread BaseRealm.j context, which copyOrUpdate
   * fills just before it constructs a proxy; the early return makes every call after the first do
   * nothing. Context slot a, which copyOrUpdate sets to the realm, goes to proxyState.e; slot b,
   * the row, goes to proxyState.c; slot c becomes columnInfo; slots d and e go to proxyState.f and
   * proxyState.g.
   */
  @SuppressWarnings("cast")
  @Override
  public void b() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
    this.columnInfo = (ModelDetourDistanceColumnInfo) context.c;
    this.proxyState = new ProxyState<ModelDetourDistance>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public String realmGet$id() {
    // proxyState.e is the realm copied in by b(), and h() runs on it before the cell is read;
    // proxyState.c is the row, read here by the id column key.
    proxyState.e.h();
    return proxyState.c.x(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // The setter returns quietly only when flag b is set; in every other case it throws, so the id
    // of a row cannot be changed through a proxy.
    if (proxyState.b) {
      // Primary Key
      return;
    }
    throw GeneratedOutlineSupport.checkValidAndCreateException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$description() {
    proxyState.e.h();
    return proxyState.c.x(columnInfo.descriptionIndex);
  }

  @Override
  public void realmSet$description(String value) {
    // With flag b set, the write is dropped unless f is also set; both copyOrUpdate paths put
    // false in the context slot that b() copies into f, so proxies built there take this early
    // return.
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
    // On the other path, h() runs on the realm before the write; a null value goes to l() and any
    // other string goes to e(), both with the description column key.
    proxyState.e.h();
    if (value == null) {
      proxyState.c.l(columnInfo.descriptionIndex);
      return;
    }
    proxyState.c.e(columnInfo.descriptionIndex, value);
  }

  @Override
  public float realmGet$value() {
    proxyState.e.h();
    return proxyState.c.v(columnInfo.valueIndex);
  }

  @Override
  public void realmSet$value(float value) {
    // Follows the same two paths as realmSet$description, but a float is never null, so each path
    // has a single write call.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      row.i().q(columnInfo.valueIndex, row.L(), value, true);
      return;
    }
    proxyState.e.h();
    proxyState.c.f(columnInfo.valueIndex, value);
  }

  /**
   * Exposes proxyState to code that holds only the RealmObjectProxy interface; copyOrUpdate uses
   * it to read which realm another object belongs to.
   */
  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  public static ModelDetourDistanceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ModelDetourDistanceColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed ModelDetourDistance for object in realm and records it in cache, so each
   * source object maps to one proxy per call chain. With update true, a row with the same id is
   * overwritten, and the CHECK_SAME_VALUES_BEFORE_SET entry in flags is passed on to the native
   * write. With update false, or when no row matches, a new row is created.
   */
  public static ModelDetourDistance copyOrUpdate(Realm realm, ModelDetourDistanceColumnInfo columnInfo, ModelDetourDistance object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    ImportFlag checkSameValuesFlag = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
    // A managed, non-frozen object is checked first: one owned by a realm on another thread is
    // rejected, and one whose realm has the same d.c value as this realm is returned unchanged.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      BaseRealm otherRealm = ((RealmObjectProxy) object).a().e;
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } if (otherRealm.d.c.equals(realm.d.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
    // A source object already present in cache returns the proxy made for it earlier, and no row
    // is written.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    ModelDetourDistance ret = null;
    if (cachedRealmObject != null) {
      return (ModelDetourDistance) cachedRealmObject;

    } else {
      if (update) {
        Table table = realm.k.i(ModelDetourDistance.class);
        long pkColumnIndex = columnInfo.idIndex;
        String value = object.realmGet$id();
        long rowIndex;
        // The row is looked up by id, with a separate lookup for a null id; a result of
        // Table.NO_MATCH turns this call into a plain create below.
        if (value == null) {
            rowIndex = table.b(pkColumnIndex);
        } else {
            rowIndex = table.c(pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
          update = false;
        } else {
          // The proxy built here is bound to the matched row through the thread's object context;
          // the finally block calls a() on that context whether or not construction throws.
          try {
            UncheckedRow row = table.l(rowIndex);
            List<String> emptyList = Collections.emptyList();
            objectContext.a = realm;
            objectContext.b = row;
            objectContext.c = columnInfo;
            objectContext.d = false;
            objectContext.e = emptyList;
            ret = new ModelDetourDistanceProxy();
            cache.put(object, (RealmObjectProxy) ret);
          } finally {
            objectContext.a();
          }
        }
      }
    }

    if (update) {
      // Write all fields through the native builder; the existing row is updated by primary key
      Table table = realm.k.i(ModelDetourDistance.class);
      long sharedRealmPtr = table.d.getNativePtr();
      table.nativeGetColumnNames(table.b);
      long tablePtr = table.b;
      long builderPtr = OsObjectBuilder.nativeCreateBuilder();
      boolean ignoreSameValues = flags.contains(checkSameValuesFlag);
      long idColumnKey = columnInfo.idIndex;
      // All three fields are added, including id, so the builder carries the key used to find the
      // row; a null id or description is added as a null.
      String idValue = object.realmGet$id();
      if (idValue == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, idColumnKey);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, idColumnKey, idValue);
      }
      long descriptionColumnKey = columnInfo.descriptionIndex;
      String descriptionValue = object.realmGet$description();
      if (descriptionValue == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, descriptionColumnKey);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, descriptionColumnKey, descriptionValue);
      }
      long valueColumnKey = columnInfo.valueIndex;
      Float valueValue = object.realmGet$value();
      if (valueValue == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, valueColumnKey);
      } else {
        OsObjectBuilder.nativeAddFloat(builderPtr, valueColumnKey, valueValue);
      }
      // The builder is destroyed in finally, so its native memory is released even when the write
      // throws; on this branch ret stays the proxy built above for the matched row.
      try {
        OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, ignoreSameValues);
      } finally {
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }
    } else {
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        ret = (ModelDetourDistance) cachedCopy;
      } else {
        // Create a new managed row and wrap it in a proxy
        Table table = realm.k.i(ModelDetourDistance.class);
        OsSharedRealm sharedRealm = table.d;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.b);
        long tablePtr = table.b;
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext nativeContext = sharedRealm.context;
        flags.contains(checkSameValuesFlag);
        long idColumnKey = columnInfo.idIndex;
        String idValue = object.realmGet$id();
        if (idValue == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, idColumnKey);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, idColumnKey, idValue);
        }
        long descriptionColumnKey = columnInfo.descriptionIndex;
        String descriptionValue = object.realmGet$description();
        if (descriptionValue == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, descriptionColumnKey);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, descriptionColumnKey, descriptionValue);
        }
        long valueColumnKey = columnInfo.valueIndex;
        Float valueValue = object.realmGet$value();
        if (valueValue == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, valueColumnKey);
        } else {
          OsObjectBuilder.nativeAddFloat(builderPtr, valueColumnKey, valueValue);
        }
        UncheckedRow row;
        try {
          // The two false arguments mean no update of an existing row and no same-value check; the
          // returned native pointer becomes the new row.
          long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, false, false);
          row = new UncheckedRow(nativeContext, table, rowPtr);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        final BaseRealm.RealmObjectContext copyContext = BaseRealm.j.get();
        RealmSchema schema = realm.k;
        schema.a();
        // Unlike the update branch, which uses the columnInfo argument, this proxy gets its column
        // info from the realm's schema entry for ModelDetourDistance.class.
        ColumnInfo rowColumnInfo = schema.f.a(ModelDetourDistance.class);
        List<String> emptyList = Collections.emptyList();
        copyContext.a = realm;
        copyContext.b = row;
        copyContext.c = rowColumnInfo;
        copyContext.d = false;
        copyContext.e = emptyList;
        ret = new ModelDetourDistanceProxy();
        copyContext.a();
        // The new proxy is cached against the source object, so a later call in the same chain
        // with that object reuses it instead of adding a second row.
        cache.put(object, (RealmObjectProxy) ret);
      }
    }

    return ret;
  }

  /**
   * Copies a managed object into a plain ModelDetourDistance and returns null beyond maxDepth; for
   * example, with maxDepth 0 a call at currentDepth 1 returns null.
   */
  public static ModelDetourDistance createDetachedCopy(ModelDetourDistance realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ModelDetourDistance unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ModelDetourDistance();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (ModelDetourDistance) cachedObject.object;
      }
      // Example: an object first copied at depth 2 and met again at depth 1 keeps its instance, is
      // refilled, and gets minDepth 1; met at depth 3 instead, it is returned as is without
      // refilling.
      unmanagedObject = (ModelDetourDistance) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // Each field is read through the source object's own getter, so a managed source is read the
    // same way any caller would read it.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$description(realmObject.realmGet$description());
    unmanagedObject.realmSet$value(realmObject.realmGet$value());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A proxy that is no longer valid gives "Invalid object"; otherwise id "a", a null description
    // and value 1.5 give ModelDetourDistance = proxy[{id:a},{description:null},{value:1.5}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ModelDetourDistance = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{value:");
    stringBuilder.append(realmGet$value());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Hashes the realm's d.c value, the table name and the row key, which equals also compares, so
    // equal proxies always hash alike. With both names null and row key 5 the result is 17*31*31 +
    // 5 = 16342; the XOR with the upper 32 bits folds the 64-bit key into an int.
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
    // Two proxies are equal only when their realms share the same d.c value, frozen state and
    // version ID, and the table name and row key also match, so one row read at two different
    // versions gives two unequal proxies.
    if (this == o) return true;
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;

    ModelDetourDistanceProxy aModelDetourDistance = (ModelDetourDistanceProxy)o;

    BaseRealm realm = proxyState.e;
    BaseRealm otherRealm = aModelDetourDistance.proxyState.e;
    String path = realm.d.c;
    String otherPath = otherRealm.d.c;
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.c.i().j();
    String otherTableName = aModelDetourDistance.proxyState.c.i().j();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.c.L() != aModelDetourDistance.proxyState.c.L()) return false;

    return true;
  }
}
