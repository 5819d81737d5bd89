// Stand-in for Realm Java's io.realm.internal.ColumnIndices; only generated proxies use it (not driven).
package io.realm.internal;

import io.realm.RealmModel;

public class ColumnIndices {

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw InMemoryStore.notDriven();
    }

    public ColumnInfo a(Class<? extends RealmModel> clazz) {
        return getColumnInfo(clazz);
    }
}
