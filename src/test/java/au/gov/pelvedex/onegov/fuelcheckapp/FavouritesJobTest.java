/*
 * Drives the Favourites tab of MainActivity under Robolectric against the server that
 * JobTestSupport starts for the class. Each test makes a fresh user with user(), which returns the
 * MainActivity intent. It then writes favourites straight into Realm inside a transaction and
 * opens the tab through tab(). It checks the bound rows, the activities started and, after a save,
 * the profile the server holds via onServer().
 */
package au.gov.pelvedex.onegov.fuelcheckapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 32-36: the Favourites tab, adding a station by search, adding, renaming and deleting an address. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesJobTest extends JobTestSupport {

    /**
     * Drains the main looper after each test, so work posted by its last step runs before the next
     * test starts.
     */
    @After
    public void clicksBack() {
        idle();
    }

    @Test
    public void favouriteStationsAreListedWithPricesAndOpenTheirDetails() throws Exception {
        Intent main = user();
        // Each favourite is created and added to the stored profile's list in one transaction,
        // before the tab is opened.
        inRealm(r -> {
            String[] stations = {"ss-a02", "ss-a01"};
            for (int i = 0; i < 2; i++) {
                ModelFavouriteStation favourite = r.createObject(ModelFavouriteStation.class, "fav-" + i);
                favourite.realmSet$stationid(stations[i]);
                // With i = 0, ss-a02 gets order 2; with i = 1, ss-a01 gets order 1.
                favourite.realmSet$displayorder(2 - i);
                AppSettings.getUserProfile().getFavouriteStations().add(favourite);
            }
        });
        ProfileUploadTest.Told told = new ProfileUploadTest.Told();
        PelraLixApplication.uploadProfile(told);
        // The supplier gives null until the upload callback reports success, so waitFor keeps
        // running the looper, for at most 15 seconds.
        waitFor(() -> told.success ? true : null);

        FragmentFavourites favourites = favourites(main);
        // getChildCount counts rows actually laid out, so 2 means both favourites were bound, not
        // merely stored.
        assertEquals(2, favourites.recycler.getChildCount());
        assertEquals("BP Hobart City", text(favourites.recycler.getChildAt(0), R.id.txtStationName));
        // The price is only checked against a digits-dot-digit pattern, for example 189.9, not
        // against a fixed value.
        assertTrue(text(favourites.recycler.getChildAt(0), R.id.txtFuelPrice).matches("\\d+\\.\\d"));
        assertEquals("Shell Sandy Bay", text(favourites.recycler.getChildAt(1), R.id.txtStationName));
        assertEquals(View.VISIBLE, favourites.btnAdd.getVisibility());

        favourites.recycler.getChildAt(1).performClick();
        Intent details = nextStarted();
        assertEquals(StationDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The station code travels as an int extra keyed by the string form of R.id.STATION_CODE;
        // the default 0 makes a missing extra fail the check.
        assertEquals(61002, details.getIntExtra(String.valueOf(R.id.STATION_CODE), 0));

        click(favourites.btnAddresses);
        // With no saved addresses, switching to the addresses list shows the empty text.
        assertEquals(View.VISIBLE, favourites.txtEmpty.getVisibility());
    }

    @Test
    public void favouriteOfAStationNoLongerListedOpensNothing() throws Exception {
        Intent main = user();
        inRealm(r -> {
            ModelFavouriteStation favourite = r.createObject(ModelFavouriteStation.class, "fav-gone");
            favourite.realmSet$stationid("ss-gone");
            AppSettings.getUserProfile().getFavouriteStations().add(favourite);
        });
        FragmentFavourites favourites = favourites(main);
        // The favourite points at a station id absent from the stored stations: its row still
        // exists and takes the tap, but nothing is started.
        click(favourites.recycler.getChildAt(0));
        assertNull(nextStarted());
    }

    @Test
    public void addStationSearchFindsAStationByName() throws Exception {
        FragmentFavourites favourites = favourites(user());
        click(favourites.btnAdd);
        // shown() returns the last fragment in MainActivity's container, here the search screen
        // opened by the add button.
        FragmentAddStation search = (FragmentAddStation) shown(favourites.getActivity());

        assertEquals(View.VISIBLE, search.emptyView.getVisibility());
        // Passing false sets the query without submitting, as typing does; idle then lets the
        // filtered results bind.
        search.searchStation.setQuery("sandy", false);
        idle();
        assertEquals(View.GONE, search.emptyView.getVisibility());
        assertEquals(1, search.recyclerView.getChildCount());
        assertEquals("Shell Sandy Bay", text(search.recyclerView.getChildAt(0), R.id.txtStationName));

        search.recyclerView.getChildAt(0).performClick();
        Intent details = nextStarted();
        assertEquals(StationDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(61002, details.getIntExtra(String.valueOf(R.id.STATION_CODE), 0));
    }

    @Test
    public void addressIsAddedThroughAutocompleteButNotWithoutAName() throws Exception {
        FragmentFavourites favourites = favourites(user());
        MainActivity activity = (MainActivity) favourites.getActivity();
        click(favourites.btnAddresses);
        // While the addresses list is shown, the same add button starts the Places autocomplete
        // activity for a result.
        favourites.btnAdd.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AutocompleteActivity.class.getName(), started.intent.getComponent().getClassName());

        // The autocomplete screen is built from the captured intent. The first child of its
        // content layout is used as the query field and the second as the predictions list.
        AutocompleteActivity autocomplete = Robolectric.buildActivity(AutocompleteActivity.class, started.intent).setup().get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) autocomplete.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) layout.getChildAt(0)).setText("50 Elizabeth");
        idle();
        shadowOf((ListView) layout.getChildAt(1)).performItemClick(0);
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(autocomplete).getResultCode());
        // Robolectric does not deliver the result back by itself, so it is handed to the fragment
        // with the fragment's own request code.
        favourites.onActivityResult(favourites.autocompleteRequestCode, Activity.RESULT_OK, shadowOf(autocomplete).getResultIntent());
        idle();

        FragmentAddressDetails details = (FragmentAddressDetails) shown(activity);
        // When adding, btnDelete is labelled add_address; the same button saves or deletes in the
        // other modes.
        assertEquals(activity.getString(R.string.add_address), details.btnDelete.getText().toString());
        assertEquals("50 Elizabeth St, Hobart TAS 7000, Australia", details.txtStationAddress.getText().toString());
        // A name of one space is rejected: the field shows "Cannot be empty" and the stored
        // profile gains no address.
        details.etxtStationName.setText(" ");
        click(details.btnDelete);
        assertEquals("Cannot be empty", String.valueOf(details.etxtStationName.getError()));
        assertEquals(0, AppSettings.getUserProfile().getFavouriteAddresses().size());

        details.etxtStationName.setText("Office");
        details.btnDelete.performClick();
        // waitFor runs the looper until the favourites fragment is on top again; only then is the
        // server's copy read.
        waitFor(() -> shown(activity) == favourites ? true : null);
        assertEquals("Office", onServer().getFavouriteAddresses().get(0).getName());
        idle();
        assertEquals("Office", text(favourites.recycler.getChildAt(0), R.id.txtStationName));
    }

    @Test
    public void addressIsRenamedThenDeleted() throws Exception {
        Intent main = user();
        inRealm(r -> {
            // The address is stored with a fixed id, place id and coordinates before the tab
            // opens, so the list has exactly one row.
            ModelFavouriteAddress address = r.createObject(ModelFavouriteAddress.class, "address-1");
            address.realmSet$name("Home");
            address.realmSet$address("45 Main Rd, Moonah TAS 7009, Australia");
            address.realmSet$googleplaceid("tas-45-main-rd-moonah");
            address.realmSet$latitude("-42.8470");
            address.realmSet$longitude("147.2950");
            AppSettings.getUserProfile().getFavouriteAddresses().add(address);
        });
        FragmentFavourites favourites = favourites(main);

        FragmentAddressDetails details = openAddress(favourites);
        // An existing address opens in view mode, so the button reads delete_address until imgEdit
        // switches it to Save.
        assertEquals(activityString(details, R.string.delete_address), details.btnDelete.getText().toString());
        click(details.imgEdit);
        assertEquals("Save", details.btnDelete.getText().toString());
        details.etxtStationName.setText("Mum's place");
        // Saving the rename must update both the stored profile and the server copy, as the two
        // checks below require.
        details.btnDelete.performClick();
        waitFor(() -> shown(favourites.getActivity()) == favourites ? true : null);
        assertEquals("Mum's place", AppSettings.getUserProfile().getFavouriteAddresses().get(0).getName());
        assertEquals("Mum's place", onServer().getFavouriteAddresses().get(0).getName());
        idle();
        assertEquals("Mum's place", text(favourites.recycler.getChildAt(0), R.id.txtStationName));

        // Outside edit mode the same button deletes, and waitFor polls the stored list until it is
        // empty.
        openAddress(favourites).btnDelete.performClick();
        waitFor(() -> AppSettings.getUserProfile().getFavouriteAddresses().isEmpty() ? true : null);
        ModelUserProfile stored = onServer();
        // The server's profile may hold the address list as null or as empty after the last
        // address is deleted; either passes.
        assertTrue(stored.getFavouriteAddresses() == null || stored.getFavouriteAddresses().isEmpty());
        idle();
        // After the delete, the favourites fragment is on top again and shows its empty text.
        assertEquals(favourites, shown(favourites.getActivity()));
        assertEquals(View.VISIBLE, favourites.txtEmpty.getVisibility());
    }

    /**
     * Switches to the addresses list and taps its first row, after which the top fragment is
     * expected to be the address details.
     */
    static FragmentAddressDetails openAddress(FragmentFavourites favourites) {
        click(favourites.btnAddresses);
        click(favourites.recycler.getChildAt(0));
        return (FragmentAddressDetails) shown(favourites.getActivity());
    }

    /** The Favourites tab of MainActivity opened with the intent. */
    static FragmentFavourites favourites(Intent main) {
        return (FragmentFavourites) tab(main, R.id.nav_favourites);
    }

    /**
     * Looks the string up through the fragment's resources, which requires the fragment to be
     * attached to its activity.
     */
    static String activityString(Fragment fragment, int id) {
        return fragment.getString(id);
    }
}
