// Stand-in for the generated Realm proxy of ModelFavouriteStation, which the files do not hold. Only the members
// the other generated proxies call; nothing drives the generated proxies in the in-memory
// Realm stand-in, so these do no work.
package app.realm;

import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteStation;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.InMemoryStore;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

public class ModelFavouriteStationRealmProxy {

    public static final class ModelFavouriteStationColumnInfo extends io.realm.internal.ColumnInfo {
        public ModelFavouriteStationColumnInfo() {
            super(0, false);
        }
    }

    public static ModelFavouriteStation copyOrUpdate(Realm realm, ModelFavouriteStationColumnInfo columnInfo, ModelFavouriteStation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw InMemoryStore.notDriven();
    }

    public static ModelFavouriteStation createDetachedCopy(ModelFavouriteStation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw InMemoryStore.notDriven();
    }
}
