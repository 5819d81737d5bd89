/*
 * Realm object holding a single title string, set through the one-argument constructor or
 * realmSet$title.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models;

import app.realm.ModelHeaderRealmProxyInterface;

import io.realm.RealmObject;

public class ModelHeader extends RealmObject implements ModelHeaderRealmProxyInterface {

    public String title;

    public ModelHeader(String title) {
        this.realmSet$title(title);
    }

    /**
     * Realm needs a public no-argument constructor so it can create instances itself.
     */
    public ModelHeader() {
    }

    public String getTitle() {
        return realmGet$title();
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
