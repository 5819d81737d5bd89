/*
 * Maps the ModelFavouriteAddress model onto a Realm table of eight string columns, id plus seven
 * address fields, and acts as the managed proxy for rows of that table. The static schema
 * description and the nested column-info class fix the column names and keys. copyOrUpdate writes
 * an object's eight values into a row through a native builder. It then fills the shared object
 * context from BaseRealm.j so that b() can bind a new proxy to that row. The getters and setters
 * read and write the bound row by column key, and createDetachedCopy copies a proxy's values back
 * into a plain instance. equals and hashCode identify a proxy by realm path, table name and row
 * key, not by field values.
 */
package app.realm;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelFavouriteAddress;

import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import com.android.tools.r8.GeneratedOutlineSupport;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance stands for one row, and its accessors go to the row held in proxyState rather than
 * to inherited fields. This means two proxies over the same row always see the same values.
 */
public class ModelFavouriteAddressProxy extends ModelFavouriteAddress
    implements RealmObjectProxy, ModelFavouriteAddressProxyInterface {

  /**
   * Describes the table this class expects: eight STRING properties, where id is the only entry
   * whose first boolean flag is true; realmSet$id treats id as the primary key.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // The 8 here, the eight entries below and super(8, true) in the column-info constructor must
    // stay in step when a property is added or removed.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelFavouriteAddress", 8, 0);
    builder.b("id", RealmFieldType.STRING, true, false, false);
    builder.b("address", RealmFieldType.STRING, false, false, false);
    builder.b("name", RealmFieldType.STRING, false, false, false);
    builder.b("googleplaceid", RealmFieldType.STRING, false, false, false);
    builder.b("latitude", RealmFieldType.STRING, false, false, false);
    builder.b("longitude", RealmFieldType.STRING, false, false, false);
    builder.b("suburb", RealmFieldType.STRING, false, false, false);
    builder.b("postcode", RealmFieldType.STRING, false, false, false);
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * Holds one column key per property; these longs are the keys that every getter, setter and
   * copyOrUpdate pass to the row and the builder.
   */
  public static final class ModelFavouriteAddressColumnInfo extends ColumnInfo {
    public long idIndex;
    public long addressIndex;
    public long nameIndex;
    public long googleplaceidIndex;
    public long latitudeIndex;
    public long longitudeIndex;
    public long suburbIndex;
    public long postcodeIndex;

    /**
     * Looks each property up by name in the object schema named ModelFavouriteAddress, so the keys
     * follow the actual table layout rather than declaration order.
     */
    public ModelFavouriteAddressColumnInfo(OsSchemaInfo schemaInfo) {
      super(8, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelFavouriteAddress");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.addressIndex = a("address", "address", objectSchemaInfo);
      this.nameIndex = a("name", "name", objectSchemaInfo);
      this.googleplaceidIndex = a("googleplaceid", "googleplaceid", objectSchemaInfo);
      this.latitudeIndex = a("latitude", "latitude", objectSchemaInfo);
      this.longitudeIndex = a("longitude", "longitude", objectSchemaInfo);
      this.suburbIndex = a("suburb", "suburb", objectSchemaInfo);
      this.postcodeIndex = a("postcode", "postcode", objectSchemaInfo);
    }

    // Copies every column index from the first column info to the second.
    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be instances of this class, or the casts throw ClassCastException
      // before any index is copied.
      final ModelFavouriteAddressColumnInfo src = (ModelFavouriteAddressColumnInfo) rawSrc;
      final ModelFavouriteAddressColumnInfo dst = (ModelFavouriteAddressColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.addressIndex = src.addressIndex;
      dst.nameIndex = src.nameIndex;
      dst.googleplaceidIndex = src.googleplaceidIndex;
      dst.latitudeIndex = src.latitudeIndex;
      dst.longitudeIndex = src.longitudeIndex;
      dst.suburbIndex = src.suburbIndex;
      dst.postcodeIndex = src.postcodeIndex;
    }
  }

  /**
   * Both fields stay null until b() runs, and every accessor dereferences them, so a proxy must be
   * bound before any getter or setter is called.
   */
  public ModelFavouriteAddressColumnInfo columnInfo;
  public ProxyState<ModelFavouriteAddress> proxyState;

  public ModelFavouriteAddressProxy() {
    proxyState.c();
  }

  /**
   * copyOrUpdate reads the realm through this state's e field, and equals and hashCode read the
   * realm and row through it.
   */
  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  // Takes the realm, row and column info from the thread's current object context.
  @Override
  public void b() {
    // Returning early keeps the first binding, so calling b() again never swaps the proxy onto
    // another row.
    if (proxyState != null) {
      return;
    }
    // copyOrUpdate fills this context with realm, row, column info, false and an empty field list
    // just before constructing the proxy; the assignments below copy those values in that order
    // into e, c, f and g.
    final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
    this.columnInfo = (ModelFavouriteAddressColumnInfo) context.c;
    proxyState = new ProxyState<ModelFavouriteAddress>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  /**
   * Reads the id column of the bound row at idIndex; the cast holds because the schema declares
   * every column as STRING.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.e.h();
    return (java.lang.String) proxyState.c.x(columnInfo.idIndex);
  }

  /**
   * id cannot be rewritten on a managed object: when flag b is not set the call throws with the
   * primary-key message, and when it is set the value is ignored.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.b) {
      return;
    }
    throw GeneratedOutlineSupport.checkValidAndCreateException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$address() {
    proxyState.e.h();
    return (java.lang.String) proxyState.c.x(columnInfo.addressIndex);
  }

  /**
   * Two paths: when flag b is set, the write is skipped unless f is true, and copyOrUpdate always
   * binds with f false; otherwise a null value takes the row's l call and a non-null value takes
   * e.
   */
  @Override
  public void realmSet$address(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        // Null and non-null values take separate calls, t and u, on the object from row.i(), keyed
        // by row.L(), the same key equals uses as the row's identity.
        row.i().t(columnInfo.addressIndex, row.L(), true);
      } else {
        row.i().u(columnInfo.addressIndex, row.L(), value, true);
      }
      return;
    }
    // Runs the same realm call as every getter does before touching the row.
    proxyState.e.h();
    if (value == null) {
      proxyState.c.l(columnInfo.addressIndex);
      return;
    }
    proxyState.c.e(columnInfo.addressIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    // Same read pattern as realmGet$id, on nameIndex; a null cell comes back as null.
    proxyState.e.h();
    return (java.lang.String) proxyState.c.x(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // Same branching as realmSet$address, applied to the name column.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.i().t(columnInfo.nameIndex, row.L(), true);
      } else {
        row.i().u(columnInfo.nameIndex, row.L(), value, true);
      }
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
  @SuppressWarnings("cast")
  public String realmGet$googleplaceid() {
    // Reads googleplaceid, which the model stores as plain text.
    proxyState.e.h();
    return (java.lang.String) proxyState.c.x(columnInfo.googleplaceidIndex);
  }

  @Override
  public void realmSet$googleplaceid(String value) {
    // Same guarded write as the other optional string setters, on googleplaceidIndex.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.i().t(columnInfo.googleplaceidIndex, row.L(), true);
      } else {
        row.i().u(columnInfo.googleplaceidIndex, row.L(), value, true);
      }
      return;
    }
    proxyState.e.h();
    if (value == null) {
      proxyState.c.l(columnInfo.googleplaceidIndex);
      return;
    }
    proxyState.c.e(columnInfo.googleplaceidIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$latitude() {
    // Latitude is stored and returned as a String, so callers parse it themselves; no numeric
    // check happens here.
    proxyState.e.h();
    return (java.lang.String) proxyState.c.x(columnInfo.latitudeIndex);
  }

  @Override
  public void realmSet$latitude(String value) {
    // A null latitude goes to l and clears the cell; anything else, including an unparsable
    // string, is written as is.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.i().t(columnInfo.latitudeIndex, row.L(), true);
      } else {
        row.i().u(columnInfo.latitudeIndex, row.L(), value, true);
      }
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
  @SuppressWarnings("cast")
  public String realmGet$longitude() {
    // Longitude, like latitude, is a string column with no range check.
    proxyState.e.h();
    return (java.lang.String) proxyState.c.x(columnInfo.longitudeIndex);
  }

  @Override
  public void realmSet$longitude(String value) {
    // Same write paths as realmSet$latitude, on longitudeIndex.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.i().t(columnInfo.longitudeIndex, row.L(), true);
      } else {
        row.i().u(columnInfo.longitudeIndex, row.L(), value, true);
      }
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
  @SuppressWarnings("cast")
  public String realmGet$suburb() {
    // Reads the suburb column from the bound row.
    proxyState.e.h();
    return (java.lang.String) proxyState.c.x(columnInfo.suburbIndex);
  }

  @Override
  public void realmSet$suburb(String value) {
    // Same two-branch write as the other optional setters, on suburbIndex.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.i().t(columnInfo.suburbIndex, row.L(), true);
      } else {
        row.i().u(columnInfo.suburbIndex, row.L(), value, true);
      }
      return;
    }
    proxyState.e.h();
    if (value == null) {
      proxyState.c.l(columnInfo.suburbIndex);
      return;
    }
    proxyState.c.e(columnInfo.suburbIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$postcode() {
    // Reads postcode as text, so leading zeros in the stored value survive.
    proxyState.e.h();
    return (java.lang.String) proxyState.c.x(columnInfo.postcodeIndex);
  }

  @Override
  public void realmSet$postcode(String value) {
    // Last of the seven writable fields; it uses the same guarded logic on postcodeIndex.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.i().t(columnInfo.postcodeIndex, row.L(), true);
      } else {
        row.i().u(columnInfo.postcodeIndex, row.L(), value, true);
      }
      return;
    }
    proxyState.e.h();
    if (value == null) {
      proxyState.c.l(columnInfo.postcodeIndex);
      return;
    }
    proxyState.c.e(columnInfo.postcodeIndex, value);
  }

  /**
   * Builds a fresh column-key set from the given schema, resolving all eight keys by name.
   */
  public static ModelFavouriteAddressColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ModelFavouriteAddressColumnInfo(schemaInfo);
  }

  // Returns a managed copy of the object, creating or updating its row in the realm.
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static ModelFavouriteAddress copyOrUpdate(Realm realm, ModelFavouriteAddressColumnInfo columnInfo,
      ModelFavouriteAddress object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // This flag is only consulted in the update branch, where it chooses whether the native write
    // skips unchanged values.
    ImportFlag checkSameValues = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
    // A live proxy from another thread is rejected with IllegalArgumentException. One whose realm
    // has the same d.c value as the target, the value equals compares as the path, is returned
    // untouched, because it is already managed there.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().e != null) {
        BaseRealm otherRealm = proxy.a().e;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.d.c.equals(realm.d.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
    // The cache maps source objects to proxies made earlier in the same call chain, so the same
    // input object passed twice yields one managed object and no second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ModelFavouriteAddress) cachedRealmObject;
    }
    ModelFavouriteAddress realmObject = null;
    // With update set, the row is looked up by primary key: a null id uses table.b(pkColumnIndex),
    // and a non-null id uses table.c(pkColumnIndex, primaryKey).
    if (update) {
      Table table = realm.k.i(ModelFavouriteAddress.class);
      long pkColumnIndex = columnInfo.idIndex;
      String primaryKey = object.realmGet$id();
      long rowIndex;
      if (primaryKey == null) {
        rowIndex = table.b(pkColumnIndex);
      } else {
        rowIndex = table.c(pkColumnIndex, primaryKey);
      }
      // A lookup result of -1 means no row matched. For example, id "abc" is absent, so update
      // turns false and the object is inserted by the else branch below.
      if (rowIndex == -1L) {
        update = false;
      } else {
        // Binds a proxy to the found row through the shared context and caches it before the
        // values are written. The finally block calls objectContext.a() even if construction
        // throws.
        try {
          UncheckedRow row = table.l(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          objectContext.a = realm;
          objectContext.b = row;
          objectContext.c = columnInfo;
          objectContext.d = false;
          objectContext.e = excludeFields;
          realmObject = new ModelFavouriteAddressProxy();
          ((Map) cache).put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }
    // Reached only when a matching row exists: all eight values, nulls included, go into a native
    // builder. nativeCreateOrUpdate is passed true plus the same-values flag, and the proxy made
    // above is returned.
    if (update) {
      Table table = realm.k.i(ModelFavouriteAddress.class);
      long sharedRealmPtr = table.d.getNativePtr();
      table.nativeGetColumnNames(table.b);
      long tablePtr = table.b;
      long builderPtr = OsObjectBuilder.nativeCreateBuilder();
      // ignoreSameValues is true only when the caller's flags include
      // CHECK_SAME_VALUES_BEFORE_SET.
      boolean ignoreSameValues = flags.contains(checkSameValues);
      long idColumn = columnInfo.idIndex;
      String idValue = object.realmGet$id();
      if (idValue == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, idColumn, idValue);
      }
      long addressColumn = columnInfo.addressIndex;
      String addressValue = object.realmGet$address();
      if (addressValue == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, addressColumn);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, addressColumn, addressValue);
      }
      long nameColumn = columnInfo.nameIndex;
      String nameValue = object.realmGet$name();
      if (nameValue == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, nameColumn);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, nameColumn, nameValue);
      }
      long googleplaceidColumn = columnInfo.googleplaceidIndex;
      String googleplaceidValue = object.realmGet$googleplaceid();
      if (googleplaceidValue == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, googleplaceidColumn);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, googleplaceidColumn, googleplaceidValue);
      }
      long latitudeColumn = columnInfo.latitudeIndex;
      String latitudeValue = object.realmGet$latitude();
      if (latitudeValue == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, latitudeColumn);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, latitudeColumn, latitudeValue);
      }
      long longitudeColumn = columnInfo.longitudeIndex;
      String longitudeValue = object.realmGet$longitude();
      if (longitudeValue == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, longitudeColumn);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, longitudeColumn, longitudeValue);
      }
      long suburbColumn = columnInfo.suburbIndex;
      String suburbValue = object.realmGet$suburb();
      if (suburbValue == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, suburbColumn);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, suburbColumn, suburbValue);
      }
      long postcodeColumn = columnInfo.postcodeIndex;
      String postcodeValue = object.realmGet$postcode();
      if (postcodeValue == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, postcodeColumn);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, postcodeColumn, postcodeValue);
      }
      // The builder is destroyed in finally, so a failed write does not leave it allocated.
      try {
        OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, ignoreSameValues);
      } finally {
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }
    } else {
      // The cache is checked again here. A hit returns the earlier proxy without building a new
      // row.
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        realmObject = (ModelFavouriteAddress) cachedCopy;
      } else {
        Table table = realm.k.i(ModelFavouriteAddress.class);
        OsSharedRealm sharedRealm = table.d;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.b);
        long tablePtr = table.b;
        // Insert path: the same eight columns are loaded in the same order as the update branch,
        // with null values added as nulls.
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext context = sharedRealm.context;
        flags.contains(checkSameValues);
        long idColumn = columnInfo.idIndex;
        String idValue = object.realmGet$id();
        if (idValue == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, idColumn, idValue);
        }
        long addressColumn = columnInfo.addressIndex;
        String addressValue = object.realmGet$address();
        if (addressValue == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, addressColumn);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, addressColumn, addressValue);
        }
        long nameColumn = columnInfo.nameIndex;
        String nameValue = object.realmGet$name();
        if (nameValue == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, nameColumn);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, nameColumn, nameValue);
        }
        long googleplaceidColumn = columnInfo.googleplaceidIndex;
        String googleplaceidValue = object.realmGet$googleplaceid();
        if (googleplaceidValue == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, googleplaceidColumn);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, googleplaceidColumn, googleplaceidValue);
        }
        long latitudeColumn = columnInfo.latitudeIndex;
        String latitudeValue = object.realmGet$latitude();
        if (latitudeValue == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, latitudeColumn);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, latitudeColumn, latitudeValue);
        }
        long longitudeColumn = columnInfo.longitudeIndex;
        String longitudeValue = object.realmGet$longitude();
        if (longitudeValue == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, longitudeColumn);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, longitudeColumn, longitudeValue);
        }
        long suburbColumn = columnInfo.suburbIndex;
        String suburbValue = object.realmGet$suburb();
        if (suburbValue == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, suburbColumn);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, suburbColumn, suburbValue);
        }
        long postcodeColumn = columnInfo.postcodeIndex;
        String postcodeValue = object.realmGet$postcode();
        if (postcodeValue == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, postcodeColumn);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, postcodeColumn, postcodeValue);
        }
        UncheckedRow row;
        try {
          // Passing false, false creates a new row instead of updating one. The returned pointer
          // is wrapped as the UncheckedRow the new proxy will bind to.
          long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
              false, false);
          row = new UncheckedRow(context, table, rowPtr);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.j.get();
        RealmSchema schema = realm.k;
        schema.a();
        // Takes column info from the realm schema for this class rather than the columnInfo
        // argument. The schema's a() call comes first.
        ColumnInfo rowColumnInfo = schema.f.a(ModelFavouriteAddress.class);
        List<String> excludeFields = Collections.emptyList();
        newObjectContext.a = realm;
        newObjectContext.b = row;
        newObjectContext.c = rowColumnInfo;
        newObjectContext.d = false;
        newObjectContext.e = excludeFields;
        // The context is filled just before construction, and a() on it runs right after, but here
        // not inside a finally block.
        realmObject = new ModelFavouriteAddressProxy();
        newObjectContext.a();
        ((Map) cache).put(object, realmObject);
      }
    }
    // The result is null only if every branch skipped assignment; each path above either returns
    // early or assigns realmObject.
    return realmObject;
  }

  // Copies the object into an unmanaged instance, reusing copies made at a lower depth.
  public static ModelFavouriteAddress createDetachedCopy(ModelFavouriteAddress realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Gives null when realmObject is null or currentDepth exceeds maxDepth, so callers must handle
    // a null copy.
    if (currentDepth <= maxDepth && realmObject != null) {
      RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
      ModelFavouriteAddress unmanagedObject;
      if (cachedObject == null) {
        unmanagedObject = new ModelFavouriteAddress();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
      } else {
        // A copy already made at the same or a smaller depth is reused as is. For example, cached
        // at depth 1 and reached again at depth 3, the cached copy returns. Reached at depth 0
        // instead, the same instance is refilled and its recorded depth lowered to 0.
        if (currentDepth >= cachedObject.a) {
          return (ModelFavouriteAddress) cachedObject.b;
        }
        unmanagedObject = (ModelFavouriteAddress) cachedObject.b;
        cachedObject.a = currentDepth;
      }
      // Copies all eight values through the plain model's setters, so the result no longer depends
      // on the realm.
      unmanagedObject.realmSet$id(realmObject.realmGet$id());
      unmanagedObject.realmSet$address(realmObject.realmGet$address());
      unmanagedObject.realmSet$name(realmObject.realmGet$name());
      unmanagedObject.realmSet$googleplaceid(realmObject.realmGet$googleplaceid());
      unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
      unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
      unmanagedObject.realmSet$suburb(realmObject.realmGet$suburb());
      unmanagedObject.realmSet$postcode(realmObject.realmGet$postcode());
      return unmanagedObject;
    }
    return null;
  }

  @Override
  public String toString() {
    // An invalid proxy prints a fixed text without reading its row, which avoids accessor calls on
    // an invalid row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = GeneratedOutlineSupport.newBuilder("ModelFavouriteAddress = proxy[", "{id:");
    // Each field is printed as its value or the text null, in schema order from id to postcode.
    GeneratedOutlineSupport.append(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{address:");
    GeneratedOutlineSupport.append(stringBuilder, realmGet$address() != null ? realmGet$address() : "null", "}", ",", "{name:");
    GeneratedOutlineSupport.append(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{googleplaceid:");
    GeneratedOutlineSupport.append(stringBuilder, realmGet$googleplaceid() != null ? realmGet$googleplaceid() : "null", "}", ",",
        "{latitude:");
    GeneratedOutlineSupport.append(stringBuilder, realmGet$latitude() != null ? realmGet$latitude() : "null", "}", ",", "{longitude:");
    GeneratedOutlineSupport.append(stringBuilder, realmGet$longitude() != null ? realmGet$longitude() : "null", "}", ",", "{suburb:");
    GeneratedOutlineSupport.append(stringBuilder, realmGet$suburb() != null ? realmGet$suburb() : "null", "}", ",", "{postcode:");
    return GeneratedOutlineSupport.appendToString(stringBuilder, realmGet$postcode() != null ? realmGet$postcode() : "null", "}", "]");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires exactly this proxy class, so a plain ModelFavouriteAddress never equals a proxy
    // even with identical values.
    if (o == null || ModelFavouriteAddressProxy.class != o.getClass()) return false;

    ModelFavouriteAddressProxy aModelFavouriteAddress = (ModelFavouriteAddressProxy) o;

    BaseRealm realm = proxyState.e;
    BaseRealm otherRealm = aModelFavouriteAddress.proxyState.e;
    String path = realm.d.c;
    String otherPath = otherRealm.d.c;
    // Proxies from realms at different paths are unequal; two null paths count as the same.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Frozen and live objects differ, and so do objects read at different versions of the same
    // realm.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.c.i().j();
    String otherTableName = aModelFavouriteAddress.proxyState.c.i().j();
    // Once realm and version match, the table names must also match.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The final test is row identity, L(), so two proxies over the same row are equal whatever
    // their field values.
    return proxyState.c.L() == aModelFavouriteAddress.proxyState.c.L();
  }

  @Override
  public int hashCode() {
    // Uses the same three parts as equals, path, table name and row key, but not frozen state or
    // version, which equals also checks.
    String realmName = proxyState.e.d.c;
    String tableName = proxyState.c.i().j();
    long rowIndex = proxyState.c.L();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row key into an int. For example, key 0x100000002 gives 0x100000002 ^ 0x1 =
    // 0x100000003, and the cast keeps 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
