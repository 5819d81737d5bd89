/*
 * Permission callback for onboarding: proceed asks the activity for fine location under request
 * code 4, and cancel relabels the next button with the start text. The activity is held weakly,
 * and each step returns quietly once it has been collected.
 */
package app.listeners.activity;

import androidx.core.app.ActivityCompat;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.OnboardingActivity;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

public final class OnboardingPermissions {

    public final static String[] LOCATION_PERMISSIONS =
            new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION};

    public static final class OnboardingLocationCallback implements PermissionRequest {

        public final WeakReference<OnboardingActivity> activityRef;

        public OnboardingLocationCallback(OnboardingActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void proceed() {
            final OnboardingActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // ActivityCompat is used here because the host is an activity rather than a fragment.
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, 4);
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
