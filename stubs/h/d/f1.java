// Stand-in for the generated Realm proxy of ModelNearMeRequest, which the files do not hold (h.d.f1 is the name the other generated
// proxies call it by). Only the members those proxies call; nothing drives the generated proxies in the in-memory
// Realm stand-in, so these do no work.
package h.d;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelNearMeRequest;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.InMemoryStore;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

public class f1 {

    public static final class a extends io.realm.internal.ColumnInfo {
        public a() {
            super(0, false);
        }
    }

    public static ModelNearMeRequest c(Realm realm, a columnInfo, ModelNearMeRequest object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw InMemoryStore.notDriven();
    }

    public static ModelNearMeRequest e(ModelNearMeRequest realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw InMemoryStore.notDriven();
    }
}
