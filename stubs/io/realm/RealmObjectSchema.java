// Stand-in for Realm Java's io.realm.RealmObjectSchema: the schema of one model class and its table.
package io.realm;

import io.realm.internal.Table;

public class RealmObjectSchema {
    public final Table table;

    RealmObjectSchema(Table table) {
        this.table = table;
    }
}
