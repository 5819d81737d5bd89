// Stand-in for the generated Realm proxy of ModelLatLng, which the files do not hold (app.realm.ModelLatLngRealmProxy is the name the other generated
// proxies call it by). Only the members those proxies call; nothing drives the generated proxies in the in-memory
// Realm stand-in, so these do no work.
package app.realm;

import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelLatLng;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.InMemoryStore;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

public class ModelLatLngRealmProxy {

    public static final class ModelLatLngColumnInfo extends io.realm.internal.ColumnInfo {
        public ModelLatLngColumnInfo() {
            super(0, false);
        }
    }

    public static ModelLatLng copyOrUpdate(Realm realm, ModelLatLngColumnInfo columnInfo, ModelLatLng object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw InMemoryStore.notDriven();
    }

    public static ModelLatLng createDetachedCopy(ModelLatLng realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw InMemoryStore.notDriven();
    }
}
