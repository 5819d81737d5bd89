/*
 * Realm object holding a single address string, read and written through its proxy accessors.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models;

import app.realm.AddressRealmInterface;

import io.realm.RealmObject;

public class ModelAddress extends RealmObject implements AddressRealmInterface {
    public String address;

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }
}
