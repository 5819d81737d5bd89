// Stand-in for Realm Java's io.realm.RealmQuery: conditions and sort order over a model class's stored objects (or
// over one stored list). Field names are the models' declared fields.
package io.realm;

import io.realm.internal.InMemoryStore;
import io.realm.internal.OsResults;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.List;

public class RealmQuery<E> {
    public final BaseRealm realm;
    private final Class<E> clazz;
    private final TableQuery query;
    private final DescriptorOrdering queryDescriptors = new DescriptorOrdering();

    public RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = InMemoryStore.table(clazz).where();
    }

    RealmQuery(RealmList<E> list, Class<E> clazz) {
        this.realm = list.baseRealm;
        this.clazz = clazz;
        this.query = list.osListOperator.osList.getQuery();
    }

    public static boolean isClassForRealmModel(Class<?> clazz) {
        return RealmModel.class.isAssignableFrom(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        realm.checkIfValid();
        query.equalTo(clazz, fieldName, value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        realm.checkIfValid();
        query.equalTo(clazz, fieldName, value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        realm.checkIfValid();
        query.equalTo(clazz, fieldName, value);
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        realm.checkIfValid();
        // The field name is checked here, so an unknown name throws IllegalArgumentException at
        // sort() rather than at findAll().
        InMemoryStore.info(clazz).field(fieldName);
        queryDescriptors.appendSort(new DescriptorOrdering.SortDescriptor(fieldName, sortOrder));
        return this;
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        // The two sorts are appended in turn, so the results are ordered by fieldName1, and
        // fieldName2 only breaks ties.
        return sort(fieldName1, sortOrder1).sort(fieldName2, sortOrder2);
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        RealmResults<E> results = new RealmResults<>(realm, OsResults.createFromQuery(realm.sharedRealm, query, queryDescriptors), clazz);
        results.load();
        return results;
    }

    public E findFirst() {
        realm.checkIfValid();
        List<Object> rows = InMemoryStore.evaluate(query, queryDescriptors);
        return rows.isEmpty() ? null : clazz.cast(rows.get(0));
    }
}
