// Stand-in for Realm Java's io.realm.OrderedCollectionChangeSet: what changed in a collection (no member is read
// by the app).
package io.realm;

public interface OrderedCollectionChangeSet {
}
