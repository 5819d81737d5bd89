package app.listeners.activity;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.SelectionActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;

import app.realm.z;

public class SelectionProfileTransaction implements z.a {

    public final ModelUserProfile profile;

    public SelectionProfileTransaction(SelectionActivity activity, ModelUserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void a(z realm) {
        realm.x0(profile);
        realm.close();
    }
}
