/*
 * Maps the AuthResponse model onto a Realm table of twelve string columns and wraps one stored
 * row, so that reads and writes on the model go to that row. The static schema and
 * AuthResponseColumnInfo describe the columns. b() fills columnInfo and proxyState from the
 * per-thread context object, which copy fills just before it constructs a proxy, so that context
 * must be set first. Each realmGet$ and realmSet$ pair reads or writes one column through
 * proxyState, at the index held in columnInfo. copy inserts or updates rows keyed on
 * developer_email, createDetachedCopy turns a row back into a plain AuthResponse, and equals and
 * hashCode identify a proxy by its realm's d.c string, its table name and its row key.
 */
package app.realm;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AuthModels.AuthResponse;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model class, so a proxy can be used wherever an AuthResponse is expected, while its
 * realmGet$ and realmSet$ overrides send every field access to the stored row.
 */
public class AuthResponseRealmProxy extends AuthResponse
    implements RealmObjectProxy, AccessTokenRealmInterface {

  /**
   * Built once at class load and final afterwards; it lists the twelve columns in the same order
   * used by the accessors, copy and toString.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // The 12 passed here equals the number of b calls that follow, so adding or removing a column
    // means changing this count too.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AuthResponse", 12, 0);
    builder.b("refresh_token_expires_in", RealmFieldType.STRING, false, false, false);
    builder.b("organization_name", RealmFieldType.STRING, false, false, false);
    // developer_email is the only entry whose first boolean flag is true. copy looks rows up by
    // this column and realmSet$developer_email refuses changes to it, so the flag and those two
    // places must change together.
    builder.b("developer_email", RealmFieldType.STRING, true, false, false);
    builder.b("token_type", RealmFieldType.STRING, false, false, false);
    builder.b("issued_at", RealmFieldType.STRING, false, false, false);
    builder.b("client_id", RealmFieldType.STRING, false, false, false);
    builder.b("access_token", RealmFieldType.STRING, false, false, false);
    builder.b("application_name", RealmFieldType.STRING, false, false, false);
    builder.b("scope", RealmFieldType.STRING, false, false, false);
    builder.b("expires_in", RealmFieldType.STRING, false, false, false);
    builder.b("refresh_count", RealmFieldType.STRING, false, false, false);
    builder.b("status", RealmFieldType.STRING, false, false, false);
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * Both stay null until b() runs. Every getter and setter dereferences them, so calling an
   * accessor before b() throws NullPointerException.
   */
  public AuthResponseColumnInfo columnInfo;
  public ProxyState<AuthResponse> proxyState;

  @SuppressWarnings("unused")
  public static final class AuthResponseColumnInfo extends ColumnInfo {
    public long refreshTokenExpiresInColumn;
    public long organizationNameColumn;
    public long developerEmailColumn;
    public long tokenTypeColumn;
    public long issuedAtColumn;
    public long clientIdColumn;
    public long accessTokenColumn;
    public long applicationNameColumn;
    public long scopeColumn;
    public long expiresInColumn;
    public long refreshCountColumn;
    public long statusColumn;

    public AuthResponseColumnInfo(OsSchemaInfo schemaInfo) {
      // The 12 matches the twelve index fields assigned below.
      super(12, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AuthResponse");
      // Each lookup passes the same string as both names, so for all twelve columns the model-side
      // name and the stored column name are identical.
      this.refreshTokenExpiresInColumn = this.a("refresh_token_expires_in", "refresh_token_expires_in", objectSchemaInfo);
      this.organizationNameColumn = this.a("organization_name", "organization_name", objectSchemaInfo);
      this.developerEmailColumn = this.a("developer_email", "developer_email", objectSchemaInfo);
      this.tokenTypeColumn = this.a("token_type", "token_type", objectSchemaInfo);
      this.issuedAtColumn = this.a("issued_at", "issued_at", objectSchemaInfo);
      this.clientIdColumn = this.a("client_id", "client_id", objectSchemaInfo);
      this.accessTokenColumn = this.a("access_token", "access_token", objectSchemaInfo);
      this.applicationNameColumn = this.a("application_name", "application_name", objectSchemaInfo);
      this.scopeColumn = this.a("scope", "scope", objectSchemaInfo);
      this.expiresInColumn = this.a("expires_in", "expires_in", objectSchemaInfo);
      this.refreshCountColumn = this.a("refresh_count", "refresh_count", objectSchemaInfo);
      this.statusColumn = this.a("status", "status", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final AuthResponseColumnInfo src = (AuthResponseColumnInfo) rawSrc;
      final AuthResponseColumnInfo dst = (AuthResponseColumnInfo) rawDst;
      dst.refreshTokenExpiresInColumn = src.refreshTokenExpiresInColumn;
      dst.organizationNameColumn = src.organizationNameColumn;
      dst.developerEmailColumn = src.developerEmailColumn;
      dst.tokenTypeColumn = src.tokenTypeColumn;
      dst.issuedAtColumn = src.issuedAtColumn;
      dst.clientIdColumn = src.clientIdColumn;
      dst.accessTokenColumn = src.accessTokenColumn;
      dst.applicationNameColumn = src.applicationNameColumn;
      dst.scopeColumn = src.scopeColumn;
      dst.expiresInColumn = src.expiresInColumn;
      dst.refreshCountColumn = src.refreshCountColumn;
      dst.statusColumn = src.statusColumn;
    }
  }

  public AuthResponseRealmProxy() {
    proxyState.c();
  }

  @Override
  public void b() {
    // Returns early on a second call, so the state already built is kept and the context is not
    // read again.
    if (proxyState != null) return;
    // Reads the context object that copy fills on the same thread just before it constructs a
    // proxy. The column indexes come from context.c, and the remaining context fields are copied
    // into proxyState below.
    final io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.j.get();
    this.columnInfo = (AuthResponseColumnInfo) context.c;
    this.proxyState = new ProxyState<AuthResponse>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    // context.d ends up in proxyState.f, which the setters check on their proxyState.b path. copy
    // always stores false there, so on that path a proxy built by copy writes nothing.
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @SuppressWarnings("cast")
  public String realmGet$refresh_token_expires_in() {
    // Every getter has this shape: proxyState.e.h() runs first, then proxyState.c is read at this
    // column's index from columnInfo.
    proxyState.e.h();
    return proxyState.c.x(columnInfo.refreshTokenExpiresInColumn);
  }

  public void realmSet$refresh_token_expires_in(String value) {
    // There are two write paths, chosen by proxyState.b. On the first, nothing happens unless
    // proxyState.f is true; otherwise the value goes through the row's table from row.i(), at the
    // row key row.L(), with a separate call for null. On the second, proxyState.e.h() runs first
    // and null and non-null values go to different calls on proxyState.c. The other ten writable
    // setters below repeat this pattern exactly.
    if (proxyState.b) {
      if (!proxyState.f) return;
      final Row row = proxyState.c;
      if (value == null) {
        row.i().t(columnInfo.refreshTokenExpiresInColumn, row.L(), true);
      } else {
        row.i().u(columnInfo.refreshTokenExpiresInColumn, row.L(), value, true);
      }
      return;
    }

    proxyState.e.h();
    if (value == null) {
      proxyState.c.l(columnInfo.refreshTokenExpiresInColumn);
      return;
    }
    proxyState.c.e(columnInfo.refreshTokenExpiresInColumn, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$organization_name() {
    proxyState.e.h();
    return proxyState.c.x(columnInfo.organizationNameColumn);
  }

  public void realmSet$organization_name(String value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      final Row row = proxyState.c;
      if (value == null) {
        row.i().t(columnInfo.organizationNameColumn, row.L(), true);
      } else {
        row.i().u(columnInfo.organizationNameColumn, row.L(), value, true);
      }
      return;
    }

    proxyState.e.h();
    if (value == null) {
      proxyState.c.l(columnInfo.organizationNameColumn);
      return;
    }
    proxyState.c.e(columnInfo.organizationNameColumn, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$developer_email() {
    proxyState.e.h();
    return proxyState.c.x(columnInfo.developerEmailColumn);
  }

  public void realmSet$developer_email(String value) {
    // On the proxyState.b path the key setter ignores the value. Otherwise it always throws
    // RealmException, so developer_email can only be set when the row is created, through copy's
    // builder.
    if (proxyState.b) {
      // default value of the primary key field.
      return;
    }

    proxyState.e.h();
    throw new io.realm.exceptions.RealmException("Primary key field 'developer_email' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public String realmGet$token_type() {
    proxyState.e.h();
    return proxyState.c.x(columnInfo.tokenTypeColumn);
  }

  public void realmSet$token_type(String value) {
    if (proxyState.b) {
      // Same guard as every other setter: with proxyState.f false, for example on a proxy built by
      // copy, the call returns with no write.
      if (!proxyState.f) return;
      final Row row = proxyState.c;
      if (value == null) {
        row.i().t(columnInfo.tokenTypeColumn, row.L(), true);
      } else {
        row.i().u(columnInfo.tokenTypeColumn, row.L(), value, true);
      }
      return;
    }

    proxyState.e.h();
    if (value == null) {
      proxyState.c.l(columnInfo.tokenTypeColumn);
      return;
    }
    proxyState.c.e(columnInfo.tokenTypeColumn, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$issued_at() {
    proxyState.e.h();
    return proxyState.c.x(columnInfo.issuedAtColumn);
  }

  public void realmSet$issued_at(String value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      final Row row = proxyState.c;
      if (value == null) {
        row.i().t(columnInfo.issuedAtColumn, row.L(), true);
      } else {
        row.i().u(columnInfo.issuedAtColumn, row.L(), value, true);
      }
      return;
    }

    proxyState.e.h();
    if (value == null) {
      proxyState.c.l(columnInfo.issuedAtColumn);
      return;
    }
    proxyState.c.e(columnInfo.issuedAtColumn, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$client_id() {
    proxyState.e.h();
    return proxyState.c.x(columnInfo.clientIdColumn);
  }

  public void realmSet$client_id(String value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      final Row row = proxyState.c;
      if (value == null) {
        row.i().t(columnInfo.clientIdColumn, row.L(), true);
      } else {
        row.i().u(columnInfo.clientIdColumn, row.L(), value, true);
      }
      return;
    }

    proxyState.e.h();
    if (value == null) {
      proxyState.c.l(columnInfo.clientIdColumn);
      return;
    }
    proxyState.c.e(columnInfo.clientIdColumn, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$access_token() {
    proxyState.e.h();
    return proxyState.c.x(columnInfo.accessTokenColumn);
  }

  public void realmSet$access_token(String value) {
    if (proxyState.b) {
      // access_token follows the same two write paths; a null argument uses the null-specific call
      // on either path, never an empty string.
      if (!proxyState.f) return;
      final Row row = proxyState.c;
      if (value == null) {
        row.i().t(columnInfo.accessTokenColumn, row.L(), true);
      } else {
        row.i().u(columnInfo.accessTokenColumn, row.L(), value, true);
      }
      return;
    }

    proxyState.e.h();
    if (value == null) {
      proxyState.c.l(columnInfo.accessTokenColumn);
      return;
    }
    proxyState.c.e(columnInfo.accessTokenColumn, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$application_name() {
    proxyState.e.h();
    return proxyState.c.x(columnInfo.applicationNameColumn);
  }

  public void realmSet$application_name(String value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      final Row row = proxyState.c;
      if (value == null) {
        row.i().t(columnInfo.applicationNameColumn, row.L(), true);
      } else {
        row.i().u(columnInfo.applicationNameColumn, row.L(), value, true);
      }
      return;
    }

    proxyState.e.h();
    if (value == null) {
      proxyState.c.l(columnInfo.applicationNameColumn);
      return;
    }
    proxyState.c.e(columnInfo.applicationNameColumn, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$scope() {
    proxyState.e.h();
    return proxyState.c.x(columnInfo.scopeColumn);
  }

  public void realmSet$scope(String value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      final Row row = proxyState.c;
      if (value == null) {
        row.i().t(columnInfo.scopeColumn, row.L(), true);
      } else {
        row.i().u(columnInfo.scopeColumn, row.L(), value, true);
      }
      return;
    }

    proxyState.e.h();
    if (value == null) {
      proxyState.c.l(columnInfo.scopeColumn);
      return;
    }
    proxyState.c.e(columnInfo.scopeColumn, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$expires_in() {
    proxyState.e.h();
    return proxyState.c.x(columnInfo.expiresInColumn);
  }

  public void realmSet$expires_in(String value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      final Row row = proxyState.c;
      if (value == null) {
        row.i().t(columnInfo.expiresInColumn, row.L(), true);
      } else {
        row.i().u(columnInfo.expiresInColumn, row.L(), value, true);
      }
      return;
    }

    proxyState.e.h();
    if (value == null) {
      proxyState.c.l(columnInfo.expiresInColumn);
      return;
    }
    proxyState.c.e(columnInfo.expiresInColumn, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$refresh_count() {
    proxyState.e.h();
    return proxyState.c.x(columnInfo.refreshCountColumn);
  }

  public void realmSet$refresh_count(String value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      final Row row = proxyState.c;
      if (value == null) {
        row.i().t(columnInfo.refreshCountColumn, row.L(), true);
      } else {
        row.i().u(columnInfo.refreshCountColumn, row.L(), value, true);
      }
      return;
    }

    proxyState.e.h();
    if (value == null) {
      proxyState.c.l(columnInfo.refreshCountColumn);
      return;
    }
    proxyState.c.e(columnInfo.refreshCountColumn, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$status() {
    proxyState.e.h();
    return proxyState.c.x(columnInfo.statusColumn);
  }

  /**
   * status is the last of the eleven writable columns. A new column needs its own schema entry,
   * index field, lookup, index copy, getter, setter, copy lines, detached-copy line and toString
   * block.
   */
  public void realmSet$status(String value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      final Row row = proxyState.c;
      if (value == null) {
        row.i().t(columnInfo.statusColumn, row.L(), true);
      } else {
        row.i().u(columnInfo.statusColumn, row.L(), value, true);
      }
      return;
    }

    proxyState.e.h();
    if (value == null) {
      proxyState.c.l(columnInfo.statusColumn);
      return;
    }
    proxyState.c.e(columnInfo.statusColumn, value);
  }

  /**
   * Thin factory over the constructor, so the name lookups happen once per schema passed in.
   */
  public static AuthResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AuthResponseColumnInfo(schemaInfo);
  }

  // Copies the object into the realm; with update set, an existing row with the same primary key is overwritten.
  public static AuthResponse copy(Realm realm, AuthResponseColumnInfo columnInfo, AuthResponse newObject, boolean update,
                                  Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Fast path for a live proxy already attached to a realm: it is either rejected or returned
    // unchanged. Frozen proxies and plain objects skip this block and are copied.
    if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
      RealmObjectProxy proxy = (RealmObjectProxy) newObject;
      if (proxy.a().e != null) {
        final io.realm.BaseRealm otherRealm = proxy.a().e;
        // Crossing threads is refused with IllegalArgumentException before anything is written.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // When both realms hold the same d.c string, the object is already stored here, so it is
        // returned as is, with no write and no cache entry.
        if (otherRealm.d.c.equals(realm.d.c)) {
          return newObject;
        }
      }
    }
    final io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.j.get();
    // The cache maps source objects to proxies made earlier in the same copy pass. A source met
    // twice therefore yields one row and one proxy instead of two inserts.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (AuthResponse) cachedRealmObject;
    }

    AuthResponse realmObject = null;
    if (update) {
      Table table = realm.k.i(AuthResponse.class);
      // Rows are looked up by developer_email. A null key uses a different table call than a
      // non-null one, so a null email can still match a stored row.
      long primaryKeyColumn = columnInfo.developerEmailColumn;
      String primaryKeyValue = newObject.realmGet$developer_email();
      long objectKey = primaryKeyValue == null ? table.b(primaryKeyColumn) : table.c(primaryKeyColumn, primaryKeyValue);
      // -1 means no row holds that key, so update is switched off and the call falls into the
      // insert branch below. For example, update=true with an email not yet stored creates a new
      // row.
      if (objectKey == -1L) {
        update = false;
      } else {
        try {
          UncheckedRow rowValue = table.l(objectKey);
          List<String> excludeFields = Collections.emptyList();
          // These fields are filled right before the constructor because b() reads the same fields
          // from this thread's context. context.d is false and the exclude list is empty.
          context.a = realm;
          context.b = rowValue;
          context.c = columnInfo;
          context.d = false;
          context.e = excludeFields;
          realmObject = new AuthResponseRealmProxy();
          ((Map) cache).put(newObject, realmObject);
        } finally {
          // Placed in finally so that context.a() runs even if the proxy constructor throws.
          context.a();
        }
      }
    }

    if (update) {
      Table table = realm.k.i(AuthResponse.class);
      // Writes all twelve columns from newObject over the row found above, including the unchanged
      // key. A null getter result is passed to addString unchanged.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.refreshTokenExpiresInColumn, newObject.realmGet$refresh_token_expires_in());
      builder.addString(columnInfo.organizationNameColumn, newObject.realmGet$organization_name());
      builder.addString(columnInfo.developerEmailColumn, newObject.realmGet$developer_email());
      builder.addString(columnInfo.tokenTypeColumn, newObject.realmGet$token_type());
      builder.addString(columnInfo.issuedAtColumn, newObject.realmGet$issued_at());
      builder.addString(columnInfo.clientIdColumn, newObject.realmGet$client_id());
      builder.addString(columnInfo.accessTokenColumn, newObject.realmGet$access_token());
      builder.addString(columnInfo.applicationNameColumn, newObject.realmGet$application_name());
      builder.addString(columnInfo.scopeColumn, newObject.realmGet$scope());
      builder.addString(columnInfo.expiresInColumn, newObject.realmGet$expires_in());
      builder.addString(columnInfo.refreshCountColumn, newObject.realmGet$refresh_count());
      builder.addString(columnInfo.statusColumn, newObject.realmGet$status());
      builder.updateExistingObject();
    } else {
      // Insert path, reached either with update false or after a failed key lookup. An object
      // cached by then is reused instead of being inserted a second time.
      RealmObjectProxy object = cache.get(newObject);

      if (object != null) {
        realmObject = (AuthResponse) object;
      } else {
        Table table = realm.k.i(AuthResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.refreshTokenExpiresInColumn, newObject.realmGet$refresh_token_expires_in());
        builder.addString(columnInfo.organizationNameColumn, newObject.realmGet$organization_name());
        builder.addString(columnInfo.developerEmailColumn, newObject.realmGet$developer_email());
        builder.addString(columnInfo.tokenTypeColumn, newObject.realmGet$token_type());
        builder.addString(columnInfo.issuedAtColumn, newObject.realmGet$issued_at());
        builder.addString(columnInfo.clientIdColumn, newObject.realmGet$client_id());
        builder.addString(columnInfo.accessTokenColumn, newObject.realmGet$access_token());
        builder.addString(columnInfo.applicationNameColumn, newObject.realmGet$application_name());
        builder.addString(columnInfo.scopeColumn, newObject.realmGet$scope());
        builder.addString(columnInfo.expiresInColumn, newObject.realmGet$expires_in());
        builder.addString(columnInfo.refreshCountColumn, newObject.realmGet$refresh_count());
        builder.addString(columnInfo.statusColumn, newObject.realmGet$status());

        // The new row returned here becomes context.b, so the proxy built next wraps exactly this
        // row.
        final UncheckedRow row = builder.createNewObject();
        final io.realm.BaseRealm.RealmObjectContext objContext = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.j.get();
        final RealmSchema schema = realm.k;
        schema.a();
        // Unlike the update path, the proxy's column indexes come from the realm schema, after
        // schema.a() runs, not from the columnInfo argument.
        final ColumnInfo rowColumnInfo = schema.f.a(AuthResponse.class);
        List<String> excludeFields = Collections.emptyList();
        objContext.a = realm;
        objContext.b = row;
        objContext.c = rowColumnInfo;
        objContext.d = false;
        objContext.e = excludeFields;
        realmObject = new AuthResponseRealmProxy();
        objContext.a();

        ((Map) cache).put(newObject, realmObject);
      }
    }

    // Non-null on every path that reaches here: it is set either after a successful key lookup or
    // in the insert branch.
    return realmObject;
  }

  /**
   * Builds a plain AuthResponse holding the twelve column values. The cache ties each source to
   * its copy and to the depth at which that copy was made.
   */
  public static AuthResponse createDetachedCopy(AuthResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Depth limit; for example, maxDepth 0 accepts currentDepth 0 and returns null for
    // currentDepth 1.
    if (currentDepth > maxDepth) {
      return null;
    }

    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AuthResponse unmanagedCopy;
    if (cachedObject != null) {
      // A copy made at the same or a smaller depth is reused as is. If it was made deeper, for
      // example stored at depth 2 and now reached at depth 1, it is refilled and its stored depth
      // is lowered to 1.
      if (currentDepth >= cachedObject.a) {
        return (AuthResponse) cachedObject.b;
      }
      unmanagedCopy = (AuthResponse) cachedObject.b;
      cachedObject.a = currentDepth;
    } else {
      unmanagedCopy = new AuthResponse();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
    }

    // These are setters on a plain AuthResponse, so developer_email is copied like any other field
    // and the proxy's throwing key setter is never involved.
    unmanagedCopy.realmSet$refresh_token_expires_in(realmObject.realmGet$refresh_token_expires_in());
    unmanagedCopy.realmSet$organization_name(realmObject.realmGet$organization_name());
    unmanagedCopy.realmSet$developer_email(realmObject.realmGet$developer_email());
    unmanagedCopy.realmSet$token_type(realmObject.realmGet$token_type());
    unmanagedCopy.realmSet$issued_at(realmObject.realmGet$issued_at());
    unmanagedCopy.realmSet$client_id(realmObject.realmGet$client_id());
    unmanagedCopy.realmSet$access_token(realmObject.realmGet$access_token());
    unmanagedCopy.realmSet$application_name(realmObject.realmGet$application_name());
    unmanagedCopy.realmSet$scope(realmObject.realmGet$scope());
    unmanagedCopy.realmSet$expires_in(realmObject.realmGet$expires_in());
    unmanagedCopy.realmSet$refresh_count(realmObject.realmGet$refresh_count());
    unmanagedCopy.realmSet$status(realmObject.realmGet$status());

    return unmanagedCopy;
  }

  @Override
  public String toString() {
    // A proxy that fails RealmObject.isValid prints "Invalid object" without touching any getter.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output shape with every field null: AuthResponse =
    // proxy[{refresh_token_expires_in:null},{organization_name:null},...,{status:null}], with
    // fields in schema order. Each non-null getter runs twice, and access_token is printed
    // verbatim.
    StringBuilder stringBuilder = new StringBuilder("AuthResponse = proxy");
    stringBuilder.append("[");
    {
      stringBuilder.append("{");
      stringBuilder.append("refresh_token_expires_in:");
      stringBuilder.append(realmGet$refresh_token_expires_in() != null ? realmGet$refresh_token_expires_in() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("organization_name:");
      stringBuilder.append(realmGet$organization_name() != null ? realmGet$organization_name() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("developer_email:");
      stringBuilder.append(realmGet$developer_email() != null ? realmGet$developer_email() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("token_type:");
      stringBuilder.append(realmGet$token_type() != null ? realmGet$token_type() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("issued_at:");
      stringBuilder.append(realmGet$issued_at() != null ? realmGet$issued_at() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("client_id:");
      stringBuilder.append(realmGet$client_id() != null ? realmGet$client_id() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("access_token:");
      stringBuilder.append(realmGet$access_token() != null ? realmGet$access_token() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("application_name:");
      stringBuilder.append(realmGet$application_name() != null ? realmGet$application_name() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("scope:");
      stringBuilder.append(realmGet$scope() != null ? realmGet$scope() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("expires_in:");
      stringBuilder.append(realmGet$expires_in() != null ? realmGet$expires_in() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("refresh_count:");
      stringBuilder.append(realmGet$refresh_count() != null ? realmGet$refresh_count() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("status:");
      stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns the state built by b(); it is null before b() has run.
   */
  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    // Requires the exact class, so a plain AuthResponse never equals a proxy, even with identical
    // values.
    if (AuthResponseRealmProxy.class != obj.getClass()) return false;

    AuthResponseRealmProxy aResponse = (AuthResponseRealmProxy) obj;

    io.realm.BaseRealm realm = proxyState.e;
    io.realm.BaseRealm otherRealm = aResponse.proxyState.e;
    String path = realm.d.c;
    String otherPath = otherRealm.d.c;
    // Null-safe string comparison: two null d.c strings count as equal, one null and one non-null
    // do not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Both realms must be at the same version ID, so two proxies of the same row read at different
    // versions are unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String fieldNorm = proxyState.c.i().j();
    String otherNorm = aResponse.proxyState.c.i().j();
    if (fieldNorm != null ? !fieldNorm.equals(otherNorm) : otherNorm != null) return false;
    // Identity ends at the table name and row key L(); column values are never compared.
    if (proxyState.c.L() != aResponse.proxyState.c.L()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Uses a subset of the values equals compares (d.c string, table name, row key), so equal
    // proxies always hash alike.
    String realmName = proxyState.e.d.c;
    String tableName = proxyState.c.i().j();

    long rowIndex = proxyState.c.L();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row key into 32 bits. For example, with both strings null and key 5, the
    // result goes 17, then 527, then 16337, then 506452.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
