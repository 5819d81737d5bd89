// Stand-in for Realm Java's io.realm.BaseRealm: one open Realm instance over the process-wide in-memory store
// (io.realm.internal.InMemoryStore). As in Realm, getInstance on a thread hands out the same instance while it is
// open, counting references; close() releases one, and the instance closes with the last. A write transaction belongs
// to the instance. The store cannot roll back: a transaction that fails keeps the changes made before the failure.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.InMemoryStore;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsCollectionChangeSet;
import io.realm.internal.OsList;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRealm implements Closeable {

    /** Hands a new generated proxy its realm, row and column info (generated proxies only). */
    public static final class RealmObjectContext {
        public BaseRealm realm, a;
        public Row row, b;
        public ColumnInfo columnInfo, c;
        public boolean acceptDefaultValue, d;
        public List<String> excludeFields, e, excludedFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = this.a = realm;
            this.row = this.b = row;
            this.columnInfo = this.c = columnInfo;
            this.acceptDefaultValue = this.d = acceptDefaultValue;
            this.excludeFields = this.e = this.excludedFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }

        public void a() {
            clear();
        }
    }

    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);
    public static final ThreadLocal<RealmObjectContext> j = objectContext;
    public static final ThreadLocal<RealmObjectContext> LOCAL_OBJECT_CONTEXT = objectContext;

    /** The open instances of the current thread, by configuration. */
    static final ThreadLocal<Map<RealmConfiguration, BaseRealm>> threadInstances = ThreadLocal.withInitial(HashMap::new);

    public final long threadId;
    public final RealmConfiguration configuration, d;
    public final OsSharedRealm sharedRealm;
    int references;
    private boolean closed;
    private boolean inTransaction;

    BaseRealm(RealmConfiguration configuration) {
        this.threadId = Thread.currentThread().getId();
        this.configuration = this.d = configuration;
        this.sharedRealm = new OsSharedRealm();
    }

    public String getPath() {
        return configuration.getPath();
    }

    public boolean isFrozen() {
        return false;
    }

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void h() {
        checkIfValid();
    }

    void checkIfInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Writes to stored objects and lists need a write transaction on the current thread's Realm. */
    static void checkThreadInTransaction() {
        for (BaseRealm realm : threadInstances.get().values()) {
            if (!realm.closed && realm.inTransaction) {
                return;
            }
        }
        throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfInTransaction();
        inTransaction = false;
        List<OsList> changed = InMemoryStore.commit(Realm.storeRealm());
        OsCollectionChangeSet changes = new OsCollectionChangeSet();
        for (OsList list : changed) {
            list.observerPairs.foreach((pair, observer) -> ((ObservableCollection.CollectionObserverPair<Object>) pair).onChange(observer, changes));
        }
    }

    /** Ends a failed transaction; the in-memory store keeps what was already changed. */
    void endFailedTransaction() {
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return !closed && inTransaction;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (--references <= 0) {
            closed = true;
            inTransaction = false;
            threadInstances.get().remove(configuration, this);
        }
    }

    public <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        throw InMemoryStore.notDriven();
    }

    public <E extends RealmModel> E S(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        return get(clazz, rowKey, acceptDefaultValue, excludeFields);
    }
}
