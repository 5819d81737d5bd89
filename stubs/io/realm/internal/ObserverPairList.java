// Stand-in for Realm Java's io.realm.internal.ObserverPairList: the (observer, listener) pairs registered on a
// collection. An observer is held weakly, so a pair goes away with its observer.
package io.realm.internal;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds observer and listener pairs, each observer held weakly, and calls the live pairs on
 * foreach, much as Realm Java does.
 */
public class ObserverPairList<T extends ObserverPairList.ObserverPair> {

    public abstract static class ObserverPair<T, S> {
        final WeakReference<T> observerRef;
        protected final S listener;

        public ObserverPair(T observer, S listener) {
            this.listener = listener;
            this.observerRef = new WeakReference<>(observer);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ObserverPair) {
                ObserverPair<?, ?> other = (ObserverPair<?, ?>) obj;
                return listener.equals(other.listener) && observerRef.get() == other.observerRef.get();
            }
            return false;
        }

        @Override
        public int hashCode() {
            T observer = observerRef.get();
            int result = 17;
            result = 31 * result + (observer != null ? observer.hashCode() : 0);
            result = 31 * result + (listener != null ? listener.hashCode() : 0);
            return result;
        }
    }

    public interface Callback<T extends ObserverPair> {
        void onCalled(T pair, Object observer);
    }

    private final List<T> pairs = new CopyOnWriteArrayList<>();

    public boolean isEmpty() {
        return pairs.isEmpty();
    }

    public void add(T pair) {
        if (!pairs.contains(pair)) {
            pairs.add(pair);
        }
    }

    public <S, U> void remove(S observer, U listener) {
        for (T pair : pairs) {
            if (observer == pair.observerRef.get() && listener.equals(pair.listener)) {
                pairs.remove(pair);
                break;
            }
        }
    }

    /**
     * The loop walks a snapshot of the copy-on-write list, so a pair removed during it may still
     * be called; Realm Java flags a removed pair and skips it.
     */
    public void foreach(Callback<T> callback) {
        for (T pair : pairs) {
            Object observer = pair.observerRef.get();
            if (observer == null) {
                pairs.remove(pair);
            } else {
                callback.onCalled(pair, observer);
            }
        }
    }
}
