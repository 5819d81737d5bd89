// Stand-in for Realm Java's io.realm.ProxyState: the state of a generated proxy object. Only the generated proxies
// use it, and nothing drives them in the in-memory store.
package io.realm;

import io.realm.internal.InMemoryStore;
import io.realm.internal.Row;

import java.util.List;

public class ProxyState<E extends RealmModel> {
    public BaseRealm realm, e;
    public Row row, c;
    public boolean underConstruction = true, b = true;
    public boolean acceptDefaultValue, f;
    public List<String> excludeFields, g;

    public ProxyState() {
    }

    public ProxyState(E model) {
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setConstructionFinished() {
        throw InMemoryStore.notDriven();
    }

    public void c() {
        setConstructionFinished();
    }

    public void checkValidObject(RealmModel value) {
        throw InMemoryStore.notDriven();
    }

    public void a(RealmModel value) {
        checkValidObject(value);
    }
}
