// Stand-in for Realm Java's io.realm.internal.objectstore.OsObjectBuilder (builds native rows); only generated
// proxies use it, and nothing drives them in the in-memory store.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.InMemoryStore;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Set;

public class OsObjectBuilder {
    public long builderPtr;

    /**
     * Throws at once, unlike Realm, whose constructor allocates a native builder for the table, so
     * no builder object can exist here.
     */
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        throw InMemoryStore.notDriven();
    }

    /**
     * Each native entry point and instance method throws too, where Realm's version passes the
     * values to its native library to write a row.
     */
    public static long nativeCreateBuilder() { throw InMemoryStore.notDriven(); }
    public static void nativeDestroyBuilder(long builderPtr) { throw InMemoryStore.notDriven(); }
    public static long nativeCreateOrUpdate(long sharedRealmPtr, long tablePtr, long builderPtr, boolean updateExistingObject, boolean ignoreFieldsWithSameValue) { throw InMemoryStore.notDriven(); }
    public static void nativeAddNull(long builderPtr, long columnKey) { throw InMemoryStore.notDriven(); }
    public static void nativeAddObject(long builderPtr, long columnKey, long rowPtr) { throw InMemoryStore.notDriven(); }
    public static void nativeAddString(long builderPtr, long columnKey, String value) { throw InMemoryStore.notDriven(); }
    public static void nativeAddBoolean(long builderPtr, long columnKey, boolean value) { throw InMemoryStore.notDriven(); }
    public static void nativeAddInteger(long builderPtr, long columnKey, long value) { throw InMemoryStore.notDriven(); }
    public static void nativeAddFloat(long builderPtr, long columnKey, float value) { throw InMemoryStore.notDriven(); }
    public static void nativeAddDouble(long builderPtr, long columnKey, double value) { throw InMemoryStore.notDriven(); }
    public static void nativeAddDate(long builderPtr, long columnKey, long value) { throw InMemoryStore.notDriven(); }

    public void addInteger(long columnKey, Integer value) { throw InMemoryStore.notDriven(); }
    public void addDouble(long columnKey, Double value) { throw InMemoryStore.notDriven(); }
    public void addBoolean(long columnKey, Boolean value) { throw InMemoryStore.notDriven(); }
    public void addString(long columnKey, String value) { throw InMemoryStore.notDriven(); }
    public void addObject(long columnKey, RealmModel value) { throw InMemoryStore.notDriven(); }
    public void addObjectList(long columnKey, RealmList<?> list) { throw InMemoryStore.notDriven(); }
    public UncheckedRow createNewObject() { throw InMemoryStore.notDriven(); }
    public void updateExistingObject() { throw InMemoryStore.notDriven(); }
}
