package app.listeners.activity;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.OnboardingActivity;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import java.lang.ref.WeakReference;

import n.a.a;

public final class OnboardingPermissions {

    public final static String[] LOCATION_PERMISSIONS =
            new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION};

    public static final class OnboardingLocationCallback implements a {

        public final WeakReference<OnboardingActivity> activityRef;

        public OnboardingLocationCallback(OnboardingActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void a() {
            final OnboardingActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            d.i.e.a.o(activity, LOCATION_PERMISSIONS, 4);
        }

        @Override
        public final void cancel() {
            final OnboardingActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.btnNext.setText(R.string.start);
        }

    }

}
