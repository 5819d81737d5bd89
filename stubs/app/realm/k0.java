// Stand-in for a Realm library type that the files name only under R8's name app.realm.k0, with its nested
// type c_2 (implemented by app.util.ApiAdapterFactory). No file calls a member of either, so they have none.
package app.realm;

public interface k0 {
    interface c_2 {
    }
}
