// Stand-in for Realm Java's io.realm.internal.sync.SubscriptionAction: whether a query subscribes on a sync server.
package io.realm.internal.sync;

public class SubscriptionAction {
    public static final SubscriptionAction NO_SUBSCRIPTION = new SubscriptionAction(null);

    /** Name of the subscription; null when the query makes none. */
    public final String name;

    private SubscriptionAction(String name) {
        this.name = name;
    }
}
