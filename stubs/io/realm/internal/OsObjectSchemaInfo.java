// Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo (native schema of a class); only generated proxies
// use it, in their static schema set-up, which nothing drives in the in-memory store.
package io.realm.internal;

import io.realm.RealmFieldType;

public class OsObjectSchemaInfo {

    public static class Builder {
        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            throw InMemoryStore.notDriven();
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            throw InMemoryStore.notDriven();
        }

        public Builder b(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return addPersistedProperty(name, type, isPrimaryKey, isIndexed, isRequired);
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            throw InMemoryStore.notDriven();
        }

        public OsObjectSchemaInfo build() {
            throw InMemoryStore.notDriven();
        }
    }

    public long nativePtr;

    public OsObjectSchemaInfo(String className, Object unused) {
        throw InMemoryStore.notDriven();
    }

    public static void nativeAddProperties(long nativePtr, long[] persistedProperties, long[] computedProperties) {
        throw InMemoryStore.notDriven();
    }
}
