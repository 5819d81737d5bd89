// Stand-in for Realm Java's io.realm.internal.OsSharedRealm: what a Realm instance holds of the shared store. The
// in-memory store (InMemoryStore) is one per process; there is no native handle or version to give out.
package io.realm.internal;

import io.realm.internal.android.AndroidCapabilities;

public class OsSharedRealm {

    public static class VersionID {
    }

    public final NativeContext context = new NativeContext();
    public final AndroidCapabilities capabilities = new AndroidCapabilities();

    public long getNativePtr() {
        throw InMemoryStore.notDriven();
    }

    public VersionID getVersionID() {
        throw InMemoryStore.notDriven();
    }
}
