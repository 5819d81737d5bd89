/*
 * Realm transaction body that writes the given user profile, inserting it or overwriting the
 * stored object with the same primary key.
 */
package app.listeners.activity;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.SelectionActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;

import io.realm.Realm;

public class SelectionProfileTransaction implements Realm.Transaction {

    public final ModelUserProfile profile;

    public SelectionProfileTransaction(SelectionActivity activity, ModelUserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void execute(Realm realm) {
        // copyToRealmOrUpdate needs the model to have a primary key; the Realm running this
        // transaction begins and commits it around this call.
        realm.copyToRealmOrUpdate(profile);
    }
}
