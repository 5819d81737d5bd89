package app.profile;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;
import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication$ProfileSync;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfileWrapper;

import d.y.v;

import app.realm.z;

import o.b0;

import p.k_2;

public class ProfileSaveCallback extends k_2 {
    public final ModelUserProfile profile;
    public final PelraLixApplication$ProfileSync appCallback;

    public ProfileSaveCallback(PelraLixApplication$ProfileSync appCallback, ModelUserProfile profile) {
        this.appCallback = appCallback;
        this.profile = profile;
    }

    @Override
    public void a(Throwable e) {
        v.z0(e, PelraLixApplication.appContext);
        appCallback.realm.close();
    }

    @Override
    public void e(Object response) {
        final b0 model = (b0) response;
        if (model.a()) {
            final ModelUserProfileWrapper body = (ModelUserProfileWrapper) model.b;
            if (body == null) {
                return;
            }
            final ModelUserProfile remoteProfile = body.getProfile();
            if (remoteProfile == null) {
                return;
            }
            profile.setFavouriteStations(remoteProfile.getFavouriteStations());
            final z realm = z.E0(z.C0());
            realm.g();
            realm.x0(profile);
            realm.A();
            realm.close();
            final AppSettings.RealmTransactionCallBack realmTransactionCallBack = appCallback.callback;
            if (realmTransactionCallBack != null) {
                realmTransactionCallBack.onRealmTransactionSuccess();
            }
        }
    }

    @Override
    public void b() {
        appCallback.realm.close();
    }
}
