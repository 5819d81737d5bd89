// Stand-in for Realm Java's io.realm.internal.NativeContext (owner of native references); the in-memory store has none.
package io.realm.internal;

public class NativeContext {
}
