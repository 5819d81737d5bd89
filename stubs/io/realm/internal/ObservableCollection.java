// Stand-in for Realm Java's io.realm.internal.ObservableCollection: the listener pair a collection change listener
// is registered with.
package io.realm.internal;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;

public interface ObservableCollection {

    class CollectionObserverPair<T> extends ObserverPairList.ObserverPair<T, Object> {
        public CollectionObserverPair(T observer, Object listener) {
            super(observer, listener);
        }

        @SuppressWarnings("unchecked")
        public void onChange(T observer, OrderedCollectionChangeSet changes) {
            ((OrderedRealmCollectionChangeListener<T>) listener).onChange(observer, changes);
        }
    }
}
