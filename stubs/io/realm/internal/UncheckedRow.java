// Stand-in for Realm Java's io.realm.internal.UncheckedRow (a native row); only generated proxies make one, and
// nothing drives them in the in-memory store.
package io.realm.internal;

public class UncheckedRow implements Row {
    public long nativePtr;

    public UncheckedRow(NativeContext context, Table parent, long nativePtr) {
        throw InMemoryStore.notDriven();
    }
}
