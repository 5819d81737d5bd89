// Stand-in for Realm Java's io.realm.internal.Property (native property schema); only generated proxies use it.
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Every member throws here, unlike Realm Java, whose native calls create property handles and turn
 * a field type into a native type code.
 */
public class Property {

    public static long nativeCreatePersistedProperty(String name, int type, boolean isPrimary, boolean isIndexed) {
        throw InMemoryStore.notDriven();
    }

    public static long nativeCreatePersistedLinkProperty(String name, int type, String linkedToName) {
        throw InMemoryStore.notDriven();
    }

    public static int convertFromRealmFieldType(RealmFieldType fieldType, boolean isRequired) {
        throw InMemoryStore.notDriven();
    }

    public static int a(RealmFieldType fieldType, boolean isRequired) {
        return convertFromRealmFieldType(fieldType, isRequired);
    }
}
