/*
 * Drives the onboarding flow under Robolectric, with no stored settings, so the app counts as not
 * onboarded. lastSlide pages OnboardingActivity to its final slide, where the Next button asks for
 * location permission. The tests cover each answer: granted, denied with or without a rationale,
 * and the two buttons of the rationale dialog. Every path that goes on ends by starting
 * SelectionActivity. The last two tests use that screen: choosing a fuel posts a new profile and
 * opens MainActivity, while a failed post keeps the user there.
 */
package au.gov.pelvedex.onegov.fuelcheckapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.MainActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.activities.OnboardingActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.activities.SelectionActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.OnboardingFragment;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.util.PelraLixUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6-8: the onboarding slides, the location permission and the new profile. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobTest extends JobTestSupport {

    @Before
    public void notOnboarded() {
        // Deleting every AppSettings row removes any stored onboarding flag, so each test begins
        // at the first slide and keySeenOnboarding reads false until a profile is posted.
        inRealm(r -> r.delete(AppSettings.class));
    }

    @Test
    public void slidesPageToTheEnd() {
        OnboardingActivity activity = lastSlide();

        // Five pages in all; after lastSlide's four Next clicks the pager stands on index 4, the
        // last of indices 0 to 4.
        assertEquals(5, activity.introPager.getAdapter().getCount());
        assertEquals(4, activity.introPager.getCurrentItem());
        // The slide is picked out by its image argument, not by its place in the fragment
        // manager's list.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.getArguments().getInt("positionImage") == R.drawable.onboarding_share_location) {
                // Html.fromHtml removes the string's markup, so the comparison is against the
                // plain text the TextView shows.
                assertEquals(Html.fromHtml(activity.getString(R.string.intro_text5)).toString(), ((OnboardingFragment) page).txtSecond.getText().toString());
                return;
            }
        }
        // Reached only when no fragment carries the share-location image.
        throw new AssertionError("the last slide is not shown");
    }

    @Test
    public void grantedPermissionGoesToSelection() {
        // Permission is granted before the final Next click, so that click goes straight on
        // without a request or dialog.
        allowLocation();
        next(lastSlide());

        assertEquals(SelectionActivity.class.getName(), nextScreen());
    }

    @Test
    public void deniedPermissionChangesTheButton() {
        OnboardingActivity activity = lastSlide();
        next(activity);
        // The final Next click asks for location with request code 4, and the results below are
        // fed back under that same code.
        assertEquals(4, shadowOf(activity).getLastRequestedPermission().requestCode);

        // While a rationale should be shown, a denial only relabels the button to the start text
        // and starts no screen.
        rationale(true);
        activity.onRequestPermissionsResult(4, new String[]{LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.start), activity.btnNext.getText().toString());
        assertNull(nextScreen());

        rationale(false); // denied for good: go on without it
        activity.onRequestPermissionsResult(4, new String[]{LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(SelectionActivity.class.getName(), nextScreen());
    }

    @Test
    public void rationaleDialogProceedsOrAsksAgain() {
        // The rationale flag is set before paging, so the final Next click opens the rationale
        // dialog instead of requesting straight away.
        rationale(true);
        OnboardingActivity activity = lastSlide();
        next(activity);
        tap(DialogInterface.BUTTON_NEGATIVE); // REVIEW PERMISSION asks again
        // The negative button leads to a fresh permission request with code 4.
        assertEquals(4, shadowOf(activity).getLastRequestedPermission().requestCode);

        next(activity);
        tap(DialogInterface.BUTTON_POSITIVE); // PROCEED goes on without it
        // Going on without permission relabels the button and then starts SelectionActivity.
        assertEquals(activity.getString(R.string.start), activity.btnNext.getText().toString());
        assertEquals(SelectionActivity.class.getName(), nextScreen());
    }

    @Test
    public void choosingAFuelPostsTheNewProfileThenMainOpens() throws Exception {
        // A stored token is needed so the posted profile's device entry carries it, as checked
        // below.
        AppSettings.addUpdateSetting("keyFcmToken", "token-of-this-device");
        SelectionActivity activity = selection();
        assertEquals("P95", activity.selectedFuelType.getCode()); // the third by display order
        // Spinner index 1 is posted as fuel type id "2"; idle runs the spinner's listener on the
        // main looper.
        activity.spinnerFuelType.setSelection(1);
        idle();

        // start returns the intent that SelectionActivity launches, which must name MainActivity.
        assertEquals(MainActivity.class.getName(), start(activity).getComponent().getClassName());
        assertTrue(AppSettings.getSetting("keySeenOnboarding", false));
        ModelUserProfile local = AppSettings.getUserProfile();
        assertEquals("android@pelralix", local.getModelProfile().getName());
        // onServer gives the profile the API received, which is distinct from the local copy read
        // above.
        ModelUserProfile posted = onServer();
        assertEquals("2", posted.getFilterFuelTypes().get(0).getFuelTypeId());
        assertEquals(PelraLixUtils.getDeviceId(), posted.getDevices().get(0).getDeviceid());
        assertEquals("token-of-this-device", posted.getDevices().get(0).getFcmtoken());
        assertEquals("1", posted.getDetourdistanceid());
    }

    @Test
    public void serverErrorKeepsTheUserOnSelection() throws Exception {
        SelectionActivity activity = selection();
        // The API is made unreachable only after the screen is built, so only the post from the
        // start button fails.
        unreachableApi();

        activity.findViewById(R.id.btnStart).performClick();
        // Waits until any toast has text, meaning the failure has been handled.
        waitFor(ShadowToast::getTextOfLatestToast);

        assertNull(nextScreen());
        assertFalse(activity.isFinishing());
        // The loading view is hidden again after the failure, and the onboarding flag stays false.
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertFalse(AppSettings.getSetting("keySeenOnboarding", false));

        // So does an unsuccessful answer
        failingApi();
        activity.findViewById(R.id.btnStart).performClick();
        // The connection toast from the first failure is still the latest, so this wait looks for
        // the HTTP 500 text in particular.
        waitFor(() -> ShadowToast.getTextOfLatestToast().contains("HTTP 500") ? true : null);
        assertNull(nextScreen());
        assertEquals(View.GONE, activity.loadingView.getVisibility());
    }

    static OnboardingActivity lastSlide() {
        // setup takes the activity through create, start and resume; four Next clicks then move it
        // from slide 0 to slide 4.
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        for (int i = 0; i < 4; i++) {
            next(activity);
        }
        return activity;
    }

    static void next(OnboardingActivity activity) {
        click(activity.btnNext);
    }

    static void tap(int button) {
        // The latest dialog must be an AppCompat AlertDialog for the cast and the button lookup to
        // work.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
    }

    /** The screen started last, passing over the system's permission request. */
    static String nextScreen() {
        Intent next = nextStarted();
        // Intents without a component, such as the one behind a permission request, are skipped.
        while (next != null && next.getComponent() == null) {
            next = nextStarted();
        }
        // Null means no screen was started at all.
        return next == null ? null : next.getComponent().getClassName();
    }
}
