/*
 * Maps the ModelKeySettings model onto a Realm table of nine columns: androidMinimumBuild and
 * androidCurrentVersion as integers, showMessage, dismissable and actionButton as booleans, and
 * title, message, link and androidAppId as strings whose setters also take null.
 * ModelKeySettingsColumnInfo resolves the column keys, b() binds a proxy to the context from
 * io.realm.BaseRealm.j.get(), and each getter and setter then works on the bound row. copyOrUpdate
 * has no key lookup: apart from objects it can reuse, it always inserts a new row.
 * createDetachedCopy, toString, equals and hashCode follow the same patterns as the AppSettings
 * proxy.
 */
package app.realm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelKeySettings;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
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

public class ModelKeySettingsRealmProxy extends ModelKeySettings
        implements RealmObjectProxy, app.realm.NoticeProxyInterface {

    /**
     * One column key per stored field; the accessors and copyOrUpdate use these rather than field
     * names, so each field must stay paired with its column as in the constructor.
     */
    public static final class ModelKeySettingsColumnInfo extends ColumnInfo {
        public long minimumBuildIndex;
        public long currentVersionIndex;
        public long showMessageIndex;
        public long dismissableIndex;
        public long actionButtonIndex;
        public long titleIndex;
        public long messageIndex;
        public long linkIndex;
        public long androidAppIdIndex;

        public ModelKeySettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 matches the nine a() calls below, each resolving the column whose schema name
            // it passes, in the same order the static block declares them.
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelKeySettings");
            this.minimumBuildIndex = a("androidMinimumBuild", "androidMinimumBuild", objectSchemaInfo);
            this.currentVersionIndex = a("androidCurrentVersion", "androidCurrentVersion", objectSchemaInfo);
            this.showMessageIndex = a("showMessage", "showMessage", objectSchemaInfo);
            this.dismissableIndex = a("dismissable", "dismissable", objectSchemaInfo);
            this.actionButtonIndex = a("actionButton", "actionButton", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.messageIndex = a("message", "message", objectSchemaInfo);
            this.linkIndex = a("link", "link", objectSchemaInfo);
            this.androidAppIdIndex = a("androidAppId", "androidAppId", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ModelKeySettingsColumnInfo src = (ModelKeySettingsColumnInfo) rawSrc;
            final ModelKeySettingsColumnInfo dst = (ModelKeySettingsColumnInfo) rawDst;
            dst.minimumBuildIndex = src.minimumBuildIndex;
            dst.currentVersionIndex = src.currentVersionIndex;
            dst.showMessageIndex = src.showMessageIndex;
            dst.dismissableIndex = src.dismissableIndex;
            dst.actionButtonIndex = src.actionButtonIndex;
            dst.titleIndex = src.titleIndex;
            dst.messageIndex = src.messageIndex;
            dst.linkIndex = src.linkIndex;
            dst.androidAppIdIndex = src.androidAppIdIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares the expected table once at class load, sized for the 9 properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelKeySettings", 9, 0);
        // The last argument is true for the two integer and three boolean columns and false for
        // the four string columns, which are also the only columns whose setters have a null
        // branch.
        builder.b("androidMinimumBuild", RealmFieldType.INTEGER, false, false, true);
        builder.b("androidCurrentVersion", RealmFieldType.INTEGER, false, false, true);
        builder.b("showMessage", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("dismissable", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("actionButton", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.b("message", RealmFieldType.STRING, false, false, false);
        builder.b("link", RealmFieldType.STRING, false, false, false);
        builder.b("androidAppId", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    public ModelKeySettingsColumnInfo columnInfo;
    /**
     * In this class only b() assigns this field. Every accessor dereferences it without a null
     * check, so it must be set before any getter or setter runs.
     */
    public ProxyState<ModelKeySettings> proxyState;

    public ModelKeySettingsRealmProxy() {
        // Relies on proxyState already being set when the body runs.
        proxyState.c();
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }

        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.j.get();
        this.columnInfo = (ModelKeySettingsColumnInfo) context.c;
        this.proxyState = new ProxyState<ModelKeySettings>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @SuppressWarnings("cast")
    public int realmGet$androidMinimumBuild() {
        // Each getter calls h() on the BaseRealm before reading; integer columns are read with w()
        // and narrowed to int by the cast.
        proxyState.e.h();
        return (int) proxyState.c.w(columnInfo.minimumBuildIndex);
    }

    public void realmSet$androidMinimumBuild(int value) {
        // Three outcomes: with proxyState.b set and f clear, the value is dropped; with both set,
        // it is written through row.i() with s() at index L(); otherwise h() runs and A() writes
        // it on the row.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Write through the table directly
            final Row row = proxyState.c;
            row.i().s(columnInfo.minimumBuildIndex, row.L(), value, true);
        } else {
            proxyState.e.h();
            proxyState.c.A(columnInfo.minimumBuildIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$androidCurrentVersion() {
        // Same integer read as androidMinimumBuild, on currentVersionIndex.
        proxyState.e.h();
        return (int) proxyState.c.w(columnInfo.currentVersionIndex);
    }

    public void realmSet$androidCurrentVersion(int value) {
        // Same three outcomes as realmSet$androidMinimumBuild, on currentVersionIndex.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Write through the table directly
            final Row row = proxyState.c;
            row.i().s(columnInfo.currentVersionIndex, row.L(), value, true);
        } else {
            proxyState.e.h();
            proxyState.c.A(columnInfo.currentVersionIndex, value);
        }
    }

    public boolean realmGet$showMessage() {
        // Boolean columns are read with s(), where integer columns use w().
        proxyState.e.h();
        return proxyState.c.s(columnInfo.showMessageIndex);
    }

    public void realmSet$showMessage(boolean value) {
        // Booleans use n() on both paths: through row.i() with L() and a trailing true, or on the
        // row itself. The f check drops the write the same way it does for integers.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Write through the table directly
            final Row row = proxyState.c;
            row.i().n(columnInfo.showMessageIndex, row.L(), value, true);
        } else {
            proxyState.e.h();
            proxyState.c.n(columnInfo.showMessageIndex, value);
        }
    }

    public boolean realmGet$dismissable() {
        // Same boolean read as showMessage, on dismissableIndex.
        proxyState.e.h();
        return proxyState.c.s(columnInfo.dismissableIndex);
    }

    public void realmSet$dismissable(boolean value) {
        // Same write rules as realmSet$showMessage, on dismissableIndex.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Write through the table directly
            final Row row = proxyState.c;
            row.i().n(columnInfo.dismissableIndex, row.L(), value, true);
        } else {
            proxyState.e.h();
            proxyState.c.n(columnInfo.dismissableIndex, value);
        }
    }

    public boolean realmGet$actionButton() {
        // Same boolean read, on actionButtonIndex.
        proxyState.e.h();
        return proxyState.c.s(columnInfo.actionButtonIndex);
    }

    public void realmSet$actionButton(boolean value) {
        // Same write rules as realmSet$showMessage, on actionButtonIndex.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Write through the table directly
            final Row row = proxyState.c;
            row.i().n(columnInfo.actionButtonIndex, row.L(), value, true);
        } else {
            proxyState.e.h();
            proxyState.c.n(columnInfo.actionButtonIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        // String columns are read with x(); toString prints a null result as the text null.
        proxyState.e.h();
        return (java.lang.String) proxyState.c.x(columnInfo.titleIndex);
    }

    public void realmSet$title(String value) {
        // Strings add a null split to both paths: through row.i(), null goes to t() and text to
        // u(); on the row, null goes to l() and text to e(). With proxyState.b set and f clear,
        // nothing is written.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Write through the table directly
            final Row row = proxyState.c;
            if (value == null) {
                row.i().t(columnInfo.titleIndex, row.L(), true);
            } else {
                row.i().u(columnInfo.titleIndex, row.L(), value, true);
            }
        } else {
            proxyState.e.h();

            if (value == null) {
                proxyState.c.l(columnInfo.titleIndex);
            } else {
                proxyState.c.e(columnInfo.titleIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$message() {
        // Same string read as title, on messageIndex.
        proxyState.e.h();
        return (java.lang.String) proxyState.c.x(columnInfo.messageIndex);
    }

    public void realmSet$message(String value) {
        // Same null routing as realmSet$title, on messageIndex.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Write through the table directly
            final Row row = proxyState.c;
            if (value == null) {
                row.i().t(columnInfo.messageIndex, row.L(), true);
            } else {
                row.i().u(columnInfo.messageIndex, row.L(), value, true);
            }
        } else {
            proxyState.e.h();

            if (value == null) {
                proxyState.c.l(columnInfo.messageIndex);
            } else {
                proxyState.c.e(columnInfo.messageIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$link() {
        // Same string read as title, on linkIndex.
        proxyState.e.h();
        return (java.lang.String) proxyState.c.x(columnInfo.linkIndex);
    }

    public void realmSet$link(String value) {
        // Same null routing as realmSet$title, on linkIndex.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Write through the table directly
            final Row row = proxyState.c;
            if (value == null) {
                row.i().t(columnInfo.linkIndex, row.L(), true);
            } else {
                row.i().u(columnInfo.linkIndex, row.L(), value, true);
            }
        } else {
            proxyState.e.h();

            if (value == null) {
                proxyState.c.l(columnInfo.linkIndex);
            } else {
                proxyState.c.e(columnInfo.linkIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$androidAppId() {
        // Same string read as title, on androidAppIdIndex.
        proxyState.e.h();
        return (java.lang.String) proxyState.c.x(columnInfo.androidAppIdIndex);
    }

    public void realmSet$androidAppId(String value) {
        // Same null routing as realmSet$title, on androidAppIdIndex.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Write through the table directly
            final Row row = proxyState.c;
            if (value == null) {
                row.i().t(columnInfo.androidAppIdIndex, row.L(), true);
            } else {
                row.i().u(columnInfo.androidAppIdIndex, row.L(), value, true);
            }
        } else {
            proxyState.e.h();

            if (value == null) {
                proxyState.c.l(columnInfo.androidAppIdIndex);
            } else {
                proxyState.c.e(columnInfo.androidAppIdIndex, value);
            }
        }
    }

    /**
     * Wraps the ModelKeySettingsColumnInfo constructor for a given schema.
     */
    public static ModelKeySettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelKeySettingsColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static ModelKeySettings copyOrUpdate(Realm realm, ModelKeySettingsColumnInfo columnInfo, ModelKeySettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e != null) {
                final io.realm.BaseRealm otherRealm = proxy.a().e;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelKeySettings) cachedRealmObject;
        }

        ModelKeySettings realmObject = null;
        RealmObjectProxy proxy = cache.get(object);
        if (proxy != null) {
            realmObject = (ModelKeySettings) proxy;
        } else {
            Table table = realm.k.i(ModelKeySettings.class);
            // All nine values, null strings included, go into one OsObjectBuilder created with
            // flags, and createNewObject inserts the row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.minimumBuildIndex, object.realmGet$androidMinimumBuild());
            builder.addInteger(columnInfo.currentVersionIndex, object.realmGet$androidCurrentVersion());
            builder.addBoolean(columnInfo.showMessageIndex, object.realmGet$showMessage());
            builder.addBoolean(columnInfo.dismissableIndex, object.realmGet$dismissable());
            builder.addBoolean(columnInfo.actionButtonIndex, object.realmGet$actionButton());
            builder.addString(columnInfo.titleIndex, object.realmGet$title());
            builder.addString(columnInfo.messageIndex, object.realmGet$message());
            builder.addString(columnInfo.linkIndex, object.realmGet$link());
            builder.addString(columnInfo.androidAppIdIndex, object.realmGet$androidAppId());

            UncheckedRow row = builder.createNewObject();
            // Binds the new row: the context receives the Realm, the row, and column info taken
            // from the schema after schema.a(). Then the proxy is constructed and
            // objectContext.a() is called.
            objectContext = io.realm.BaseRealm.j.get();
            RealmSchema schema = realm.k;
            schema.a();
            ColumnInfo columnInfoBase = schema.f.a(ModelKeySettings.class);
            List<String> excludeFields = Collections.emptyList();
            objectContext.a = realm;
            objectContext.b = row;
            objectContext.c = columnInfoBase;
            objectContext.d = false;
            objectContext.e = excludeFields;
            realmObject = new ModelKeySettingsRealmProxy();
            objectContext.a();
            // Caching the source against its proxy lets a later lookup with the same source return
            // this proxy instead of inserting again.
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    public static ModelKeySettings createDetachedCopy(ModelKeySettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth no copy is made, and null comes back.
        if (currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelKeySettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModelKeySettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An entry stored at a depth no deeper than this call is returned as is; one stored
            // deeper is reused, its depth a is lowered to currentDepth, and it is refilled below.
            // Example: stored at 2 and called at 1, it is refilled and its depth becomes 1; called
            // at 3, it is returned unchanged.
            if (currentDepth >= cachedObject.a) {
                return (ModelKeySettings) cachedObject.b;
            }

            unmanagedObject = (ModelKeySettings) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // All nine fields are copied through the plain setters of the unmanaged object, whether it
        // is new or reused.
        ModelKeySettings unmanagedCopy = unmanagedObject;
        ModelKeySettings realmSource = realmObject;
        unmanagedCopy.realmSet$androidMinimumBuild(realmSource.realmGet$androidMinimumBuild());
        unmanagedCopy.realmSet$androidCurrentVersion(realmSource.realmGet$androidCurrentVersion());
        unmanagedCopy.realmSet$showMessage(realmSource.realmGet$showMessage());
        unmanagedCopy.realmSet$dismissable(realmSource.realmGet$dismissable());
        unmanagedCopy.realmSet$actionButton(realmSource.realmGet$actionButton());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$link(realmSource.realmGet$link());
        unmanagedCopy.realmSet$androidAppId(realmSource.realmGet$androidAppId());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelKeySettings = proxy[");
        stringBuilder.append("{androidMinimumBuild:");
        stringBuilder.append(realmGet$androidMinimumBuild());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{androidCurrentVersion:");
        stringBuilder.append(realmGet$androidCurrentVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showMessage:");
        stringBuilder.append(realmGet$showMessage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dismissable:");
        stringBuilder.append(realmGet$dismissable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionButton:");
        stringBuilder.append(realmGet$actionButton());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{androidAppId:");
        stringBuilder.append(realmGet$androidAppId() != null ? realmGet$androidAppId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int hashCode() {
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
        if (this == o) return true;
        if (o == null) return false;
        if (ModelKeySettingsRealmProxy.class != o.getClass()) return false;

        ModelKeySettingsRealmProxy aModelKeySettings = (ModelKeySettingsRealmProxy)o;

        io.realm.BaseRealm realm = this.proxyState.e;
        io.realm.BaseRealm otherRealm = aModelKeySettings.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.c.i().j();
        String otherTableName = aModelKeySettings.proxyState.c.i().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.L() != aModelKeySettings.proxyState.c.L()) return false;

        return true;
    }

}
