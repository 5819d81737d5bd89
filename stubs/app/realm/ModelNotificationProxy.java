// Stand-in for the generated Realm proxy of ModelNotification, which the files do not hold (app.realm.ModelNotificationProxy is the name the other generated
// proxies call it by). Only the members those proxies call; nothing drives the generated proxies in the in-memory
// Realm stand-in, so these do no work.
package app.realm;

import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelNotification;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.InMemoryStore;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

public class ModelNotificationProxy {

    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public ColumnInfo() {
            super(0, false);
        }
    }

    public static ModelNotification copyOrUpdate(Realm realm, ColumnInfo columnInfo, ModelNotification object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw InMemoryStore.notDriven();
    }

    public static ModelNotification createDetachedCopy(ModelNotification realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw InMemoryStore.notDriven();
    }
}
