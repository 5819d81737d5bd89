// Stand-in for Realm Java's io.realm.internal.OsList: here the in-memory content of one stored (managed) RealmList,
// holding the stored model objects themselves, and the change listeners registered on it. InMemoryStore calls the
// listeners when a write transaction that changed the list commits. The static native* members work on native
// pointers, which the in-memory store has none of: only the String/Double list operators and proxies call them.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsList {
    final List<Object> values = new ArrayList<>();
    public final ObserverPairList<ObservableCollection.CollectionObserverPair> observerPairs = new ObserverPairList<>();
    /** No native list behind it. */
    public final long nativePtr = 0;

    public OsList() {
    }

    public long size() {
        synchronized (InMemoryStore.class) {
            return values.size();
        }
    }

    public Object getValue(long index) {
        synchronized (InMemoryStore.class) {
            return values.get((int) index);
        }
    }

    public void insert(long index, Object value) {
        synchronized (InMemoryStore.class) {
            values.add((int) index, value);
            InMemoryStore.listChanged(this);
        }
    }

    public Object set(long index, Object value) {
        synchronized (InMemoryStore.class) {
            Object old = values.set((int) index, value);
            InMemoryStore.listChanged(this);
            return old;
        }
    }

    public Object remove(long index) {
        synchronized (InMemoryStore.class) {
            Object old = values.remove((int) index);
            InMemoryStore.listChanged(this);
            return old;
        }
    }

    public void removeAll() {
        synchronized (InMemoryStore.class) {
            values.clear();
            InMemoryStore.listChanged(this);
        }
    }

    public TableQuery getQuery() {
        return new TableQuery(this);
    }

    /** The store always reports list changes to registered listeners; there is nothing to start. */
    public static void nativeStartListening(long nativePtr) {
    }

    public void setRow(long index, long key) {
        throw InMemoryStore.notDriven();
    }

    public static void nativeAddDouble(long nativePtr, double value) {
        throw InMemoryStore.notDriven();
    }

    public static void nativeInsertDouble(long nativePtr, long index, double value) {
        throw InMemoryStore.notDriven();
    }

    public static void nativeSetDouble(long nativePtr, long index, double value) {
        throw InMemoryStore.notDriven();
    }

    public static void nativeAddString(long nativePtr, String value) {
        throw InMemoryStore.notDriven();
    }

    public static void nativeInsertString(long nativePtr, long index, String value) {
        throw InMemoryStore.notDriven();
    }

    public static void nativeSetString(long nativePtr, long index, String value) {
        throw InMemoryStore.notDriven();
    }

    public static void nativeRemoveAll(long nativePtr) {
        throw InMemoryStore.notDriven();
    }

    public static void nativeAddRow(long nativePtr, long key) {
        throw InMemoryStore.notDriven();
    }
}
