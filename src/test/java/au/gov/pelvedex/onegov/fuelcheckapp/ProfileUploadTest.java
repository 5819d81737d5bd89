package au.gov.pelvedex.onegov.fuelcheckapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteFuelTypeFilter;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteStation;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelProfile;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfileWrapper;

import io.realm.Realm;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;
import server.ApiStandInServer;

/** The profile upload of PelraLixApplication against the stand-in API server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileUploadTest {
    static final String PROFILE_ID = "profile-upload-test";
    static ApiStandInServer server;

    /** What an upload tells its caller. */
    static class Told implements AppSettings.RealmTransactionCallBack {
        boolean success, error;

        @Override
        public void onRealmTransactionSuccess() {
            success = true;
        }

        @Override
        public void onRealmTransactionError() {
            error = true;
        }
    }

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

    /** A local profile: fuel E10, one favourite station the server has not priced yet. */
    @Before
    public void storeProfile() {
        ModelUserProfile profile = new ModelUserProfile();
        profile.realmSet$id(PROFILE_ID);
        ModelProfile owner = new ModelProfile();
        owner.realmSet$id(PROFILE_ID);
        owner.realmSet$name("android@pelralix");
        profile.setModelProfile(owner);
        ModelFavouriteFuelTypeFilter fuel = new ModelFavouriteFuelTypeFilter();
        fuel.realmSet$id("fuel-filter-1");
        fuel.realmSet$fuelTypeId("2");
        profile.getFilterFuelTypes().add(fuel);
        ModelFavouriteStation favourite = new ModelFavouriteStation();
        favourite.realmSet$id("favourite-1");
        favourite.realmSet$stationid("ss-a01");
        profile.getFavouriteStations().add(favourite);

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(ModelUserProfile.class);
        realm.copyToRealmOrUpdate(profile);
        realm.commitTransaction();
        realm.close();
    }

    @Test
    public void uploadPostsTheProfileAndKeepsTheServersFavourites() throws Exception {
        Told told = new Told();

        PelraLixApplication.uploadProfile(told);
        waitFor(() -> told.success);

        ModelFavouriteStation favourite = AppSettings.getUserProfile().getFavouriteStations().get(0);
        assertEquals("ss-a01", favourite.getStationid());
        assertEquals(1, favourite.getStatus());
        assertTrue(favourite.getPrice() > 0);
        assertNotNull(favourite.getDisplayprice());

        Response<ModelUserProfileWrapper> stored = PelraLixApplication.getApi().getUserProfile(PROFILE_ID).toBlocking().first();
        assertEquals("ss-a01", stored.body().getProfile().getFavouriteStations().get(0).getStationid());
    }

    @Test
    public void uploadFailureShowsTheError() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("api.base.url", "http://127.0.0.1:" + closedPort + "/");
        PelraLixApplication.api = PelraLixApplication.createApi(RuntimeEnvironment.getApplication());
        System.setProperty("api.base.url", server.baseUrl());
        Told told = new Told();

        PelraLixApplication.uploadProfile(told);
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Could not connect. Please check your internet connection and try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(told.success);
        assertEquals(0, AppSettings.getUserProfile().getFavouriteStations().get(0).getStatus());
    }

    /** Runs the main looper until done (the upload answers on the main thread). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
