package au.gov.pelvedex.onegov.fuelcheckapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.MainActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentAppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentDashboard;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentFavourites;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentMyTrip;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentNearMe;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelFuelTypeItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelDevice;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteFuelTypeFilter;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelNotification;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelProfile;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.util.PelraLixUtils;

import io.realm.Realm;

import server.ApiStandInServer;

/** The main screen: starts on Near Me and switches to each other tab through the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static ApiStandInServer server;

    @BeforeClass
    public static void startServer() {
        server = ApiStandInServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("api.base.url");
        server.stop();
    }

    /** The state a finished first start leaves: the fuel types and a profile with U91 as its fuel, as SelectionActivity stores it. */
    @Before
    public void storeProfile() {
        ModelFuelTypeItem fuelType = new ModelFuelTypeItem();
        fuelType.realmSet$id("1");
        fuelType.realmSet$code("U91");
        fuelType.realmSet$description("Unleaded 91");
        fuelType.realmSet$displayorder(1);
        fuelType.realmSet$isactive(true);

        ModelUserProfile userProfile = new ModelUserProfile();
        ModelProfile profile = new ModelProfile();
        profile.realmSet$id("main-activity-test");
        profile.realmSet$name("android@pelralix");
        profile.realmSet$username("android");
        userProfile.setModelProfile(profile);
        ModelFavouriteFuelTypeFilter filter = new ModelFavouriteFuelTypeFilter();
        filter.realmSet$id("main-activity-test-fuel");
        filter.realmSet$fuelTypeId("1");
        userProfile.getFilterFuelTypes().add(filter);
        ModelDevice device = new ModelDevice();
        device.realmSet$deviceid(PelraLixUtils.getDeviceId());
        ModelNotification notification = new ModelNotification();
        notification.realmSet$favouritestationsalert(true);
        device.realmSet$notifications(notification);
        userProfile.getDevices().add(device);
        userProfile.realmSet$detourdistanceid("1");

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.delete(ModelUserProfile.class);
            r.copyToRealmOrUpdate(fuelType);
            r.copyToRealm(userProfile);
        });
        realm.close();
    }

    @Test
    public void startsOnNearMeAndSwitchesTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof FragmentNearMe);
        assertEquals(R.id.nav_near_me, activity.bottomNavigationView.getSelectedItemId());

        assertTrue(select(activity, R.id.nav_trends) instanceof FragmentDashboard);
        assertTrue(select(activity, R.id.nav_my_trip) instanceof FragmentMyTrip);
        assertTrue(select(activity, R.id.nav_favourites) instanceof FragmentFavourites);
        assertTrue(select(activity, R.id.nav_settings) instanceof FragmentAppSettings);
        assertTrue(select(activity, R.id.nav_near_me) instanceof FragmentNearMe);
    }

    /** Taps the tab and returns the fragment then shown in the container. */
    private static Fragment select(MainActivity activity, int tab) {
        activity.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tab, activity.bottomNavigationView.getSelectedItemId());
        return shown(activity);
    }

    private static Fragment shown(MainActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment != null && fragment.isResumed());
        return fragment;
    }
}
