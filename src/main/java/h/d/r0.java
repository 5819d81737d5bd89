package h.d;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;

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

public class r0 extends AppSettings
        implements h.d.d3.m_2, s0 {

    public static final class a extends h.d.d3.c_2 {
        public long e;
        public long f;

        public a(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AppSettings");
            this.e = a("key", "key", objectSchemaInfo);
            this.f = a("value", "value", objectSchemaInfo);
        }

        @Override
        public final void b(h.d.d3.c_2 rawSrc, h.d.d3.c_2 rawDst) {
            final r0.a src = (r0.a) rawSrc;
            final r0.a dst = (r0.a) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    public static final OsObjectSchemaInfo c;
    public r0.a a_4;
    public y<AppSettings> b;

    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // "key" is the primary key, "value" is a plain nullable string.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("key", Property.a(RealmFieldType.STRING, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("value", Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("AppSettings", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        c = info;
    }

    public r0() {
        b.c();
    }

    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        final h.d.a.c_2 context = (h.d.a.c_2) h.d.a.j.get();
        this.a_4 = (r0.a) context.c;
        this.b = new y<AppSettings>(this);
        b.e = context.a;
        b.c = context.b;
        b.f = context.d;
        b.g = context.e;
    }

    @Override
    public String realmGet$key() {
        b.e.h();
        return b.c.x(a_4.e);
    }

    @Override
    public void realmSet$key(String value) {
        if (b.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once the object is managed.
        throw g.a.b.a.a.y(b.e, "Primary key field 'key' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$value() {
        b.e.h();
        return b.c.x(a_4.f);
    }

    @Override
    public void realmSet$value(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            h.d.d3.o_2 row = b.c;
            if (value == null) {
                row.i().t(a_4.f, row.L(), true);
            } else {
                row.i().u(a_4.f, row.L(), value, true);
            }
            return;
        }

        b.e.h();
        if (value == null) {
            b.c.l(a_4.f);
            return;
        }
        b.c.e(a_4.f, value);
    }

    public static r0.a d(OsSchemaInfo schemaInfo) {
        return new r0.a(schemaInfo);
    }

    public static AppSettings c(z realm, r0.a columnInfo, AppSettings object, boolean update, Map<g0, h.d.d3.m_2> cache, Set<p_2> flags) {
        p_2 checkSameValues = p_2.CHECK_SAME_VALUES_BEFORE_SET;
        if (object instanceof h.d.d3.m_2 && !i0.isFrozen(object)) {
            h.d.d3.m_2 proxy = (h.d.d3.m_2) object;
            if (proxy.a().e != null) {
                h.d.a otherRealm = proxy.a().e;
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        h.d.a.c_2 objectContext = (h.d.a.c_2) h.d.a.j.get();
        h.d.d3.m_2 cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (AppSettings) cachedObject;
        }
        AppSettings realmObject = null;
        if (update) {
            // Look up an existing row by primary key.
            Table table = realm.k.i(AppSettings.class);
            long keyColumn = columnInfo.e;
            String key = object.realmGet$key();
            long rowIndex;
            if (key == null) {
                rowIndex = table.b(keyColumn);
            } else {
                rowIndex = table.c(keyColumn, key);
            }
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.l(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new r0();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        if (update) {
            Table table = realm.k.i(AppSettings.class);
            long sharedRealmPtr = table.d.getNativePtr();
            table.nativeGetColumnNames(table.b);
            long tablePtr = table.b;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            boolean ignoreSameValues = flags.contains(checkSameValues);
            long keyColumn = columnInfo.e;
            String key = object.realmGet$key();
            if (key == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, keyColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, keyColumn, key);
            }
            long valueColumn = columnInfo.f;
            String value = object.realmGet$value();
            if (value == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, valueColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, valueColumn, value);
            }
            try {
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, ignoreSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            h.d.d3.m_2 cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (AppSettings) cachedCopy;
            } else {
                Table table = realm.k.i(AppSettings.class);
                OsSharedRealm sharedRealm = table.d;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.b);
                long tablePtr = table.b;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                h.d.d3.g_2 nativeContext = sharedRealm.context;
                flags.contains(checkSameValues);
                long keyColumn = columnInfo.e;
                String key = object.realmGet$key();
                if (key == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, keyColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, keyColumn, key);
                }
                long valueColumn = columnInfo.f;
                String value = object.realmGet$value();
                if (value == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, valueColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, valueColumn, value);
                }
                UncheckedRow row;
                try {
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
                            false, false);
                    row = new UncheckedRow(nativeContext, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                h.d.a.c_2 rowContext = (h.d.a.c_2) h.d.a.j.get();
                m0 schema = realm.k;
                schema.a();
                h.d.d3.c_2 rowColumnInfo = schema.f.a(AppSettings.class);
                List<String> excludeFields = Collections.emptyList();
                rowContext.a = realm;
                rowContext.b = row;
                rowContext.c = rowColumnInfo;
                rowContext.d = false;
                rowContext.e = excludeFields;
                realmObject = new r0();
                rowContext.a();
                ((Map) cache).put(object, realmObject);
            }
        }
        return realmObject;
    }

    public static AppSettings e(AppSettings realmObject, int currentDepth, int maxDepth, Map<g0, h.d.d3.m_2.a<g0>> cache) {
        if (currentDepth <= maxDepth) {
            h.d.d3.m_2.a<g0> cachedObject = cache.get(realmObject);
            AppSettings unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new AppSettings();
                cache.put(realmObject, new h.d.d3.m_2.a<>(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.a) {
                    return (AppSettings) cachedObject.b;
                }
                unmanagedObject = (AppSettings) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            unmanagedObject.realmSet$key(realmObject.realmGet$key());
            unmanagedObject.realmSet$value(realmObject.realmGet$value());
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public y<?> a() {
        return b;
    }

    @Override
    public int hashCode() {
        String realmName = b.e.d.c;
        String tableName = b.c.i().j();
        long rowIndex = b.c.L();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || r0.class != o.getClass()) return false;

        r0 aAppSettings = (r0)o;

        h.d.a realm = b.e;
        h.d.a otherRealm = aAppSettings.b.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.r0() != otherRealm.r0()) {
            return false;
        }
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) { return false; }

        String tableName = b.c.i().j();
        String otherTableName = aAppSettings.b.c.i().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.L() != aAppSettings.b.c.L()) return false;

        return true;
    }

    @Override
    public String toString() {
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = g.a.b.a.a.r("AppSettings = proxy[", "{key:");
        g.a.b.a.a.w(builder, realmGet$key() != null ? realmGet$key() : "null", "}", ",", "{value:");
        return g.a.b.a.a.l(builder, realmGet$value() != null ? realmGet$value() : "null", "}", "]");
    }

}
