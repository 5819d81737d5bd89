package au.gov.pelvedex.onegov.fuelcheckapp;

import static au.gov.pelvedex.onegov.fuelcheckapp.StartupJobTest.waitFor;
import static au.gov.pelvedex.onegov.fuelcheckapp.StationDetailsJobTest.onServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.MainActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentAddStation;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentAddressDetails;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentFavourites;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelFavouriteAddress;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteStation;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelcheckapp.stationdetails.StationDetailsActivity;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import com.google.android.libraries.places.widget.AutocompleteActivity;

import io.realm.Realm;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.ApiStandInServer;

/** Jobs 32-36: the Favourites tab, adding a station by search, adding, renaming and deleting an address. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesJobTest {
    static ApiStandInServer server;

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

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void favouriteStationsAreListedWithPricesAndOpenTheirDetails() throws Exception {
        Intent main = StationDetailsJobTest.user();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            String[] stations = {"ss-a02", "ss-a01"};
            for (int i = 0; i < 2; i++) {
                ModelFavouriteStation favourite = r.createObject(ModelFavouriteStation.class, "fav-" + i);
                favourite.realmSet$stationid(stations[i]);
                favourite.realmSet$displayorder(2 - i);
                AppSettings.getUserProfile().getFavouriteStations().add(favourite);
            }
        });
        realm.close();
        ProfileUploadTest.Told told = new ProfileUploadTest.Told();
        PelraLixApplication.uploadProfile(told);
        waitFor(() -> told.success ? true : null);

        FragmentFavourites favourites = favourites(main);
        assertEquals(2, favourites.recycler.getChildCount());
        assertEquals("BP Hobart City", text(favourites.recycler.getChildAt(0), R.id.txtStationName));
        assertTrue(text(favourites.recycler.getChildAt(0), R.id.txtFuelPrice).matches("\\d+\\.\\d"));
        assertEquals("Shell Sandy Bay", text(favourites.recycler.getChildAt(1), R.id.txtStationName));
        assertEquals(View.VISIBLE, favourites.btnAdd.getVisibility());

        favourites.recycler.getChildAt(1).performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StationDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(61002, details.getIntExtra(String.valueOf(R.id.STATION_CODE), 0));

        favourites.btnAddresses.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, favourites.txtEmpty.getVisibility());
    }

    @Test
    public void addStationSearchFindsAStationByName() throws Exception {
        FragmentFavourites favourites = favourites(StationDetailsJobTest.user());
        favourites.btnAdd.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentAddStation search = (FragmentAddStation) shown(favourites.getActivity());

        search.searchStation.setQuery("sandy", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, search.recyclerView.getChildCount());
        assertEquals("Shell Sandy Bay", text(search.recyclerView.getChildAt(0), R.id.txtStationName));

        search.recyclerView.getChildAt(0).performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StationDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(61002, details.getIntExtra(String.valueOf(R.id.STATION_CODE), 0));
    }

    @Test
    public void addressIsAddedThroughAutocompleteButNotWithoutAName() throws Exception {
        FragmentFavourites favourites = favourites(StationDetailsJobTest.user());
        MainActivity activity = (MainActivity) favourites.getActivity();
        favourites.btnAddresses.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        favourites.btnAdd.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AutocompleteActivity.class.getName(), started.intent.getComponent().getClassName());

        AutocompleteActivity autocomplete = Robolectric.buildActivity(AutocompleteActivity.class, started.intent).setup().get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) autocomplete.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) layout.getChildAt(0)).setText("50 Elizabeth");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((ListView) layout.getChildAt(1)).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(autocomplete).getResultCode());
        favourites.onActivityResult(favourites.autocompleteRequestCode, Activity.RESULT_OK, shadowOf(autocomplete).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        FragmentAddressDetails details = (FragmentAddressDetails) shown(activity);
        assertEquals(activity.getString(R.string.add_address), details.btnDelete.getText().toString());
        assertEquals("50 Elizabeth St, Hobart TAS 7000, Australia", details.txtStationAddress.getText().toString());
        details.etxtStationName.setText(" ");
        details.btnDelete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cannot be empty", String.valueOf(details.etxtStationName.getError()));
        assertEquals(0, AppSettings.getUserProfile().getFavouriteAddresses().size());

        details.etxtStationName.setText("Office");
        details.btnDelete.performClick();
        waitFor(() -> shown(activity) == favourites ? true : null);
        assertEquals("Office", onServer().getFavouriteAddresses().get(0).getName());
        favourites.btnAddresses.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Office", text(favourites.recycler.getChildAt(0), R.id.txtStationName));
    }

    @Test
    public void addressIsRenamedThenDeleted() throws Exception {
        Intent main = StationDetailsJobTest.user();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            ModelFavouriteAddress address = r.createObject(ModelFavouriteAddress.class, "address-1");
            address.realmSet$name("Home");
            address.realmSet$address("45 Main Rd, Moonah TAS 7009, Australia");
            address.realmSet$googleplaceid("tas-45-main-rd-moonah");
            address.realmSet$latitude("-42.8470");
            address.realmSet$longitude("147.2950");
            AppSettings.getUserProfile().getFavouriteAddresses().add(address);
        });
        realm.close();
        FragmentFavourites favourites = favourites(main);

        FragmentAddressDetails details = openAddress(favourites);
        assertEquals(activityString(details, R.string.delete_address), details.btnDelete.getText().toString());
        details.imgEdit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Save", details.btnDelete.getText().toString());
        details.etxtStationName.setText("Mum's place");
        details.btnDelete.performClick();
        waitFor(() -> shown(favourites.getActivity()) == favourites ? true : null);
        assertEquals("Mum's place", AppSettings.getUserProfile().getFavouriteAddresses().get(0).getName());
        assertEquals("Mum's place", onServer().getFavouriteAddresses().get(0).getName());

        openAddress(favourites).btnDelete.performClick();
        waitFor(() -> AppSettings.getUserProfile().getFavouriteAddresses().isEmpty() ? true : null);
        ModelUserProfile stored = onServer();
        assertTrue(stored.getFavouriteAddresses() == null || stored.getFavouriteAddresses().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(favourites, shown(favourites.getActivity()));
    }

    static FragmentAddressDetails openAddress(FragmentFavourites favourites) {
        favourites.btnAddresses.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        favourites.recycler.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (FragmentAddressDetails) shown(favourites.getActivity());
    }

    /** The Favourites tab of MainActivity opened with the intent. */
    static FragmentFavourites favourites(Intent main) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        activity.findViewById(R.id.nav_favourites).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // Near Me asked for the location permission
        }
        return (FragmentFavourites) shown(activity);
    }

    /** The top fragment of the container. */
    static Fragment shown(Activity activity) {
        MainActivity main = (MainActivity) activity;
        return main.getSupportFragmentManager().getFragments().get(main.getSupportFragmentManager().getFragments().size() - 1);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String activityString(Fragment fragment, int id) {
        return fragment.getString(id);
    }
}
