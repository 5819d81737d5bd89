/*
 * Rx subscriber that receives the server's user profile during splash and routes to the main or
 * onboarding screen. onNext replaces the stored profile, notifications, threshold values and
 * devices in one transaction when a profile with model data arrives, or clears the onboarding flag
 * otherwise. onCompleted then picks the screen from that flag, while onError always opens
 * onboarding. Under the Rx contract only one of onCompleted and onError runs, so the splash screen
 * is finished once.
 */
package app.listeners.activity;

import android.content.Intent;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.MainActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.activities.OnboardingActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.activities.SplashActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelDevice;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelNotification;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelThresholdValue;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfileWrapper;

import io.realm.Realm;

import retrofit2.Response;

import rx.Subscriber;

public class SplashNavigator extends Subscriber {

    public final SplashActivity activity;

    public SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        activity.startActivity(new Intent(activity, OnboardingActivity.class));
        activity.finish();
    }

    @Override
    public void onNext(Object o) {
        // An unsuccessful Retrofit response has a null body, which leads to the else branch below.
        final Response response = (Response) o;
        ModelUserProfile profile = null;
        ModelUserProfileWrapper wrapper = (ModelUserProfileWrapper) response.body();
        if (wrapper != null) {
            profile = wrapper.getProfile();
        }
        if (profile != null && profile.getModelProfile() != null) {
            final Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
            // Deletes and copy share one transaction, so the old rows are removed only when the
            // new profile is committed with them.
            realm.beginTransaction();
            realm.delete(ModelUserProfile.class);
            realm.delete(ModelNotification.class);
            realm.delete(ModelThresholdValue.class);
            realm.delete(ModelDevice.class);
            realm.copyToRealmOrUpdate(profile);
            realm.commitTransaction();
            realm.close();
        } else {
            // Forces onboarding: with the flag false, onCompleted opens OnboardingActivity.
            AppSettings.addUpdateSetting("keySeenOnboarding", false);
        }
    }

    @Override
    public void onCompleted() {
        // When a profile was stored, the flag keeps its earlier value, so a device with no saved
        // flag still defaults to onboarding.
        final boolean onboarded = AppSettings.getSetting("keySeenOnboarding", false);
        if (onboarded) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else {
            activity.startActivity(new Intent(activity, OnboardingActivity.class));
        }
        activity.finish();
    }
}
