// Stand-in for the generated Realm proxy of ModelFavouriteBrandFilter, which the files do not hold. Only the members
// the other generated proxies call; nothing drives the generated proxies in the in-memory
// Realm stand-in, so these do no work.
package app.realm;

import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteBrandFilter;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.InMemoryStore;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

public class ModelFavouriteBrandFilterRealmProxy {

    public static final class ModelFavouriteBrandFilterColumnInfo extends io.realm.internal.ColumnInfo {
        public ModelFavouriteBrandFilterColumnInfo() {
            super(0, false);
        }
    }

    public static ModelFavouriteBrandFilter copyOrUpdate(Realm realm, ModelFavouriteBrandFilterColumnInfo columnInfo, ModelFavouriteBrandFilter object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw InMemoryStore.notDriven();
    }

    public static ModelFavouriteBrandFilter createDetachedCopy(ModelFavouriteBrandFilter realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw InMemoryStore.notDriven();
    }
}
