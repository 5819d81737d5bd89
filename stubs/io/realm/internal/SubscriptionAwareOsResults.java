// Stand-in for Realm Java's io.realm.internal.SubscriptionAwareOsResults (query-based sync). The in-memory store has
// no sync server; only queries without a subscription are made.
package io.realm.internal;

import io.realm.internal.core.DescriptorOrdering;
import io.realm.internal.sync.SubscriptionAction;

public class SubscriptionAwareOsResults extends OsResults {

    private SubscriptionAwareOsResults(TableQuery query, DescriptorOrdering ordering) {
        super(query, ordering);
    }

    public static SubscriptionAwareOsResults createFromQuery(OsSharedRealm sharedRealm, TableQuery query,
            DescriptorOrdering queryDescriptors, SubscriptionAction subscription) {
        throw new UnsupportedOperationException("Query-based sync subscriptions are not available in the in-memory Realm stand-in.");
    }
}
