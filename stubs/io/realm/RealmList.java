// Stand-in for Realm Java's io.realm.RealmList. Made with new it is a plain list (unmanaged); a stored object's list
// is managed: its content is kept by the store (an io.realm.internal.OsList), writing to it needs a write
// transaction, an object put in it is stored too, and a deleted object leaves it.
package io.realm;

import io.realm.internal.OsList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    public final BaseRealm baseRealm;
    public final ManagedListOperator<E> osListOperator;
    protected final Class<E> clazz;
    private final List<E> unmanagedList;

    public RealmList() {
        this.baseRealm = null;
        this.osListOperator = null;
        this.clazz = null;
        this.unmanagedList = new ArrayList<>();
    }

    /**
     * Only lists of model objects can be managed here, because the operator is always a
     * RealmModelListOperator and rejects any value that is not a RealmModel; Realm also manages
     * lists of strings, numbers and other plain values.
     */
    public RealmList(Class<E> clazz, OsList osList, BaseRealm baseRealm) {
        this.baseRealm = baseRealm;
        this.clazz = clazz;
        this.osListOperator = new RealmModelListOperator<>(baseRealm, osList, clazz);
        this.unmanagedList = null;
    }

    public boolean isManaged() {
        return baseRealm != null;
    }

    @Override
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        @SuppressWarnings("unchecked") E value = (E) osListOperator.get(location);
        return value;
    }

    @Override
    public int size() {
        return isManaged() ? osListOperator.size() : unmanagedList.size();
    }

    @Override
    public void add(int location, E object) {
        if (!isManaged()) {
            unmanagedList.add(location, object);
        } else {
            BaseRealm.checkThreadInTransaction();
            osListOperator.checkValidValue(object);
            if (location == size()) {
                osListOperator.appendValue(object);
            } else {
                osListOperator.insertValue(location, object);
            }
        }
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        if (!isManaged()) {
            return unmanagedList.set(location, object);
        }
        BaseRealm.checkThreadInTransaction();
        osListOperator.checkValidValue(object);
        E old = get(location);
        osListOperator.setValue(location, object);
        return old;
    }

    @Override
    public E remove(int location) {
        E removed;
        if (!isManaged()) {
            removed = unmanagedList.remove(location);
        } else {
            BaseRealm.checkThreadInTransaction();
            @SuppressWarnings("unchecked") E old = (E) osListOperator.remove(location);
            removed = old;
        }
        modCount++;
        return removed;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
        } else {
            BaseRealm.checkThreadInTransaction();
            osListOperator.removeAll();
        }
        modCount++;
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(size() - 1);
    }

    /** This stored list's objects, sorted. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    /** A query over this stored list's objects. */
    public RealmQuery<E> where() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        baseRealm.checkIfValid();
        return new RealmQuery<>(this, clazz);
    }
}
