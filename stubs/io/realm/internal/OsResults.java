// Stand-in for Realm Java's io.realm.internal.OsResults: the live result of a query over the in-memory store. It
// looks again whenever the store has changed since it last looked.
package io.realm.internal;

import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.List;

public class OsResults {
    private final TableQuery query;
    private final DescriptorOrdering ordering;
    private List<Object> rows;
    private long seenVersion = -1;

    OsResults(TableQuery query, DescriptorOrdering ordering) {
        this.query = query;
        this.ordering = ordering;
    }

    public static OsResults createFromQuery(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering queryDescriptors) {
        return new OsResults(query, queryDescriptors);
    }

    public synchronized void load() {
        long now = InMemoryStore.version();
        if (rows == null || seenVersion != now) {
            rows = InMemoryStore.evaluate(query, ordering);
            seenVersion = now;
        }
    }

    public long size() {
        load();
        return rows.size();
    }

    public Object getValue(long index) {
        load();
        return rows.get((int) index);
    }

    /** The current objects, as a copy that later changes leave alone. */
    public List<Object> snapshot() {
        load();
        return new ArrayList<>(rows);
    }
}
