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

import app.realm.z;

import p.k_2;

public class SplashNavigator extends k_2 {

    public final SplashActivity activity;

    public SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Throwable e) {
        activity.startActivity(new Intent(activity, OnboardingActivity.class));
        activity.finish();
    }

    @Override
    public void e(Object type) {
        final o.b0 getTask = (o.b0) type;
        ModelUserProfile profile = null;
        ModelUserProfileWrapper wrapper = (ModelUserProfileWrapper) getTask.b;
        if (wrapper != null) {
            profile = wrapper.getProfile();
        }
        if (profile != null && profile.getModelProfile() != null) {
            final z realm = z.E0(z.C0());
            realm.g();
            realm.A0(ModelUserProfile.class);
            realm.A0(ModelNotification.class);
            realm.A0(ModelThresholdValue.class);
            realm.A0(ModelDevice.class);
            realm.x0(profile);
            realm.A();
            realm.close();
        } else {
            activity.startActivity(new Intent(activity, OnboardingActivity.class));
            activity.finish();
        }
    }

    @Override
    public void b() {
        final boolean onboarded = AppSettings.getSetting("keySeenOnboarding", false);
        if (onboarded) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else {
            activity.startActivity(new Intent(activity, OnboardingActivity.class));
        }
        activity.finish();
    }
}
