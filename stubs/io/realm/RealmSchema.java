// Stand-in for Realm Java's io.realm.RealmSchema: gives the in-memory table of a model class. The column indices
// belong to the generated proxies, which nothing drives in the in-memory store.
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.ColumnInfo;
import io.realm.internal.InMemoryStore;
import io.realm.internal.Table;

public class RealmSchema {
    /** No column indices: the store keeps model objects, not rows. */
    public ColumnIndices columnIndices, f;

    RealmSchema() {
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return InMemoryStore.table(clazz);
    }

    public Table i(Class<? extends RealmModel> clazz) {
        return getTable(clazz);
    }

    public RealmObjectSchema getSchemaForClass(Class<? extends RealmModel> clazz) {
        return new RealmObjectSchema(getTable(clazz));
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw InMemoryStore.notDriven();
    }

    public void checkColumnInfo() {
        throw InMemoryStore.notDriven();
    }

    public void a() {
        checkColumnInfo();
    }

    public void checkColumnIndices() {
        checkColumnInfo();
    }

    public void checkIndices() {
        checkColumnInfo();
    }
}
