// Stand-in for Realm Java's io.realm.internal.OsCollectionChangeSet: the change set handed to collection change
// listeners. The app's listener only learns that the collection changed, so it carries no index ranges.
package io.realm.internal;

import io.realm.OrderedCollectionChangeSet;

public class OsCollectionChangeSet implements OrderedCollectionChangeSet {
}
