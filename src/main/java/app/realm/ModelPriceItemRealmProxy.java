/*
 * Maps ModelPriceItem objects onto rows of a five-column table: stationCode, fueltype, price,
 * lastupdated and the primary key "key". The static schema and ModelPriceItemColumnInfo fix each
 * column's name and position. copyOrUpdate loads a shared object context with a realm, a row and
 * column info, constructs a proxy that takes that context in injectObjectContext, and then clears
 * the context again. After that, every realmGet$/realmSet$ call reads or writes the bound row
 * directly. createDetachedCopy goes the other way, copying a bound row's values into a plain
 * ModelPriceItem.
 */
package app.realm;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelPriceItem;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;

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
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"all"})
public class ModelPriceItemRealmProxy extends ModelPriceItem
    implements RealmObjectProxy, ModelPriceItemRealmProxyInterface {

  // Holds the table layout that the static block builds once. It lists the same five properties,
  // in the same order, as ModelPriceItemColumnInfo.
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  // Is set only by injectObjectContext and is then used by every accessor to locate its column in
  // the row.
  public ModelPriceItemColumnInfo columnInfo;
  // Is null until injectObjectContext runs, and holds the realm, row and construction flags for
  // this proxy.
  public ProxyState<ModelPriceItem> proxyState;

  // Builds the schema of the ModelPriceItem table.
  static {
    long[] persistedProperties = new long[5];
    long[] computedProperties = new long[0];
    // stationCode is the only property passed true to convertFromRealmFieldType and true as the
    // last flag of nativeCreatePersistedProperty; the other four pass false in both places.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("stationCode",
        Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, true);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("fueltype",
        Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("price",
        Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("lastupdated",
        Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false, false);
    // key alone gets true as the third flag, which matches copyOrUpdate using keyIndex as the
    // primary-key column and realmSet$key refusing changes.
    persistedProperties[4] = Property.nativeCreatePersistedProperty("key",
        Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("ModelPriceItem", null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  @SuppressWarnings("all")
  public static final class ModelPriceItemColumnInfo extends ColumnInfo {
    public long stationCodeIndex;
    public long fueltypeIndex;
    public long priceIndex;
    public long lastupdatedIndex;
    public long keyIndex;

    public ModelPriceItemColumnInfo(OsSchemaInfo schemaInfo) {
      // The 5 matches the five columns registered below.
      super(5, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelPriceItem");
      this.stationCodeIndex = addColumnDetails("stationCode", "stationCode", objectSchemaInfo);
      this.fueltypeIndex = addColumnDetails("fueltype", "fueltype", objectSchemaInfo);
      this.priceIndex = addColumnDetails("price", "price", objectSchemaInfo);
      this.lastupdatedIndex = addColumnDetails("lastupdated", "lastupdated", objectSchemaInfo);
      this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
    }

    @Override
    public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
      final ModelPriceItemColumnInfo src1 = (ModelPriceItemColumnInfo) src;
      final ModelPriceItemColumnInfo dst1 = (ModelPriceItemColumnInfo) dst;
      dst1.stationCodeIndex = src1.stationCodeIndex;
      dst1.fueltypeIndex = src1.fueltypeIndex;
      dst1.priceIndex = src1.priceIndex;
      dst1.lastupdatedIndex = src1.lastupdatedIndex;
      dst1.keyIndex = src1.keyIndex;
    }
  }

  public ModelPriceItemRealmProxy() {
    // This ends the construction phase. Before it, setters drop their writes, or write them as
    // defaults, depending on acceptDefaultValue.
    this.proxyState.setConstructionFinished();
  }

  @Override
  public void injectObjectContext() {
    // Returns early once bound, so a second call never rebinds the proxy to a different row.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (ModelPriceItemColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<ModelPriceItem>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$stationCode() {
    // Validates the owning realm before reading the native row, so a realm that is no longer
    // usable fails here instead of returning a stale value.
    proxyState.realm.checkIfValid();
    // The column stores a long, and it is narrowed to int here to match the int setter.
    return (int) proxyState.row.getLong(columnInfo.stationCodeIndex);
  }

  @Override
  public void realmSet$stationCode(int value) {
    // While the object is still being built, writes count only when acceptDefaultValue is true.
    // copyOrUpdate sets it to false, so values assigned during construction never overwrite the
    // row's stored data.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      // Writes through the table with the row's object key, because the row accessor path is used
      // only after construction finishes.
      row.getTable().setLong(columnInfo.stationCodeIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.stationCodeIndex, value);
  }

  @Override
  public String realmGet$fueltype() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.fueltypeIndex);
  }

  @Override
  public void realmSet$fueltype(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      // A null string becomes a null cell rather than an empty string.
      if (value == null) {
        row.getTable().setNull(columnInfo.fueltypeIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.fueltypeIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.fueltypeIndex);
    } else {
      proxyState.row.setString(columnInfo.fueltypeIndex, value);
    }
  }

  @Override
  public String realmGet$price() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.priceIndex);
  }

  @Override
  public void realmSet$price(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.priceIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.priceIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.priceIndex);
    } else {
      proxyState.row.setString(columnInfo.priceIndex, value);
    }
  }

  @Override
  public Date realmGet$lastupdated() {
    proxyState.realm.checkIfValid();
    // An empty cell comes back as null rather than a Date; this check must come before getDate.
    if (proxyState.row.isNull(columnInfo.lastupdatedIndex)) {
      return null;
    }
    return proxyState.row.getDate(columnInfo.lastupdatedIndex);
  }

  @Override
  public void realmSet$lastupdated(Date value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.lastupdatedIndex, row.getObjectKey(), true);
      } else {
        // Follows the same construction-phase rule as the string setters, storing the Date through
        // the table by object key.
        row.getTable().setDate(columnInfo.lastupdatedIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.lastupdatedIndex);
    } else {
      proxyState.row.setDate(columnInfo.lastupdatedIndex, value);
    }
  }

  @Override
  public String realmGet$key() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.keyIndex);
  }

  @Override
  public void realmSet$key(String value) {
    // Writes during construction are dropped, so the key a row was created with is kept.
    if (proxyState.underConstruction) {
      // Ignored while the object is being constructed.
      return;
    }
    proxyState.realm.checkIfValid();
    // Once constructed, every attempt to set the key throws, even with the same value, because the
    // key identifies the row that copyOrUpdate matches on.
    throw new RealmException(
      "Primary key field 'key' cannot be changed after object was created.");
  }

  // Returns a proxy bound to a row in realm for object. A managed, unfrozen object from another
  // thread throws, and one already in a realm with the same canonical path is returned unchanged.
  // A cached copy is returned from cache. Otherwise the object's key is looked up when update is
  // true: if it matches, that row is overwritten with every field; if it does not match, or update
  // is false, a new row is inserted. Each new proxy is put in cache under the source object, so a
  // repeated call reuses it.
  public static ModelPriceItem copyOrUpdate(Realm realm, ModelPriceItemColumnInfo columnInfo,
      ModelPriceItem object,
      boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    ImportFlag checkSameValues = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.proxyState().realm != null) {
        BaseRealm otherRealm = proxy.proxyState().realm;
        // Objects bound to another thread's realm are rejected outright rather than copied.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException(
              "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Two realms with the same canonical path hold the same data, so the object needs no copy.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // The cache is keyed by the source object. A source already copied in this pass returns the
    // same proxy rather than making a second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ModelPriceItem) cachedRealmObject;
    }

    ModelPriceItem realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.schema.getTable(ModelPriceItem.class);
      long pkColumnIndex = columnInfo.keyIndex;
      String value = object.realmGet$key();
      long rowIndex;
      // A null key is matched against a null cell with findFirstNull, so a null primary key can
      // still find one existing row.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // -1 means no row has this key, so the code falls through to the insert branch below.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          // These context fields are what injectObjectContext copies into the proxy built on the
          // next line; acceptDefaultValue false stops values written during construction from
          // reaching the found row.
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = columnInfo;
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          realmObject = new ModelPriceItemRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Clearing in finally keeps the context from leaking this row into the next proxy
          // constructed on the thread, even if construction throws.
          objectContext.clear();
        }
      }
    }
    if (canUpdate) {
      // Writes every field into the existing row with the same primary key.
      Table table = realm.schema.getTable(ModelPriceItem.class);
      long sharedRealmPtr = table.sharedRealm.getNativePtr();
      table.nativeGetColumnNames(table.nativeTableRefPtr);
      long tablePtr = table.nativeTableRefPtr;
      long builderPtr = OsObjectBuilder.nativeCreateBuilder();
      // When the caller passes CHECK_SAME_VALUES_BEFORE_SET, this flag goes to the native write so
      // cells whose values are unchanged can be skipped.
      boolean ignoreSameValues = flags.contains(checkSameValues);
      long stationCodeIndex = columnInfo.stationCodeIndex;
      // The int from the getter is boxed here, so the null branch below is never taken for
      // stationCode.
      Integer stationCode = object.realmGet$stationCode();
      if (stationCode == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, stationCodeIndex);
      } else {
        OsObjectBuilder.nativeAddInteger(builderPtr, stationCodeIndex, stationCode.intValue());
      }
      long fueltypeIndex = columnInfo.fueltypeIndex;
      String fueltype = object.realmGet$fueltype();
      if (fueltype == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, fueltypeIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, fueltypeIndex, fueltype);
      }
      long priceIndex = columnInfo.priceIndex;
      String price = object.realmGet$price();
      if (price == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, priceIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, priceIndex, price);
      }
      long lastupdatedIndex = columnInfo.lastupdatedIndex;
      Date lastupdated = object.realmGet$lastupdated();
      if (lastupdated == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, lastupdatedIndex);
      } else {
        // Dates go into the builder as milliseconds since the epoch, the value of getTime.
        OsObjectBuilder.nativeAddDate(builderPtr, lastupdatedIndex, lastupdated.getTime());
      }
      long keyIndex = columnInfo.keyIndex;
      String key = object.realmGet$key();
      if (key == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, keyIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, keyIndex, key);
      }
      try {
        // true here selects update mode, so the row already holding this key receives the values.
        // realmObject already points at that row from the lookup above.
        OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, ignoreSameValues);
      } finally {
        // The native builder is released in finally, whether the write succeeds or throws.
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }
    } else {
      // The cache is checked again because the update branch can fall through here without having
      // looked for a cached copy.
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        realmObject = (ModelPriceItem) cachedCopy;
      } else {
        // Creates a new managed row from the unmanaged object's fields.
        Table table = realm.schema.getTable(ModelPriceItem.class);
        OsSharedRealm sharedRealm = table.sharedRealm;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.nativeTableRefPtr);
        long tablePtr = table.nativeTableRefPtr;
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext context = sharedRealm.context;
        flags.contains(checkSameValues);
        long stationCodeIndex = columnInfo.stationCodeIndex;
        Integer stationCode = object.realmGet$stationCode();
        if (stationCode == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, stationCodeIndex);
        } else {
          OsObjectBuilder.nativeAddInteger(builderPtr, stationCodeIndex, stationCode.intValue());
        }
        long fueltypeIndex = columnInfo.fueltypeIndex;
        String fueltype = object.realmGet$fueltype();
        if (fueltype == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, fueltypeIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, fueltypeIndex, fueltype);
        }
        long priceIndex = columnInfo.priceIndex;
        String price = object.realmGet$price();
        if (price == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, priceIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, priceIndex, price);
        }
        long lastupdatedIndex = columnInfo.lastupdatedIndex;
        Date lastupdated = object.realmGet$lastupdated();
        if (lastupdated == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, lastupdatedIndex);
        } else {
          OsObjectBuilder.nativeAddDate(builderPtr, lastupdatedIndex, lastupdated.getTime());
        }
        long keyIndex = columnInfo.keyIndex;
        String key = object.realmGet$key();
        if (key == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, keyIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, keyIndex, key);
        }
        UncheckedRow row;
        try {
          // false, false means insert only and no same-value check; the returned row key names the
          // new row.
          long rowKey = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
              false, false);
          row = new UncheckedRow(context, table, rowKey);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        // The column info comes from the realm schema after checkIndices, rather than from the
        // columnInfo argument, so the proxy matches the schema's current positions.
        schema.checkIndices();
        ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(ModelPriceItem.class);
        List<String> excludeFields = Collections.emptyList();
        copyContext.realm = realm;
        copyContext.row = row;
        copyContext.columnInfo = rowColumnInfo;
        copyContext.acceptDefaultValue = false;
        copyContext.excludeFields = excludeFields;
        realmObject = new ModelPriceItemRealmProxy();
        // The context is cleared right after construction, as in the update branch, though not
        // inside a finally here.
        copyContext.clear();
        cache.put(object, (RealmObjectProxy) realmObject);
      }
    }
    return realmObject;
  }

  public static ModelPriceItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ModelPriceItemColumnInfo(schemaInfo);
  }

  // Copies a bound object's values into a new plain ModelPriceItem, stopping past maxDepth. For
  // example, at maxDepth 2, depth 3 returns null. If the object was already copied at minDepth 3,
  // a visit at depth 4 returns that copy unchanged, while a visit at depth 1 refills the same copy
  // and lowers minDepth to 1.
  public static ModelPriceItem createDetachedCopy(ModelPriceItem realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth <= maxDepth) {
      RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
      ModelPriceItem unmanagedObject;
      if (cachedObject == null) {
        unmanagedObject = new ModelPriceItem();
        // The copy is cached before its fields are filled, so a cycle that reaches this object
        // again finds the copy instead of recursing.
        cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
      } else {
        // An earlier copy made at this depth or shallower was filled at least as deeply, so it can
        // be returned as is.
        if (currentDepth >= cachedObject.minDepth) {
          return (ModelPriceItem) cachedObject.object;
        }
        unmanagedObject = (ModelPriceItem) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
      unmanagedObject.realmSet$stationCode(realmObject.realmGet$stationCode());
      unmanagedObject.realmSet$fueltype(realmObject.realmGet$fueltype());
      unmanagedObject.realmSet$price(realmObject.realmGet$price());
      unmanagedObject.realmSet$lastupdated(realmObject.realmGet$lastupdated());
      // The key is copied last, like every other field, through its setter on the plain object.
      unmanagedObject.realmSet$key(realmObject.realmGet$key());
      return unmanagedObject;
    }
    return null;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object yields the fixed text "Invalid object" instead of reading columns that may
    // be gone.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The output looks like ModelPriceItem =
    // proxy[{stationCode:12},{fueltype:null},...,{key:abc}], with null fields shown as the word
    // null.
    StringBuilder stringBuilder = new StringBuilder("ModelPriceItem = proxy[");
    stringBuilder.append("{stationCode:");
    stringBuilder.append(realmGet$stationCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fueltype:");
    stringBuilder.append(realmGet$fueltype() != null ? realmGet$fueltype() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{price:");
    stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastupdated:");
    stringBuilder.append(realmGet$lastupdated() != null ? realmGet$lastupdated() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{key:");
    stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash is built from the realm path, table name and row key, the same identity equals
    // compares apart from version and frozen state.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR with its high half: key 5 gives 5, while key
    // 4294967297 (2^32+1) gives 4294967297 ^ 1 = 4294967296, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null)
      return false;
    if (ModelPriceItemRealmProxy.class != o.getClass())
      return false;
    ModelPriceItemRealmProxy aModelPriceItem = (ModelPriceItemRealmProxy) o;

    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aModelPriceItem.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path == null ? otherPath != null : !path.equals(otherPath))
      return false;
    // A frozen and a live view of the same row are treated as different objects.
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Proxies read at different realm versions compare unequal even when they share a row key.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aModelPriceItem.proxyState.row.getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName))
      return false;

    // The object key is compared last, after realm and table agree, because a key only identifies
    // a row within one table.
    if (proxyState.row.getObjectKey() != aModelPriceItem.proxyState.row.getObjectKey())
      return false;

    return true;
  }
}
