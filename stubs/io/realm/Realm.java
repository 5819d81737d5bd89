// Stand-in for Realm Java's io.realm.Realm: reads and writes the app's model objects in the process-wide in-memory
// store (io.realm.internal.InMemoryStore). Queries give the stored objects themselves, so a change is seen by the
// next query; copyToRealm(OrUpdate) stores a copy (updating the object of the same primary key); copyFromRealm gives
// a detached copy; a deleted object leaves every stored list and is no longer valid. Data lives as long as the
// process. There is one default configuration, usable before init().
package io.realm;

import android.content.Context;

import io.realm.internal.InMemoryStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static RealmConfiguration defaultConfiguration;
    private static Realm storeRealm;

    public final RealmSchema schema, k;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
        this.schema = this.k = new RealmSchema();
    }

    /** Nothing to load or open for the in-memory store; the default configuration works without it. */
    public static void init(Context context) {
        init(context, "");
    }

    public static synchronized void init(Context context, String userAgent) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration("default.realm");
        }
        return defaultConfiguration;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<RealmConfiguration, BaseRealm> open = threadInstances.get();
        Realm realm = (Realm) open.get(configuration);
        if (realm == null || realm.isClosed()) {
            realm = new Realm(configuration);
            open.put(configuration, realm);
        }
        realm.references++;
        return realm;
    }

    public static Realm getDefaultInstance() {
        return getInstance(getDefaultConfiguration());
    }

    /** The realm that the stored lists belong to; it is never closed. */
    static synchronized Realm storeRealm() {
        if (storeRealm == null) {
            storeRealm = new Realm(getDefaultConfiguration());
            storeRealm.references = 1;
        }
        return storeRealm;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public io.realm.internal.Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfInTransaction();
        return InMemoryStore.createObject(storeRealm(), clazz, primaryKeyValue);
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkIfInTransaction();
        return InMemoryStore.copyToStore(storeRealm(), object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkIfInTransaction();
        return InMemoryStore.copyToStore(storeRealm(), object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        if (objects == null) {
            return new ArrayList<>(0);
        }
        checkIfInTransaction();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(InMemoryStore.copyToStore(storeRealm(), object, true));
        }
        return stored;
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        return InMemoryStore.copyFromStore(realmObject);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfInTransaction();
        InMemoryStore.deleteAll(clazz);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                endFailedTransaction();
            }
            throw e;
        }
    }
}
