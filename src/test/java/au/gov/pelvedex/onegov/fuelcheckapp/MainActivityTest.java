/*
 * Robolectric tests for the main screen, run on Realm data that the @Before method writes so the
 * activity starts as it would after a finished first start. Each test builds MainActivity with
 * setup(), calls idle(), then clicks views and reads the activity's public fields and the fragment
 * in R.id.container. select and shown wrap each tab tap with two checks: the bottom bar's selected
 * item matches the tab, and a resumed fragment is in the container. A tab that fails to switch
 * therefore stops the test at that tab.
 */
package au.gov.pelvedex.onegov.fuelcheckapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.MainActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentAppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentDashboard;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentFavourites;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentMyTrip;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentNearMe;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelDevice;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelNotification;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.util.PelraLixUtils;

/** The main screen: starts on Near Me and switches to each other tab through the bottom navigation; the location banner. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends JobTestSupport {

    /** The state a finished first start leaves: the fuel types and a profile with U91 as its fuel, as SelectionActivity stores it. */
    @Before
    public void storeProfile() {
        // The second argument "1" is the same id given to fuel(...) in the transaction below, so
        // the profile and the stored fuel type refer to one row.
        ModelUserProfile userProfile = profile("main-activity-test", "1");
        userProfile.getModelProfile().realmSet$username("android");
        ModelDevice device = new ModelDevice();
        // The device record takes its id from PelraLixUtils.getDeviceId(), so the profile's device
        // list holds the device the test runs as.
        device.realmSet$deviceid(PelraLixUtils.getDeviceId());
        ModelNotification notification = new ModelNotification();
        notification.realmSet$favouritestationsalert(true);
        device.realmSet$notifications(notification);
        userProfile.getDevices().add(device);
        userProfile.realmSet$detourdistanceid("1");

        // All writes share one transaction. Every ModelUserProfile is deleted before copyToRealm
        // adds this one, so it is the only profile stored. copyToRealmOrUpdate overwrites a fuel
        // row with the same key instead of adding a second one.
        inRealm(r -> {
            r.delete(ModelUserProfile.class);
            r.copyToRealmOrUpdate(fuel("1", "U91", "Unleaded 91", 1));
            r.copyToRealm(userProfile);
        });
    }

    @Test
    public void startsOnNearMeAndSwitchesTabs() {
        // setup() takes the activity through create, start, resume and visible, and the checks run
        // only after idle().
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The app must open on Near Me in two places: the fragment in the container and the item
        // selected in the bottom bar.
        assertTrue(shown(activity) instanceof FragmentNearMe);
        assertEquals(R.id.nav_near_me, activity.bottomNavigationView.getSelectedItemId());

        // Each tab is tapped in turn, ending back on Near Me. This covers every menu item once,
        // including a switch back from the last tab.
        assertTrue(select(activity, R.id.nav_trends) instanceof FragmentDashboard);
        assertTrue(select(activity, R.id.nav_my_trip) instanceof FragmentMyTrip);
        assertTrue(select(activity, R.id.nav_favourites) instanceof FragmentFavourites);
        assertTrue(select(activity, R.id.nav_settings) instanceof FragmentAppSettings);
        assertTrue(select(activity, R.id.nav_near_me) instanceof FragmentNearMe);
    }

    @Test
    public void locationBannerOpensTheLocationSettingsAndCloses() {
        // Both the GPS and network providers are switched off on the shadow LocationManager before
        // the activity is built, so the activity sees location as off from its first start.
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, activity.layoutLocationMessage.getVisibility());

        click(activity.findViewById(R.id.btnEnableLocation));
        // getNextStartedActivity pops the intent the button fired; its action must open the system
        // location settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        click(activity.findViewById(R.id.imgClose));
        // The banner is checked only after the main looper has moved on by 400 ms, so a delayed
        // hide after the close tap still counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, activity.layoutLocationMessage.getVisibility());
    }

    /** Taps the tab and returns the fragment then shown in the container. */
    private static Fragment select(MainActivity activity, int tab) {
        click(activity.findViewById(tab));
        // The selected item is checked before the fragment is read. A tap that misses the bar
        // therefore fails here rather than as a wrong fragment type.
        assertEquals(tab, activity.bottomNavigationView.getSelectedItemId());
        return shown(activity);
    }

    /**
     * Reads the fragment in R.id.container and requires it to be non-null and resumed, so a
     * fragment that is paused or not yet attached fails instead of slipping through an instanceof
     * check.
     */
    private static Fragment shown(MainActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment != null && fragment.isResumed());
        return fragment;
    }
}
