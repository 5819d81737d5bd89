/*
 * Rx subscriber for saving a user profile to the server: on a successful response it copies the
 * server's favourite stations onto the local profile, stores that profile in Realm and tells the
 * app-level callback of success. HTTP failures and stream errors both show an API error and report
 * a transaction error. The Realm held by the ProfileSync is closed in onCompleted or onError,
 * which Rx makes mutually exclusive.
 */
package app.profile;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfileWrapper;

import app.util.PelraLixUtils;

import io.realm.Realm;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.Subscriber;

public class ProfileSaveCallback extends Subscriber {
    /**
     * Local profile to persist; only its favourite stations are taken from the server reply.
     */
    public final ModelUserProfile profile;
    public final PelraLixApplication.ProfileSync appCallback;

    public ProfileSaveCallback(PelraLixApplication.ProfileSync appCallback, ModelUserProfile profile) {
        this.appCallback = appCallback;
        this.profile = profile;
    }

    @Override
    public void onError(Throwable e) {
        // Closes the shared Realm here, because onCompleted does not run after an error.
        appCallback.realm.close();
        reportError(e);
    }

    /** Shows the error and tells the caller. */
    private void reportError(Throwable e) {
        PelraLixUtils.showApiError(e, PelraLixApplication.appContext);
        // The callback is optional; when it is null only the error message is shown.
        if (appCallback.callback != null) {
            appCallback.callback.onRealmTransactionError();
        }
    }

    @Override
    public void onNext(Object response) {
        final Response model = (Response) response;
        if (model.isSuccessful()) {
            final ModelUserProfileWrapper body = (ModelUserProfileWrapper) model.body();
            // A missing body or profile ends here with no callback, so the caller hears of neither
            // success nor error.
            if (body == null) {
                return;
            }
            final ModelUserProfile remoteProfile = body.getProfile();
            if (remoteProfile == null) {
                return;
            }
            profile.setFavouriteStations(remoteProfile.getFavouriteStations());
            // A separate Realm instance is opened and closed for this write, apart from the one in
            // appCallback.
            final Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(profile);
            realm.commitTransaction();
            realm.close();
            final AppSettings.RealmTransactionCallBack realmTransactionCallBack = appCallback.callback;
            if (realmTransactionCallBack != null) {
                realmTransactionCallBack.onRealmTransactionSuccess();
            }
        } else {
            // An unsuccessful status is wrapped in HttpException so it is shown and reported like
            // a stream error; the shared Realm is still closed later by onCompleted.
            reportError(new HttpException(model));
        }
    }

    @Override
    public void onCompleted() {
        // Runs after onNext on both the success and the HTTP-failure paths.
        appCallback.realm.close();
    }
}
