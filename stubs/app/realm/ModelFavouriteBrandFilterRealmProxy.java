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

    public static final class a extends io.realm.internal.ColumnInfo {
        public a() {
            super(0, false);
        }
    }

    public static ModelFavouriteBrandFilter c(Realm realm, a columnInfo, ModelFavouriteBrandFilter object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw InMemoryStore.notDriven();
    }

    public static ModelFavouriteBrandFilter e(ModelFavouriteBrandFilter realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw InMemoryStore.notDriven();
    }
}
