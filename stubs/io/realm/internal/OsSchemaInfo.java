// Stand-in for Realm Java's io.realm.internal.OsSchemaInfo; only generated proxies use it (not driven).
package io.realm.internal;

public class OsSchemaInfo {

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        throw InMemoryStore.notDriven();
    }
}
