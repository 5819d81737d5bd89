// Stand-in for Realm Java's io.realm.ManagedListOperator: reads and writes the content of a stored list (an
// io.realm.internal.OsList of the in-memory store). Operators for one element type override these members; the real
// name passes on to the second name, which some operators override instead.
package io.realm;

import io.realm.internal.OsList;

public abstract class ManagedListOperator<T> {
    public final BaseRealm realm;
    public final OsList osList, b;
    public final Class<T> clazz;

    public ManagedListOperator(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.realm = realm;
        this.osList = this.b = osList;
        this.clazz = clazz;
    }

    public boolean forRealmModel() {
        return c();
    }

    public boolean c() {
        return false;
    }

    public void checkValidValue(Object value) {
        b(value);
    }

    public void b(Object value) {
    }

    public void appendValue(Object value) {
        a(value);
    }

    public void a(Object value) {
        osList.insert(osList.size(), value);
    }

    public void insertValue(int index, Object value) {
        f(index, value);
    }

    public void f(int index, Object value) {
        osList.insert(index, value);
    }

    public void setValue(int index, Object value) {
        i(index, value);
    }

    public void i(int index, Object value) {
        osList.set(index, value);
    }

    public Object get(int index) {
        return d(index);
    }

    public Object d(int index) {
        return osList.getValue(index);
    }

    public int size() {
        return (int) osList.size();
    }

    public Object remove(int index) {
        return osList.remove(index);
    }

    public void removeAll() {
        osList.removeAll();
    }
}
