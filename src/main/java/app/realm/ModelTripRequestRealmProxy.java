/*
 * Backs a ModelTripRequest with one table row. ModelTripRequestColumnInfo resolves the eight
 * column keys by name, and every accessor reads or writes the row through proxyState using those
 * keys. b() fills proxyState and columnInfo from the thread's BaseRealm.j context, so a caller
 * sets that context before constructing a proxy and clears it afterwards, as copyOrUpdate does.
 * copyOrUpdate turns an unmanaged object into a new row and also copies its window and viewport
 * links. createDetachedCopy goes the other way, down to a depth limit, and equals and hashCode
 * identify the row rather than field values.
 */
package app.realm;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;

import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelTripRequest;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelViewPort;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelWindowTrip;

import com.android.tools.r8.GeneratedOutlineSupport;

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

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ModelTripRequestRealmProxy extends ModelTripRequest
    implements RealmObjectProxy, app.realm.RealmMyTripInterface {

  /**
   * The expected schema is built once, when the class loads: eight persisted properties, two of
   * them links to other tables.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public ModelTripRequestColumnInfo columnInfo;
  public ProxyState<ModelTripRequest> proxyState;

  public ModelTripRequestRealmProxy() {
    // This body dereferences proxyState, so it must already be set by the time the constructor
    // body runs; b() sets it from the BaseRealm.j context, which is why copyOrUpdate fills that
    // context before calling new.
    proxyState.c();
  }

  // Copies an unmanaged object into the realm, or returns it as is if it already belongs to that realm.
  public static ModelTripRequest copyOrUpdate(Realm realm, ModelTripRequestColumnInfo columnInfo, ModelTripRequest object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and are always copied. A managed proxy from a Realm on
    // another thread throws, and one whose Realm has the same d.c as this one is returned
    // unchanged, with no new row and no cache entry.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().e != null) {
        final BaseRealm otherRealm = proxy.a().e;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.d.c.equals(realm.d.c)) {
          return object;
        }
      }
    }
    BaseRealm.j.get();
    // A source already copied during this call returns its earlier proxy, so an object reached
    // twice in one object graph still gets a single row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ModelTripRequest) cachedRealmObject;
    }
    RealmObjectProxy cachedCopy = cache.get(object);
    ModelTripRequest result;
    if (cachedCopy != null) {
      result = (ModelTripRequest) cachedCopy;
    } else {
      // The update argument never selects an existing row for this object: it is always inserted
      // as a new row, and update is only passed on to the copies of the linked objects below.
      Table table = realm.k.i(ModelTripRequest.class);
      OsSharedRealm sharedRealm = table.d;
      long sharedRealmPtr = sharedRealm.getNativePtr();
      table.nativeGetColumnNames(table.b);
      long tablePtr = table.b;
      long builderPtr = OsObjectBuilder.nativeCreateBuilder();
      NativeContext context = sharedRealm.context;
      flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

      // Each scalar is added to the native builder under its column key; a null String or boxed
      // value is added as null instead.
      long profileidKey = columnInfo.profileidIndex;
      String profileid = object.realmGet$profileid();
      if (profileid == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, profileidKey);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, profileidKey, profileid);
      }
      long polylineKey = columnInfo.polylineIndex;
      String polyline = object.realmGet$polyline();
      if (polyline == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, polylineKey);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, polylineKey, polyline);
      }
      long aspectratioKey = columnInfo.aspectratioIndex;
      Float aspectratio = object.realmGet$aspectratio();
      if (aspectratio == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, aspectratioKey);
      } else {
        OsObjectBuilder.nativeAddFloat(builderPtr, aspectratioKey, aspectratio);
      }
      long includestationsinwindowKey = columnInfo.includestationsinwindowIndex;
      Boolean includestationsinwindow = object.realmGet$includestationsinwindow();
      if (includestationsinwindow == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, includestationsinwindowKey);
      } else {
        OsObjectBuilder.nativeAddBoolean(builderPtr, includestationsinwindowKey, includestationsinwindow);
      }
      long includealternatefuelsKey = columnInfo.includealternatefuelsIndex;
      Boolean includealternatefuels = object.realmGet$includealternatefuels();
      if (includealternatefuels == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, includealternatefuelsKey);
      } else {
        OsObjectBuilder.nativeAddBoolean(builderPtr, includealternatefuelsKey, includealternatefuels);
      }
      long includepricingKey = columnInfo.includepricingIndex;
      Boolean includepricing = object.realmGet$includepricing();
      if (includepricing == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, includepricingKey);
      } else {
        OsObjectBuilder.nativeAddBoolean(builderPtr, includepricingKey, includepricing);
      }

      UncheckedRow row;
      try {
        // The first false asks for a plain create rather than an update, and the returned native
        // row pointer is wrapped as a row of this table.
        long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, false, false);
        row = new UncheckedRow(context, table, rowPtr);
      } finally {
        // The builder is destroyed even when row creation throws, so its native memory is not
        // held.
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }

      // The new proxy takes its realm, row, column info, flag and excluded fields from this
      // context, so all five are set before construction and objectContext.a() clears them
      // afterwards. The column info here comes from the schema, not from the columnInfo argument.
      final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
      RealmSchema schema = realm.k;
      schema.a();
      ColumnInfo rowColumnInfo = schema.f.a(ModelTripRequest.class);
      List<String> excludeFields = Collections.<String>emptyList();
      objectContext.a = realm;
      objectContext.b = row;
      objectContext.c = rowColumnInfo;
      objectContext.d = false;
      objectContext.e = excludeFields;
      ModelTripRequestRealmProxy proxy = new ModelTripRequestRealmProxy();
      objectContext.a();
      // The proxy enters the cache before the links are copied, so a linked object that leads back
      // to this source finds this proxy instead of creating a second row.
      cache.put(object, proxy);

      // A null window clears the link. A window already copied in this call is linked directly;
      // otherwise it is copied with its own column info taken from the schema, sharing this cache,
      // update flag and import flags.
      ModelWindowTrip windowObj = object.realmGet$window();
      if (windowObj == null) {
        proxy.realmSet$window(null);
      } else {
        ModelWindowTrip cachedWindow = (ModelWindowTrip) cache.get(windowObj);
        if (cachedWindow != null) {
          proxy.realmSet$window(cachedWindow);
        } else {
          RealmSchema windowSchema = realm.k;
          windowSchema.a();
          proxy.realmSet$window(app.realm.ModelWindowTripRealmProxy.copyOrUpdate(realm, (app.realm.ModelWindowTripRealmProxy.ModelWindowTripColumnInfo) windowSchema.f.a(ModelWindowTrip.class), windowObj, update, cache, flags));
        }
      }

      // The viewport link follows the same three cases as window: null clears, cached is reused,
      // anything else is copied.
      ModelViewPort viewportObj = object.realmGet$viewport();
      if (viewportObj == null) {
        proxy.realmSet$viewport(null);
      } else {
        ModelViewPort cachedViewport = (ModelViewPort) cache.get(viewportObj);
        if (cachedViewport != null) {
          proxy.realmSet$viewport(cachedViewport);
        } else {
          RealmSchema viewportSchema = realm.k;
          viewportSchema.a();
          proxy.realmSet$viewport(app.realm.ModelViewPortRealmProxy.copyOrUpdate(realm, (app.realm.ModelViewPortRealmProxy.ModelViewPortColumnInfo) viewportSchema.f.a(ModelViewPort.class), viewportObj, update, cache, flags));
        }
      }
      result = proxy;
    }
    return result;
  }

  public static ModelTripRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ModelTripRequestColumnInfo(schemaInfo);
  }

  // Builds an unmanaged copy, following links down to maxDepth.
  public static ModelTripRequest createDetachedCopy(ModelTripRequest realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth the result is null rather than an empty object.
    if (currentDepth > maxDepth) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ModelTripRequest unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ModelTripRequest();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A cached copy is returned as is only when it was filled at the same or a smaller depth.
      // Reached again at depth 0 after being cached at depth 3, it is refilled and its recorded
      // depth lowered to 0, so its links get copied further.
      if (currentDepth >= cachedObject.a) {
        return (ModelTripRequest) cachedObject.b;
      }
      unmanagedObject = (ModelTripRequest) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    unmanagedObject.realmSet$profileid(realmObject.realmGet$profileid());
    unmanagedObject.realmSet$polyline(realmObject.realmGet$polyline());
    unmanagedObject.realmSet$aspectratio(realmObject.realmGet$aspectratio());
    ModelWindowTrip windowObj = realmObject.realmGet$window();
    // Links are copied one level deeper. Called with currentDepth 0 and maxDepth 0, window and
    // viewport are requested at depth 1, which already exceeds maxDepth.
    int nextDepth = currentDepth + 1;
    unmanagedObject.realmSet$window(app.realm.ModelWindowTripRealmProxy.createDetachedCopy(windowObj, nextDepth, maxDepth, cache));
    unmanagedObject.realmSet$viewport(app.realm.ModelViewPortRealmProxy.createDetachedCopy(realmObject.realmGet$viewport(), nextDepth, maxDepth, cache));
    unmanagedObject.realmSet$includestationsinwindow(realmObject.realmGet$includestationsinwindow());
    unmanagedObject.realmSet$includealternatefuels(realmObject.realmGet$includealternatefuels());
    unmanagedObject.realmSet$includepricing(realmObject.realmGet$includepricing());
    return unmanagedObject;
  }

  @Override
  public void b() {
    // A proxy whose state is already set keeps it, so a repeated call cannot rebind it to another
    // row or column info.
    if (proxyState != null) {
      return;
    }
    // From the context, a is the realm, b the row, c the column info, d the flag stored in
    // proxyState.f and e the excluded field names stored in proxyState.g.
    final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
    this.columnInfo = (ModelTripRequestColumnInfo) context.c;
    this.proxyState = new ProxyState<ModelTripRequest>(this);
    this.proxyState.e = context.a;
    this.proxyState.c = context.b;
    this.proxyState.f = context.d;
    this.proxyState.g = context.e;
  }

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  @Override
  public String realmGet$profileid() {
    // Every getter calls h() on the realm before touching the row, then reads the column by its
    // key in columnInfo.
    proxyState.e.h();
    return proxyState.c.x(columnInfo.profileidIndex);
  }

  @Override
  public void realmSet$profileid(String value) {
    // When proxyState.b is set, the write is dropped unless proxyState.f is also set, and
    // otherwise goes through the row's table at L() with a final true. When it is clear, h() runs
    // first and the row is written directly. In both paths null clears the column instead of
    // storing a string.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (value == null) {
        proxyState.c.i().t(columnInfo.profileidIndex, proxyState.c.L(), true);
        return;
      }
      proxyState.c.i().u(columnInfo.profileidIndex, proxyState.c.L(), value, true);
    } else {
      proxyState.e.h();
      if (value == null) {
        proxyState.c.l(columnInfo.profileidIndex);
      } else {
        proxyState.c.e(columnInfo.profileidIndex, value);
      }
    }
  }

  @Override
  public String realmGet$polyline() {
    proxyState.e.h();
    return proxyState.c.x(columnInfo.polylineIndex);
  }

  @Override
  public void realmSet$polyline(String value) {
    // Same two write paths as profileid, applied to the polyline column.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (value == null) {
        proxyState.c.i().t(columnInfo.polylineIndex, proxyState.c.L(), true);
        return;
      }
      proxyState.c.i().u(columnInfo.polylineIndex, proxyState.c.L(), value, true);
    } else {
      proxyState.e.h();
      if (value == null) {
        proxyState.c.l(columnInfo.polylineIndex);
      } else {
        proxyState.c.e(columnInfo.polylineIndex, value);
      }
    }
  }

  @Override
  public float realmGet$aspectratio() {
    proxyState.e.h();
    return proxyState.c.v(columnInfo.aspectratioIndex);
  }

  @Override
  public void realmSet$aspectratio(float value) {
    // A float has no null case, so both paths only store the value: through the table with q, or
    // directly with f.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      proxyState.c.i().q(columnInfo.aspectratioIndex, proxyState.c.L(), value, true);
    } else {
      proxyState.e.h();
      proxyState.c.f(columnInfo.aspectratioIndex, value);
    }
  }

  @Override
  public ModelWindowTrip realmGet$window() {
    proxyState.e.h();
    // k reports an empty link, which gives null; otherwise S returns the object whose row key t
    // reads from the link column, with no excluded fields.
    if (proxyState.c.k(columnInfo.windowIndex)) {
      return null;
    }
    return proxyState.e.S(ModelWindowTrip.class, proxyState.c.t(columnInfo.windowIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$window(ModelWindowTrip value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // With proxyState.b set, a field named in proxyState.g, the excluded names from the context,
      // is left untouched.
      if (proxyState.g.contains("window")) {
        return;
      }
      // An unmanaged target is copied into the Realm first, because the link stores the target
      // proxy's row key L(), which only a managed proxy has.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e).copyToRealm(value);
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.K(columnInfo.windowIndex);
      } else {
        proxyState.a(value);
        row.i().r(columnInfo.windowIndex, row.L(), ((RealmObjectProxy) value).a().c.L(), true);
      }
    } else {
      proxyState.e.h();
      if (value == null) {
        // Outside proxyState.b, null clears the link with K and a non-null value stores the
        // target's row key with y. No copy is made on this path, so value must already be a
        // managed proxy.
        proxyState.c.K(columnInfo.windowIndex);
      } else {
        proxyState.a(value);
        proxyState.c.y(columnInfo.windowIndex, ((RealmObjectProxy) value).a().c.L());
      }
    }
  }

  @Override
  public ModelViewPort realmGet$viewport() {
    proxyState.e.h();
    if (proxyState.c.k(columnInfo.viewportIndex)) {
      return null;
    }
    return proxyState.e.S(ModelViewPort.class, proxyState.c.t(columnInfo.viewportIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$viewport(ModelViewPort value) {
    // The viewport setter mirrors the window setter, with "viewport" as the name checked against
    // the excluded fields.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("viewport")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e).copyToRealm(value);
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.K(columnInfo.viewportIndex);
      } else {
        proxyState.a(value);
        row.i().r(columnInfo.viewportIndex, row.L(), ((RealmObjectProxy) value).a().c.L(), true);
      }
    } else {
      proxyState.e.h();
      if (value == null) {
        proxyState.c.K(columnInfo.viewportIndex);
      } else {
        proxyState.a(value);
        proxyState.c.y(columnInfo.viewportIndex, ((RealmObjectProxy) value).a().c.L());
      }
    }
  }

  @Override
  public boolean realmGet$includestationsinwindow() {
    proxyState.e.h();
    return proxyState.c.s(columnInfo.includestationsinwindowIndex);
  }

  @Override
  public void realmSet$includestationsinwindow(boolean value) {
    // The boolean setters follow the scalar pattern without a null case, writing through n on
    // either the table or the row.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      proxyState.c.i().n(columnInfo.includestationsinwindowIndex, proxyState.c.L(), value, true);
    } else {
      proxyState.e.h();
      proxyState.c.n(columnInfo.includestationsinwindowIndex, value);
    }
  }

  @Override
  public boolean realmGet$includealternatefuels() {
    proxyState.e.h();
    return proxyState.c.s(columnInfo.includealternatefuelsIndex);
  }

  @Override
  public void realmSet$includealternatefuels(boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      proxyState.c.i().n(columnInfo.includealternatefuelsIndex, proxyState.c.L(), value, true);
    } else {
      proxyState.e.h();
      proxyState.c.n(columnInfo.includealternatefuelsIndex, value);
    }
  }

  @Override
  public boolean realmGet$includepricing() {
    proxyState.e.h();
    return proxyState.c.s(columnInfo.includepricingIndex);
  }

  @Override
  public void realmSet$includepricing(boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      proxyState.c.i().n(columnInfo.includepricingIndex, proxyState.c.L(), value, true);
    } else {
      proxyState.e.h();
      proxyState.c.n(columnInfo.includepricingIndex, value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The builder is sized for 8 persisted and 0 computed properties. Each scalar gives its name,
    // type and three flags, and each link names its target class; the string columns pass false as
    // the last flag, where the float and booleans pass true.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelTripRequest", 8, 0);
    builder.b("profileid", RealmFieldType.STRING, false, false, false);
    builder.b("polyline", RealmFieldType.STRING, false, false, false);
    builder.b("aspectratio", RealmFieldType.FLOAT, false, false, true);
    builder.addPersistedLinkProperty("window", RealmFieldType.OBJECT, "ModelWindowTrip");
    builder.addPersistedLinkProperty("viewport", RealmFieldType.OBJECT, "ModelViewPort");
    builder.b("includestationsinwindow", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("includealternatefuels", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("includepricing", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  @Override
  public boolean equals(Object o) {
    // Proxies are equal only when they refer to the same row in the same state: equal realm path
    // d.c, same frozen state, equal version ID, same table name and same row key. Two proxies of
    // one row, one frozen and one live, are therefore not equal.
    if (this == o) {
      return true;
    }
    if (o == null || ModelTripRequestRealmProxy.class != o.getClass()) {
      return false;
    }
    ModelTripRequestRealmProxy other = (ModelTripRequestRealmProxy) o;
    BaseRealm realm = proxyState.e;
    BaseRealm otherRealm = other.proxyState.e;
    String path = realm.d.c;
    String otherPath = otherRealm.d.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }
    String tableName = proxyState.c.i().j();
    String otherTableName = other.proxyState.c.i().j();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }
    return proxyState.c.L() == other.proxyState.c.L();
  }

  @Override
  public int hashCode() {
    // Only path, table name and row key feed the hash, so equal proxies always hash alike. >>>
    // binds tighter than ^, so the key's halves are xored: 0x200000001 gives 0x200000003, which
    // the cast turns into 3.
    String realmName = proxyState.e.d.c;
    String tableName = proxyState.c.i().j();
    long rowKey = proxyState.c.L();
    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowKey >>> 32 ^ rowKey);
    return result;
  }

  @Override
  public String toString() {
    // An invalid object yields fixed text and no field is read. Links print only their class name
    // or "null", never their contents.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = GeneratedOutlineSupport.newBuilder("ModelTripRequest = proxy[", "{profileid:");
    GeneratedOutlineSupport.append(stringBuilder, realmGet$profileid() != null ? realmGet$profileid() : "null", "}", ",", "{polyline:");
    GeneratedOutlineSupport.append(stringBuilder, realmGet$polyline() != null ? realmGet$polyline() : "null", "}", ",", "{aspectratio:");
    stringBuilder.append(realmGet$aspectratio());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{window:");
    GeneratedOutlineSupport.append(stringBuilder, realmGet$window() != null ? "ModelWindowTrip" : "null", "}", ",", "{viewport:");
    GeneratedOutlineSupport.append(stringBuilder, realmGet$viewport() != null ? "ModelViewPort" : "null", "}", ",",
        "{includestationsinwindow:");
    return GeneratedOutlineSupport.appendToString(stringBuilder.append(realmGet$includestationsinwindow()).append("}").append(",")
        .append("{includealternatefuels:").append(realmGet$includealternatefuels()).append("}").append(",")
        .append("{includepricing:").append(realmGet$includepricing()), "}", "]");
  }

  /**
   * Holds the eight column keys of ModelTripRequest, looked up by property name in the schema when
   * constructed.
   */
  public static final class ModelTripRequestColumnInfo extends ColumnInfo {
    public long profileidIndex;
    public long polylineIndex;
    public long aspectratioIndex;
    public long windowIndex;
    public long viewportIndex;
    public long includestationsinwindowIndex;
    public long includealternatefuelsIndex;
    public long includepricingIndex;

    public ModelTripRequestColumnInfo(OsSchemaInfo schemaInfo) {
      super(8, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelTripRequest");
      this.profileidIndex = a("profileid", "profileid", objectSchemaInfo);
      this.polylineIndex = a("polyline", "polyline", objectSchemaInfo);
      this.aspectratioIndex = a("aspectratio", "aspectratio", objectSchemaInfo);
      this.windowIndex = a("window", "window", objectSchemaInfo);
      this.viewportIndex = a("viewport", "viewport", objectSchemaInfo);
      this.includestationsinwindowIndex = a("includestationsinwindow", "includestationsinwindow", objectSchemaInfo);
      this.includealternatefuelsIndex = a("includealternatefuels", "includealternatefuels", objectSchemaInfo);
      this.includepricingIndex = a("includepricing", "includepricing", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Copies all eight keys from src into dst, so dst uses the same column keys as src.
      final ModelTripRequestColumnInfo src = (ModelTripRequestColumnInfo) rawSrc;
      final ModelTripRequestColumnInfo dst = (ModelTripRequestColumnInfo) rawDst;
      dst.profileidIndex = src.profileidIndex;
      dst.polylineIndex = src.polylineIndex;
      dst.aspectratioIndex = src.aspectratioIndex;
      dst.windowIndex = src.windowIndex;
      dst.viewportIndex = src.viewportIndex;
      dst.includestationsinwindowIndex = src.includestationsinwindowIndex;
      dst.includealternatefuelsIndex = src.includealternatefuelsIndex;
      dst.includepricingIndex = src.includepricingIndex;
    }
  }
}
