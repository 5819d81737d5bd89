/*
 * Get and set pairs for the id and fuelTypeId strings, which the filter proxy implements.
 */
package app.realm;

public interface RealmFavouriteFuelTypeFilterInterface {

    String realmGet$id();

    void realmSet$id(String str);

    String realmGet$fuelTypeId();

    void realmSet$fuelTypeId(String str);
}
