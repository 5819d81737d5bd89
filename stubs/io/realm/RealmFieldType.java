// Stand-in for Realm Java's io.realm.RealmFieldType (named by the generated proxies' schemas).
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    FLOAT,
    DOUBLE,
    OBJECT,
    LIST
}
