/*
 * Robolectric tests for the Near Me tab. Each test stores a fresh profile and fuel types, then
 * opens MainActivity with location set, or denied. It then checks the requested window, the map
 * markers, the list and its sort order, suburb search, the quick view, fuel type changes or a
 * network error. Loading is tracked through the fragment's subscription field: load() records the
 * subscription before a user action, waits until a different one exists and has finished, then
 * lets the app's own camera moves run. activity and nearMe are set by open(), so helpers that read
 * them need openAt or open first.
 */
package au.gov.pelvedex.onegov.fuelcheckapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.MainActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentDetailsBottomSheet;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentNearMe;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentSearchAddress;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelNearMeRequest;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelRecentAddressSearch;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelStationDetailItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelWindowNearMe;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelFuelTypeItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteFuelTypeFilter;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelcheckapp.stationdetails.StationDetailsActivity;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.fragment.handlers.FuelTypeSelectionDialog;

import butterknife.internal.DebouncingOnClickListener;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.ToDoubleFunction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.Subscription;

/** Jobs 11-17: the Near Me tab against the stand-in server and the maps, location and Places stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class NearMeJobTest extends JobTestSupport {
    /**
     * Counts the profiles made across tests in this class, so each gets a distinct label:
     * near-me-test-1, then near-me-test-2, and so on.
     */
    static int profiles;

    MainActivity activity;
    FragmentNearMe nearMe;

    /** Fuel types U91 and E10 and a new profile (its own id on the server) whose fuel is U91, with no saved window. */
    @Before
    public void storeProfile() throws Exception {
        // Debounced clicks are re-enabled before anything else, since every test taps views.
        clicksEnabled();
        ModelUserProfile userProfile = profile("near-me-test-" + (++profiles), "1");
        // Profiles, saved windows and recent searches are deleted so nothing from an earlier test
        // is reused. The fuel types are upserted, so running the method again overwrites them
        // instead of adding copies.
        inRealm(r -> {
            r.delete(ModelUserProfile.class);
            r.delete(ModelNearMeRequest.class);
            r.delete(ModelRecentAddressSearch.class);
            r.copyToRealmOrUpdate(fuel("1", "U91", "Unleaded 91", 1));
            r.copyToRealmOrUpdate(fuel("2", "E10", "Ethanol 94", 2));
            r.copyToRealm(userProfile);
        });
    }

    @Test
    public void stationsNearTheLocationShowOnTheMapAndInTheListByPrice() throws Exception {
        openAt(-41.4380, 147.1500);

        // AppSettings.getWindow() returns the request the tab last made; its centre must be the
        // device location given to openAt.
        ModelNearMeRequest request = AppSettings.getWindow();
        assertEquals(-41.4380, request.getLatitude(), 1e-9);
        assertEquals(147.1500, request.getLongitude(), 1e-9);
        // At least two stations are required so the order check below has a pair to compare.
        assertTrue(nearMe.stationItems.size() >= 2);
        for (ModelStationDetailItem station : nearMe.stationItems) {
            // Every returned station must lie within the corners of the requested window; the
            // station name is the failure message.
            assertTrue(station.getName(), inside(request.getWindow(), station));
        }
        // Price order applies among the stations of the chosen fuel, with alternates placed after
        // them.
        assertInOrder(nearMe.stationItems, ModelStationDetailItem::getPrice);

        // The cheapest station's marker is on the map: a tap on it opens its quick view
        tapStation(nearMe.stationItems.get(0));
        assertNotNull(quickView());

        // The list view shows a row per station, in the same order, with price, name and distance; the map has no sort
        assertEquals(View.INVISIBLE, nearMe.txtSort.getVisibility());
        // imgToggle swaps the map for the list and makes the sort control visible.
        click(nearMe.imgToggle);
        assertEquals(View.VISIBLE, nearMe.recyclerView.getVisibility());
        assertEquals(View.GONE, nearMe.mapView.getVisibility());
        assertEquals(View.VISIBLE, nearMe.txtSort.getVisibility());
        assertRows();

        // A row opens its station's details; its arrow shows the station on the map
        ModelStationDetailItem cheapest = nearMe.stationItems.get(0);
        // Row 0 belongs to the cheapest station, since the rows follow the order of stationItems.
        View row = nearMe.recyclerView.getChildAt(0);
        click(row.findViewById(R.id.layoutStation));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(StationDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The station id travels as an int extra keyed by the string form of the R.id.STATION_CODE
        // resource id; -1 means the extra is missing.
        assertEquals(cheapest.getServiceStationId(), details.getIntExtra(String.valueOf(R.id.STATION_CODE), -1));
        // The arrow switches back to the map and moves it to the station, which starts a new load.
        // After load() the new window must contain that station.
        load(() -> row.findViewById(R.id.layoutArrow).performClick());
        assertEquals(View.VISIBLE, nearMe.mapView.getVisibility());
        assertEquals(View.GONE, nearMe.recyclerView.getVisibility());
        assertTrue(inside(AppSettings.getWindow().getWindow(), cheapest));
    }

    @Test
    public void aPanOrZoomReloadsForTheNewWindow() throws Exception {
        openAt(-42.8846, 147.3241);
        // The top-right corner of the first window is kept for comparison with the window after
        // the drag.
        double top = AppSettings.getWindow().getWindow().getTopright().getLatitude();
        double right = AppSettings.getWindow().getWindow().getTopright().getLongitude();
        // The current subscription is kept to show that idling alone starts no new request.
        Subscription shown = nearMe.subscription;

        // The fit to the answer's window is the app's own move: it asks for nothing more
        idle();
        assertSame(shown, nearMe.subscription);

        // A drag of the map by the user asks for the stations of the window it now shows
        load(() -> drag(nearMe.mapView, 0, -200));
        // A drag with dx = 0 and dy = -200 moves the camera south only. The top edge must
        // therefore drop by more than 0.005 degrees while the right edge stays within 1e-3.
        ModelWindowNearMe panned = AppSettings.getWindow().getWindow();
        assertTrue(panned.getTopright().getLatitude() < top - 0.005);
        assertEquals(right, panned.getTopright().getLongitude(), 1e-3);

        // So does zooming out, which takes in more stations
        int before = nearMe.stationItems.size();
        // Each station from the zoomed load must still fall inside the window that the zoom
        // produced.
        load(() -> nearMe.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(-42.88, 147.32), 10.5f)));
        assertTrue(nearMe.stationItems.size() > before);
        for (ModelStationDetailItem station : nearMe.stationItems) {
            assertTrue(station.getName(), inside(AppSettings.getWindow().getWindow(), station));
        }
    }

    @Test
    public void sortingByDistanceReordersTheStations() throws Exception {
        openAt(-42.8846, 147.3241);
        // A load at zoom 11 around a nearby point fills stationItems before the view switches to
        // the list.
        load(() -> nearMe.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(-42.86, 147.31), 11f)));
        click(nearMe.imgToggle);

        // Item 1 of the sort dialog selects distance order and item 0 selects price order. Each
        // choice is checked on the flag, the list order and the rows.
        chooseSortOrder(1);
        assertFalse(nearMe.sortByPrice);
        assertInOrder(nearMe.stationItems, ModelStationDetailItem::getDistance);
        assertRows();

        chooseSortOrder(0);
        assertTrue(nearMe.sortByPrice);
        assertInOrder(nearMe.stationItems, ModelStationDetailItem::getPrice);
        assertRows();
    }

    @Test
    public void deniedLocationUsesTheDefaultLocation() throws Exception {
        rationale(true);
        // open() is called directly rather than through openAt, so no device location is set for
        // this test.
        open();

        // The rationale dialog: Deny
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button is Deny. Stations must still load after it, so the press runs inside
        // load().
        load(() -> dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick());

        ModelNearMeRequest request = AppSettings.getWindow();
        // Both the request and the fragment's currentLocation must hold the fixed default
        // coordinates expected here.
        assertEquals(-42.881578, request.getLatitude(), 1e-9);
        assertEquals(147.3244003, request.getLongitude(), 1e-9);
        assertEquals(-42.881578, nearMe.currentLocation.getLatitude(), 1e-9);
        assertFalse(nearMe.stationItems.isEmpty());
        assertTrue(inside(request.getWindow(), nearMe.stationItems.get(0)));
    }

    @Test
    public void aSuburbSearchMovesTheMapAndIsKeptAsARecentSearch() throws Exception {
        openAt(-42.8846, 147.3241);

        // imgSearch replaces Near Me in the container with the address search, which is marked as
        // opened from Near Me.
        click(activity.findViewById(R.id.imgSearch));
        FragmentSearchAddress search = (FragmentSearchAddress) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(search.isNearMe);
        assertEquals(0, search.searchNearMe.getAdapter().getCount()); // no suggestions before typing
        type(search, "Launces");
        // The first suggestion row is built straight from the adapter, without the recycler laying
        // it out.
        View row = search.addressAdapter.getView(0, null, search.recycler);
        assertEquals("Launceston", text(row, R.id.txtName));

        // Picking the row must bring Near Me back and start a load for the chosen place.
        load(row::performClick);

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentNearMe);
        LatLng target = nearMe.googleMap.getCameraPosition().target;
        // The camera must be within 0.02 degrees of the place, and the place must lie inside the
        // requested window.
        assertEquals(-41.4332, target.latitude, 0.02);
        assertEquals(147.1441, target.longitude, 0.02);
        assertTrue(inside(AppSettings.getWindow().getWindow(), -41.4332, 147.1441));
        assertFalse(nearMe.stationItems.isEmpty());
        for (ModelStationDetailItem station : nearMe.stationItems) {
            assertTrue(station.getName(), inside(AppSettings.getWindow().getWindow(), station));
        }
        // A default Realm instance is opened to read the saved searches and closed afterwards.
        // Exactly one entry is expected because storeProfile emptied the table.
        Realm realm = Realm.getDefaultInstance();
        List<ModelRecentAddressSearch> recent = realm.where(ModelRecentAddressSearch.class).findAll();
        assertEquals(1, recent.size());
        assertEquals("Launceston", recent.get(0).getName());
        realm.close();
    }

    @Test
    public void aMarkerTapOpensTheQuickViewAndItsTapTheStationDetails() throws Exception {
        openAt(-42.8846, 147.3241);
        // The first station in price order is the one whose marker is tapped.
        ModelStationDetailItem station = nearMe.stationItems.get(0);

        tapStation(station);
        FragmentDetailsBottomSheet sheet = quickView();
        assertNotNull(sheet);
        assertEquals(station.getName(), sheet.txtName.getText().toString());
        assertEquals(station.getAddress(), sheet.txtAddress.getText().toString());
        // The quick view shows distance with one decimal and " km" in English number format: 3.456
        // becomes "3.5 km". The list rows use two decimals and no space.
        assertEquals(String.format(java.util.Locale.ENGLISH, "%.1f km", station.getDistance()), sheet.txtDistance.getText().toString());
        assertEquals(station.getDisplayPrice(), sheet.txtFavFuelPrice.getText().toString());

        // Tapping the sheet's root view must open StationDetailsActivity with the same station id.
        click(sheet.getDialog().findViewById(R.id.layoutRoot));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StationDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(station.getServiceStationId(), started.getIntExtra(String.valueOf(R.id.STATION_CODE), -1));
    }

    @Test
    public void choosingAnotherFuelTypeReloadsThePrices() throws Exception {
        openAt(-41.4380, 147.1500);
        // A load at zoom 11.5 brings both named stations into the list. With U91 chosen, the first
        // has a price and the second is an alternate.
        load(() -> nearMe.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(-41.45, 147.15), 11.5f)));
        assertFalse(station("Shell Newstead").isAlternate());
        assertTrue(station("Caltex Prospect").isAlternate());

        // Tapping the toolbar title opens the fuel picker as a fragment, which is found by type
        // among the fragment manager's fragments.
        click(activity.findViewById(R.id.title));
        FuelTypeSelectionDialog dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FuelTypeSelectionDialog) {
                dialog = (FuelTypeSelectionDialog) f;
            }
        }
        RecyclerView fuels = dialog.getView().findViewById(R.id.recycler);
        // The recycler is measured and laid out by hand at 1000 x 2000 so it creates rows to
        // search. Each row carries its fuel item as its tag.
        fuels.measure(0, 0);
        fuels.layout(0, 0, 1000, 2000);
        View e10 = null;
        for (int i = 0; i < fuels.getChildCount(); i++) {
            Object tag = fuels.getChildAt(i).getTag();
            if (tag instanceof ModelFuelTypeItem && "E10".equals(((ModelFuelTypeItem) tag).getCode())) {
                e10 = fuels.getChildAt(i);
            }
        }
        // e10 is copied into a local that the method reference can capture; if no row matched, the
        // reference on null throws at once.
        View chosen = e10;
        load(chosen::performClick);

        // After the choice, E10 is saved and shown in the toolbar title, the dialog is removed,
        // and the two named stations swap their alternate flags.
        assertEquals("E10", AppSettings.getFavFuelTypeStr());
        assertEquals(AppSettings.getFavFuelTypeTitle(), nearMe.toolbarTitle.getText().toString());
        assertTrue(nearMe.toolbarTitle.getText().toString().contains("E10"));
        assertFalse(dialog.isAdded());
        assertTrue(station("Shell Newstead").isAlternate());
        assertFalse(station("Caltex Prospect").isAlternate());
        assertInOrder(nearMe.stationItems, ModelStationDetailItem::getPrice);
    }

    @Test
    public void aProfileWithoutAFuelTypeTakesTheOneChosen() throws Exception {
        // Deleting every ModelFavouriteFuelTypeFilter leaves the new profile without a fuel type
        // before the app opens.
        inRealm(r -> r.delete(ModelFavouriteFuelTypeFilter.class));
        openAt(-41.4380, 147.1500);

        click(activity.findViewById(R.id.title));
        RecyclerView fuels = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FuelTypeSelectionDialog) {
                fuels = f.getView().findViewById(R.id.recycler);
            }
        }
        layOut(fuels);
        // Child 1 must be E10, the second fuel type stored. Picking it must set both the saved
        // string and the fuel type object.
        View e10 = fuels.getChildAt(1);
        assertEquals("E10", ((ModelFuelTypeItem) e10.getTag()).getCode());
        load(e10::performClick);

        assertEquals("E10", AppSettings.getFavFuelTypeStr());
        assertEquals("E10", AppSettings.getFavFuelType().getCode());
    }

    @Test
    public void aNetworkErrorShowsItsMessageAndTheAppStays() throws Exception {
        // The api is made unreachable before opening, so the first load itself fails. The test
        // still expects the error toast, an empty list and a running activity.
        unreachableApi();
        openAt(-42.8846, 147.3241);

        assertEquals("Could not connect. Please check your internet connection and try again.", ShadowToast.getTextOfLatestToast());
        assertTrue(nearMe.stationItems.isEmpty());
        assertFalse(activity.isFinishing());
    }

    // ---------------------------------------------------------------------------------------------

    /** Location access granted, the device at (lat, lng); opens the app and waits for the stations. */
    void openAt(double lat, double lng) throws Exception {
        // The location is set before open(), so the first request uses it.
        locatedAt(lat, lng);
        load(this::open);
    }

    /**
     * Builds the activity through setup() and takes the fragment in the container as
     * FragmentNearMe, setting both fields the other helpers read.
     */
    void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        nearMe = (FragmentNearMe) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Does what the user does and waits until the stations that asks for are shown. */
    void load(Runnable action) throws Exception {
        // nearMe is null on the first load, before open() has run. The baseline is then null, and
        // any subscription counts as new.
        Subscription before = nearMe == null ? null : nearMe.subscription;
        action.run();
        // Ready means a subscription exists, differs from the baseline and has finished; otherwise
        // the supplier returns null and waitFor keeps waiting.
        waitFor(() -> nearMe.subscription != null && nearMe.subscription != before && nearMe.subscription.isUnsubscribed() ? true : null);
        // The app's own camera moves are over 200 ms after the answer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    /**
     * The bindings' clicks are debounced through a static flag that a posted task sets again; the looper is
     * emptied between tests, so a tap at the end of an earlier test can leave it unset.
     */
    static void clicksEnabled() throws Exception {
        // Reflection reaches the private static field enabled, and null is passed as the target
        // because the field is static.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Finds a shown station by its exact name; a missing name fails the test with that name in the
     * message.
     */
    ModelStationDetailItem station(String name) {
        for (ModelStationDetailItem station : nearMe.stationItems) {
            if (station.getName().equals(name)) {
                return station;
            }
        }
        throw new AssertionError(name + " not shown");
    }

    /** In order of the key, the alternates (other fuel) last. */
    static void assertInOrder(List<ModelStationDetailItem> stations, ToDoubleFunction<ModelStationDetailItem> key) {
        // Neighbouring pairs are checked in turn. An alternate may never come directly before a
        // non-alternate, two non-alternates must not decrease in the key, and two alternates are
        // not compared. For example, prices 1.80, 1.90 followed by an alternate pass, while 1.90
        // then 1.80 fails.
        for (int i = 1; i < stations.size(); i++) {
            ModelStationDetailItem a = stations.get(i - 1), b = stations.get(i);
            assertFalse(a.isAlternate() && !b.isAlternate());
            if (a.isAlternate() == b.isAlternate() && !a.isAlternate()) {
                assertTrue(a.getName() + " before " + b.getName(), key.applyAsDouble(a) <= key.applyAsDouble(b));
            }
        }
    }

    /** The list rows show the stations in the shown order. */
    void assertRows() {
        // The list is laid out first so its rows exist. The names of the laid-out rows must equal
        // the full station list, so every row has to fit in that layout.
        RecyclerView list = nearMe.recyclerView;
        layOut(list);
        assertEquals(nearMe.stationItems.size(), list.getAdapter().getItemCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            names.add(text(row, R.id.txtStationName));
            ModelStationDetailItem station = nearMe.stationItems.get(i);
            // Alternates show "N/A" in place of a price. Distance shows with two decimals and no
            // space: 3.456 gives "3.46km".
            assertEquals(station.isAlternate() ? "N/A" : station.getDisplayPrice(), text(row, R.id.txtFuelPrice));
            assertEquals(String.format(java.util.Locale.ENGLISH, "%.2fkm", station.getDistance()), text(row, R.id.txtDistance));
        }
        List<String> expected = new ArrayList<>();
        for (ModelStationDetailItem station : nearMe.stationItems) {
            expected.add(station.getName());
        }
        assertEquals(expected, names);
    }

    void chooseSortOrder(int which) {
        // Opens the sort dialog, clicks the item at position which, and checks that the dialog has
        // closed.
        click(nearMe.txtSort);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The click passes a null view and uses the position as both position and id.
        dialog.getListView().performItemClick(null, which, which);
        idle();
        assertFalse(dialog.isShowing());
    }

    static boolean inside(ModelWindowNearMe window, ModelStationDetailItem station) {
        return inside(window, station.getLatitude(), station.getLongitude());
    }

    /**
     * Bounds are inclusive on every side. Longitude is tested as a plain range between the two
     * corners, so a window across the 180° meridian would not match.
     */
    static boolean inside(ModelWindowNearMe window, double lat, double lng) {
        return lat >= window.getBottomleft().getLatitude() && lat <= window.getTopright().getLatitude()
                && lng >= window.getBottomleft().getLongitude() && lng <= window.getTopright().getLongitude();
    }

    void tapStation(ModelStationDetailItem station) {
        // The map's projection turns the station's position into screen pixels, and a down and up
        // at that point act as a tap on its marker.
        Point point = nearMe.googleMap.getProjection().toScreenLocation(new LatLng(station.getLatitude(), station.getLongitude()));
        touch(nearMe.mapView, MotionEvent.ACTION_DOWN, point.x, point.y);
        touch(nearMe.mapView, MotionEvent.ACTION_UP, point.x, point.y);
        idle();
    }

    static void drag(View view, float dx, float dy) {
        // The drag starts at the view centre, with each side taken as at least 2 px so an unsized
        // view still gets the point (1, 1). The move is split into four equal steps: dy = -200
        // gives y offsets of -50, -100, -150 and -200.
        float x = Math.max(view.getWidth(), 2) / 2f, y = Math.max(view.getHeight(), 2) / 2f;
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        for (int step = 1; step <= 4; step++) {
            touch(view, MotionEvent.ACTION_MOVE, x + dx * step / 4, y + dy * step / 4);
        }
        touch(view, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    /**
     * Returns the first FragmentDetailsBottomSheet among the fragment manager's fragments, or null
     * if none is there.
     */
    FragmentDetailsBottomSheet quickView() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentDetailsBottomSheet) {
                return (FragmentDetailsBottomSheet) fragment;
            }
        }
        return null;
    }
}
