// Stand-in for Realm Java's io.realm.RealmModelListOperator: a stored list of model objects. An unmanaged object put
// in it is copied into the store first (updating by primary key where the class has one), as in Realm.
package io.realm;

import io.realm.internal.InMemoryStore;
import io.realm.internal.OsList;

final class RealmModelListOperator<T> extends ManagedListOperator<T> {

    RealmModelListOperator(BaseRealm realm, OsList osList, Class<T> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public boolean forRealmModel() {
        return true;
    }

    @Override
    public void checkValidValue(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        if (!(value instanceof RealmModel)) {
            throw new IllegalArgumentException("Unacceptable value type. Acceptable: RealmModel, actual: " + value.getClass().getName() + " .");
        }
    }

    @Override
    public void appendValue(Object value) {
        osList.insert(osList.size(), InMemoryStore.toManaged(realm, value));
    }

    @Override
    public void insertValue(int index, Object value) {
        osList.insert(index, InMemoryStore.toManaged(realm, value));
    }

    @Override
    public void setValue(int index, Object value) {
        osList.set(index, InMemoryStore.toManaged(realm, value));
    }
}
