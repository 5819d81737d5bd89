// Stand-in for Realm Java's io.realm.internal.ColumnInfo: the column keys a generated proxy reads a row with. Only
// the generated proxies use it; the in-memory store keeps no rows, so its members are not driven.
package io.realm.internal;

public abstract class ColumnInfo {

    public ColumnInfo(int columnCount, boolean mutable) {
    }

    public long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        throw InMemoryStore.notDriven();
    }

    public long a(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return addColumnDetails(javaName, internalName, objectSchemaInfo);
    }

    public void copy(ColumnInfo src, ColumnInfo dst) {
        throw InMemoryStore.notDriven();
    }

    public void b(ColumnInfo src, ColumnInfo dst) {
        copy(src, dst);
    }

    public void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
        copy(src, dst);
    }
}
