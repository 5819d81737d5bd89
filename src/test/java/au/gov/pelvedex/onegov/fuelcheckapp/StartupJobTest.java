/*
 * Drives the app's start through SplashActivity against the test server and checks which screen it
 * opens and what it stores. Before each test, freshInstall empties the Realm tables. A test may
 * then seed a local profile and settings with returningUser or user(). startApp launches the
 * splash screen and waits for the intent of the next activity it starts. Store updates are tested
 * in two ways: by calling SplashRetryDialogListener and the activity's installStateListener
 * directly, or through the StoreAnswering shadow, whose static availability each test that uses it
 * sets before the splash screen starts.
 */
package au.gov.pelvedex.onegov.fuelcheckapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.MainActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.activities.OnboardingActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.activities.SplashActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelBrandItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelFuelTypeItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;

import app.listeners.activity.SplashRetryDialogListener;
import app.util.PelraLixUtils;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

import io.realm.Realm;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Jobs 1-5: the start through SplashActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartupJobTest extends JobTestSupport {

    /** A fresh install: no settings, reference data or profile. */
    @Before
    public void freshInstall() {
        // All five model tables are cleared, so every test begins as a first start; tests that
        // need a signed-in user seed one after this runs.
        inRealm(r -> {
            r.delete(AppSettings.class);
            r.delete(ModelUserProfile.class);
            r.delete(ModelFuelTypeItem.class);
            r.delete(ModelBrandItem.class);
            r.delete(ModelStationItem.class);
        });
    }

    @Test
    public void firstStartSyncsDataAndIconsThenOpensOnboarding() throws Exception {
        // With no settings, the splash screen syncs the reference data first and then hands over
        // to onboarding, so the intent startApp returns names OnboardingActivity.
        assertEquals(OnboardingActivity.class.getName(), startApp().getComponent().getClassName());

        Context app = RuntimeEnvironment.getApplication();
        Realm realm = Realm.getDefaultInstance();
        // The counts are those of the server's reference data, so a change to that data changes
        // these numbers.
        assertEquals(7, realm.where(ModelFuelTypeItem.class).findAll().size()); // the inactive one is dropped
        assertEquals(22, realm.where(ModelStationItem.class).findAll().size());
        assertEquals(13, realm.where(ModelBrandItem.class).findAll().size());
        // Every brand needs a non-empty logo under files/icons named after its description;
        // File.length() returns 0 for a missing file, so this also proves each file exists.
        for (ModelBrandItem brand : realm.where(ModelBrandItem.class).findAll()) {
            assertTrue(brand.getDescription(), new File(app.getFilesDir(), "icons/" + brand.getDescription() + "_logo.png").length() > 0);
        }
        // The Realm instance opened above belongs to this thread and is closed before the settings
        // are read.
        realm.close();
        // The icon stamps must hold the running version code and a time within the last minute,
        // which shows this start wrote them.
        assertEquals(PelraLixUtils.getAppVersionCode(app), AppSettings.getSetting("keyIconsLastUpdatedVersion", 0));
        assertTrue(AppSettings.getSetting("keyIconsLastUpdated", 0L) > System.currentTimeMillis() - 60000);
    }

    @Test
    public void returningUsersProfileIsRestoredThenMainOpens() throws Exception {
        // The server's copy of the profile gets fuel type "2" and the local copy gets "1", so
        // finding "2" in the first filter after the start shows that the server copy replaced the
        // local one.
        PelraLixApplication.getApi().updateNotificationSettings(profile("returning-user", "2")).toBlocking().first();
        returningUser(profile("returning-user", "1"));

        assertEquals(MainActivity.class.getName(), startApp().getComponent().getClassName());
        assertEquals("2", AppSettings.getUserProfile().getFilterFuelTypes().get(0).getFuelTypeId());
    }

    /** The icons a day old (none yet here): they are fetched again, and the profile's notifications stay. */
    @Test
    public void returningUserWhoseIconsAreRefreshedKeepsTheNotifications() throws Exception {
        // user() seeds a signed-in profile; the start is then expected both to restore it and to
        // write an icon timestamp.
        user();

        assertEquals(MainActivity.class.getName(), startApp().getComponent().getClassName());
        assertTrue(AppSettings.getSetting("keyIconsLastUpdated", 0L) > 0);
        // The favourite-stations alert flag from the restored profile must still be set after the
        // icons are fetched again.
        assertTrue(AppSettings.getCurrentDevice().getNotifications().isFavouritestationsalert());
    }

    @Test
    public void unknownProfileFallsBackToOnboarding() throws Exception {
        // The local profile's id is unknown to the server, so the restore during the start finds
        // nothing to load.
        returningUser(profile("not-on-the-server", "1"));

        assertEquals(OnboardingActivity.class.getName(), startApp().getComponent().getClassName());
        // Onboarding is the only screen started; nextStarted gives null once that intent has been
        // taken.
        assertNull(nextStarted());
    }

    @Test
    public void failingServerShowsTheError() throws Exception {
        // After unreachableApi the start's first request fails, so the splash screen shows the
        // connection toast instead of moving on.
        unreachableApi();

        Robolectric.buildActivity(SplashActivity.class).setup();
        // The method reference returns null until some toast has been shown, so the test waits for
        // the error before checking its text.
        waitFor(ShadowToast::getTextOfLatestToast);

        assertEquals("Could not connect. Please check your internet connection and try again.", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    /** The branches of an update the store offers: YES, then the install states. */
    @Test
    public void updateStatesReachTheirMessages() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppUpdateManager manager = AppUpdateManagerFactory.create(activity);
        // Clicking the positive button starts the update the store offers, using the info task the
        // manager supplies.
        new SplashRetryDialogListener(activity, manager, manager.getAppUpdateInfo()).onClick(null, DialogInterface.BUTTON_POSITIVE);
        // Idling the main looper runs the work the click posted, so installStateListener is set
        // before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        InstallStateUpdatedListener listener = activity.installStateListener;

        // Each status is fed straight to the listener, and each leads to the asserted result: a
        // toast, a snackbar whose action is RESTART, and then one whose action is RETRY.
        listener.onStateUpdate(state(2));
        assertEquals("Downloading the update.", ShadowToast.getTextOfLatestToast());
        listener.onStateUpdate(state(11));
        assertEquals("RESTART", snackbarAction(activity));
        listener.onStateUpdate(state(5));
        assertEquals("RETRY", snackbarAction(activity));
    }

    /** A store that does not know the app (not installed from it) can't tell whether there is an update. */
    @Test
    @Config(shadows = StoreAnswering.class, instrumentedPackages = "com.google.android.play.core.appupdate")
    public void unknownUpdateAvailabilityStillLoadsTheData() throws Exception {
        // 0 is the availability the store answers when it cannot tell; the start must still load
        // the data and go on to onboarding.
        StoreAnswering.availability = 0;
        assertEquals(OnboardingActivity.class.getName(), startApp().getComponent().getClassName());
    }

    /** The update dialog dismissed with back or a tap beside it goes on as "Later" does. */
    @Test
    @Config(shadows = StoreAnswering.class, instrumentedPackages = "com.google.android.play.core.appupdate")
    public void cancelledUpdateDialogLoadsTheData() throws Exception {
        // With availability 2 the splash screen shows its update dialog, which the next lines
        // cancel the way back or a tap outside it would.
        StoreAnswering.availability = 2;
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowDialog.getLatestDialog().cancel();

        // The cancelled dialog must lead to onboarding just as the "Later" button does.
        assertEquals(OnboardingActivity.class.getName(), waitFor(() -> nextStarted()).getComponent().getClassName());
    }

    /** The store's answer: an update availability the test sets (the stand-in store itself always says 1, none). */
    @Implements(AppUpdateManager.class)
    public static class StoreAnswering {
        /**
         * Static because Robolectric creates the shadow itself; the shadow reads this value on
         * each call, so each test sets it before starting the splash screen.
         */
        static int availability;

        /**
         * Replaces AppUpdateManager.getAppUpdateInfo under this shadow: it builds an AppUpdateInfo
         * by reflection through its int constructor and wraps it in a Task.
         */
        @Implementation
        protected Task<AppUpdateInfo> getAppUpdateInfo() {
            return new Task<>(ReflectionHelpers.callConstructor(AppUpdateInfo.class, ClassParameter.from(int.class, availability)));
        }
    }

    /**
     * Only installStatus() is overridden, so the listener sees just the status code the test
     * passes in.
     */
    static InstallState state(int status) {
        return new InstallState() {
            @Override
            public int installStatus() {
                return status;
            }
        };
    }

    /**
     * Idling first lets the snackbar appear; findViewById returns null when no snackbar is
     * showing, and getText then throws a NullPointerException.
     */
    static String snackbarAction(SplashActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_action)).getText().toString();
    }

    /** An onboarded user whose icons are fresh, so the start restores the profile. */
    static void returningUser(ModelUserProfile local) {
        // The given profile is copied into Realm and becomes the device's local profile.
        inRealm(r -> r.copyToRealm(local));
        // Marking onboarding as seen sends the start down the restore path instead of to
        // onboarding.
        AppSettings.addUpdateSetting("keySeenOnboarding", true);
        // The current version code and the current time mark the icons as fresh, so the start does
        // not fetch them again.
        AppSettings.addUpdateSetting("keyIconsLastUpdatedVersion", PelraLixUtils.getAppVersionCode(RuntimeEnvironment.getApplication()));
        AppSettings.addUpdateSetting("keyIconsLastUpdated", System.currentTimeMillis());
    }

    /** Launches the app as its icon does and returns the screen the splash screen opens. */
    static Intent startApp() throws InterruptedException {
        // setup() takes the splash screen through create, start and resume, which begins the
        // start-up work.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The lambda returns null until an activity has been started, so this waits for the screen
        // the splash screen chooses.
        return waitFor(() -> nextStarted());
    }
}
