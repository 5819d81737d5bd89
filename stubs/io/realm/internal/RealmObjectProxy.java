// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy: implemented by the generated proxies (which nothing
// drives in the in-memory store). A proxy implements these members under one of the names below; the real name
// passes on to the other names.
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {

    class CacheData<E> {
        public int minDepth, a;
        public final E object, b;

        public CacheData(int minDepth, E object) {
            this.minDepth = this.a = minDepth;
            this.object = this.b = object;
        }
    }

    default void realm$injectObjectContext() {
        b();
    }

    default void b() {
        injectContext();
    }

    default void injectContext() {
        injectObjectContext();
    }

    default void injectObjectContext() {
        throw InMemoryStore.notDriven();
    }

    default ProxyState<?> realmGet$proxyState() {
        return a();
    }

    default ProxyState<?> a() {
        return getProxyState();
    }

    default ProxyState<?> getProxyState() {
        return proxyState();
    }

    default ProxyState<?> proxyState() {
        throw InMemoryStore.notDriven();
    }
}
