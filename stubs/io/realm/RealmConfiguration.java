// Stand-in for Realm Java's io.realm.RealmConfiguration. The in-memory store writes no file: the path only names
// the configuration.
package io.realm;

public class RealmConfiguration {
    public final String path, canonicalPath, c;

    RealmConfiguration(String path) {
        this.path = this.canonicalPath = this.c = path;
    }

    public String getPath() {
        return path;
    }
}
