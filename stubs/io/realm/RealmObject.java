// Stand-in for Realm Java's io.realm.RealmObject, the superclass of the app's models. It has no fields (Gson
// serialises the models): whether an object is stored or deleted is kept by the in-memory store.
package io.realm;

import io.realm.internal.InMemoryStore;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    /** False only for an object deleted from the store; unmanaged objects are valid. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return InMemoryStore.isValid(object);
    }

    /** The in-memory store has no frozen versions. */
    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return InMemoryStore.isManaged(object);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!InMemoryStore.isManaged(object)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!InMemoryStore.isValid(object)) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        BaseRealm.checkThreadInTransaction();
        InMemoryStore.delete(Collections.singletonList(object));
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }
}
