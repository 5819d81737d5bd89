// Stand-in for a Realm library type that the files name only under R8's name app.realm.f0 (implemented by
// app.util.StationIdHolder). No file calls a member of it, so it has none.
package app.realm;

public interface f0 {
}
