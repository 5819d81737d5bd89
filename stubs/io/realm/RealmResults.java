// Stand-in for Realm Java's io.realm.RealmResults: the live result of a query. It gives the stored objects
// themselves and looks again after the store changes; iterating goes over a snapshot, as in Realm.
package io.realm;

import io.realm.internal.InMemoryStore;
import io.realm.internal.OsResults;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    final BaseRealm realm;
    final Class<E> classSpec;
    final OsResults osResults;

    public RealmResults(BaseRealm realm, OsResults osResults, Class<E> clazz) {
        this.realm = realm;
        this.osResults = osResults;
        this.classSpec = clazz;
    }

    public boolean load() {
        osResults.load();
        return true;
    }

    @Override
    public E get(int location) {
        return classSpec.cast(osResults.getValue(location));
    }

    @Override
    public int size() {
        return (int) osResults.size();
    }

    @Override
    public Iterator<E> iterator() {
        @SuppressWarnings("unchecked") List<E> snapshot = (List<E>) osResults.snapshot();
        return Collections.unmodifiableList(snapshot).iterator();
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfInTransaction();
        List<Object> rows = osResults.snapshot();
        if (rows.isEmpty()) {
            return false;
        }
        InMemoryStore.delete(rows);
        return true;
    }
}
