/*
 * Uploads the stored local profile through PelraLixApplication.uploadProfile and checks what comes
 * back. Before each test the profile table holds just one profile: fuel type "2" and one favourite
 * station with no price. A Told instance records which callback the upload fires, and waitFor
 * polls that record. On success the local favourite is replaced by the server's priced copy and
 * the server holds the station. On failure a connection toast appears, success stays false, and
 * the favourite keeps status 0.
 */
package au.gov.pelvedex.onegov.fuelcheckapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteStation;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfileWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

/** The profile upload of PelraLixApplication against the stand-in API server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileUploadTest extends JobTestSupport {
    /**
     * Used both as the local profile's id and as the key for reading the profile back from the
     * API.
     */
    static final String PROFILE_ID = "profile-upload-test";

    /** What an upload tells its caller. */
    static class Told implements AppSettings.RealmTransactionCallBack {
        /**
         * Both flags start false; each is set only by its matching callback.
         */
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

    /** A local profile: fuel E10, one favourite station the server has not priced yet. */
    @Before
    public void storeProfile() {
        ModelUserProfile profile = profile(PROFILE_ID, "2");
        // Setting the realm id lets copyToRealmOrUpdate store the row under PROFILE_ID.
        profile.realmSet$id(PROFILE_ID);
        ModelFavouriteStation favourite = new ModelFavouriteStation();
        favourite.realmSet$id("favourite-1");
        favourite.realmSet$stationid("ss-a01");
        profile.getFavouriteStations().add(favourite);

        inRealm(r -> {
            // Clearing every profile first ensures getUserProfile returns this one.
            r.delete(ModelUserProfile.class);
            r.copyToRealmOrUpdate(profile);
        });
    }

    @Test
    public void uploadPostsTheProfileAndKeepsTheServersFavourites() throws Exception {
        Told told = new Told();

        PelraLixApplication.uploadProfile(told);
        waitFor(() -> told.success ? true : null);

        ModelFavouriteStation favourite = AppSettings.getUserProfile().getFavouriteStations().get(0);
        assertEquals("ss-a01", favourite.getStationid());
        // Status 1, a positive price and a display price can only come from the server's answer,
        // because the stored favourite had none of them.
        assertEquals(1, favourite.getStatus());
        assertTrue(favourite.getPrice() > 0);
        assertNotNull(favourite.getDisplayprice());

        // Reads the profile back from the API on the calling thread; first() blocks until the
        // response arrives.
        Response<ModelUserProfileWrapper> stored = PelraLixApplication.getApi().getUserProfile(PROFILE_ID).toBlocking().first();
        assertEquals("ss-a01", stored.body().getProfile().getFavouriteStations().get(0).getStationid());
    }

    @Test
    public void uploadFailureShowsTheError() throws Exception {
        unreachableApi();
        Told told = new Told();

        PelraLixApplication.uploadProfile(told);
        waitFor(ShadowToast::getLatestToast);

        assertEquals("Could not connect. Please check your internet connection and try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(told.success);
        // Status 0 shows the local favourite was not replaced after the failed upload.
        assertEquals(0, AppSettings.getUserProfile().getFavouriteStations().get(0).getStatus());
    }
}
