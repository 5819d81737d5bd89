/*
 * Robolectric tests for the My Trip tab. Each test opens MainActivity for a signed-in user at a
 * set location, switches to My Trip and picks a destination through the address search screen. It
 * then checks the routes, the station markers, the price slider, the trip filters or the error
 * toast. The trip field holds the FragmentMyTrip under test and is set by openAt, so every other
 * helper needs openAt to run first. Waiting is built on waitFor with suppliers that return true
 * when ready and null otherwise.
 */
package au.gov.pelvedex.onegov.fuelcheckapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.MainActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentMyTrip;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentMyTripFilters;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentSearchAddress;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelStationDetailItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 28-31: My Trip's start and destination, its routes and the stations along them, the price filter and the trip filters. */
@RunWith(RobolectricTestRunner.class)
public class MyTripJobTest extends JobTestSupport {
    /**
     * Set by openAt; the helpers and tests read the fragment's public fields through it.
     */
    FragmentMyTrip trip;

    @After
    public void clicksBack() {
        idle();
    }

    @Test
    public void tripFromHereToASearchedPlaceShowsRoutesAndStationsAlongThem() throws Exception {
        openAt(-42.8846, 147.3241);
        // With the start at the current location, the stored start address reads "Current
        // location" once openAt returns.
        assertEquals("Current location", AppSettings.getSetting(AppSettings.KEY_START_ADDRESS, ""));
        destination("Launces");

        assertEquals("Launceston", trip.etxtDestination.getText().toString());
        assertEquals(-41.4332, AppSettings.getSetting(AppSettings.KEY_DEST_LAT, 0d), 1e-6);
        // Three routes are expected for this start and destination. Each gets its own visible
        // label, and the first is marked activated as the selected route.
        assertEquals(3, trip.routes.size());
        for (int id : new int[]{R.id.txtRoute1, R.id.txtRoute2, R.id.txtRoute3}) {
            assertEquals(View.VISIBLE, trip.getView().findViewById(id).getVisibility());
        }
        assertTrue(trip.getView().findViewById(R.id.txtRoute1).isActivated());
        assertFalse(trip.stations.isEmpty());
        // Markers are counted through the map's private list, so a leftover marker from another
        // route, or a station without a marker, breaks this equality.
        assertEquals(trip.stations.size() + 2, markers(trip.googleMap).size()); // the stations, the start and the destination
        // The list object itself is kept, so the route switch below can be shown to replace it
        // rather than only change its contents.
        List<ModelStationDetailItem> first = trip.stations;

        // route() waits for the new station list. The third label maps to selectedRoute 2 because
        // the index is zero-based.
        route(() -> click(trip.getView().findViewById(R.id.txtRoute3)));
        assertEquals(2, trip.selectedRoute);
        assertTrue(trip.getView().findViewById(R.id.txtRoute3).isActivated());
        assertFalse(trip.getView().findViewById(R.id.txtRoute1).isActivated());
        assertTrue(trip.stations != first);

        // imgShare toggles the details panel: the first tap hides it and the second brings it
        // back.
        click(trip.imgShare);
        assertEquals(View.GONE, trip.layoutDetails.getVisibility());
        click(trip.imgShare);
        assertEquals(View.VISIBLE, trip.layoutDetails.getVisibility());
    }

    @Test
    public void priceFilterHidesTheDearerStations() throws Exception {
        openAt(-42.8846, 147.3241);
        destination("Launces");
        // The station count and the cheapest price are taken before filtering. The final checks
        // use them to decide how many markers should remain.
        int all = trip.stations.size();
        double cheapest = Double.MAX_VALUE;
        for (ModelStationDetailItem station : trip.stations) {
            cheapest = Math.min(cheapest, station.getPrice());
        }

        // a drag of the slider to its lowest value
        touch(trip.priceRangeSeekbar, MotionEvent.ACTION_DOWN, 0);
        touch(trip.priceRangeSeekbar, MotionEvent.ACTION_UP, 0);

        // The slider's lowest value, valueFrom, is what the fragment must store as selectedPrice
        // and show to one decimal in the filter label.
        float selected = trip.priceRangeSeekbar.getValueFrom();
        assertEquals(selected, trip.selectedPrice, 0.001);
        assertEquals(String.format("Below this price: %.1f", selected), trip.txtFilterPrice.getText().toString());
        int shown = 0;
        for (Marker marker : markers(trip.googleMap)) {
            if (marker.getTag() instanceof ModelStationDetailItem) {
                // Station markers are found by their tag, so the start and destination markers are
                // skipped. A station price may be up to 0.1 above the selected price and still
                // pass.
                assertTrue(((ModelStationDetailItem) marker.getTag()).getPrice() <= selected + 0.1);
                shown++;
            }
        }
        // At least one station must be filtered out. Markers remain exactly when the cheapest
        // price is within 0.1 of the limit: for example, a cheapest price of 180.0 with a limit of
        // 179.95 gives 180.0 <= 180.05, so shown must be above 0.
        assertTrue(shown < all);
        assertEquals(cheapest <= selected + 0.1, shown > 0);
    }

    @Test
    public void avoidingTollsReroutesTheTripAfterSaving() throws Exception {
        openAt(-42.8846, 147.3241);
        destination("Launces");
        assertEquals(3, trip.routes.size());

        // txtFilter opens FragmentMyTripFilters in the container, and shown() fetches it from
        // there.
        click(trip.txtFilter);
        FragmentMyTripFilters filters = (FragmentMyTripFilters) shown(trip.getActivity());
        filters.chkTolls.performClick(); // toggles the box, which has no click listener of its own
        idle();
        // Saving runs through route() because it must start a new route search, and the test waits
        // for that search's stations.
        route(() -> click(filters.btnSave));

        assertTrue(AppSettings.getSetting(AppSettings.KEY_AVOID_TOLLS, false));
        assertEquals(2, trip.routes.size()); // the route service leaves out the toll road
        // With only two routes, the third route label is hidden.
        assertEquals(View.GONE, trip.getView().findViewById(R.id.txtRoute3).getVisibility());
        assertEquals(AppSettings.getTripFilters(), trip.txtFilter.getText().toString());
        // Fragment equality is identity, so the container must hold the same trip fragment
        // instance again, not a new one.
        assertEquals(trip, shown(trip.getActivity()));
    }

    @Test
    public void failingRouteSearchShowsTheToast() throws Exception {
        openAt(-42.8846, 147.3241);
        // unreachableApi() is called after openAt, so the tab opens before the change and the
        // route search that follows is the one affected.
        unreachableApi();

        // pick is used instead of destination because route() would wait for a station list that
        // never comes; waitFor here waits for any toast text instead.
        pick("Launces");
        waitFor(ShadowToast::getTextOfLatestToast);

        assertEquals("Could not search right now. Please try again after some time.", ShadowToast.getTextOfLatestToast());
        assertTrue(trip.routes.isEmpty());
        // The static api is replaced with a new one from createApi, so the change made for this
        // test does not carry into later tests.
        PelraLixApplication.api = PelraLixApplication.createApi(RuntimeEnvironment.getApplication());
    }

    /** A signed-in user at (lat, lng) with location allowed opens My Trip; it starts from the current location. */
    void openAt(double lat, double lng) throws Exception {
        // The activity is built with the intent from user(), and the location is set after setup
        // but before the tab switch.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, user()).setup().get();
        locatedAt(lat, lng);
        click(activity.findViewById(R.id.nav_my_trip));
        trip = (FragmentMyTrip) shown(activity);
        // The supplier yields null until the start field reads "Current location", then true.
        waitFor(() -> "Current location".equals(trip.etxtStart.getText().toString()) ? true : null);
        // The fragment's start latitude must equal the given latitude to within 1e-9.
        assertEquals(lat, trip.startLat, 1e-9);
    }

    /** Picks the first place the address search finds for the text as the destination and waits for the trip. */
    void destination(String text) throws Exception {
        route(() -> pick(text));
    }

    void pick(String text) {
        // Tapping the destination field opens FragmentSearchAddress in the container.
        click(trip.etxtDestination);
        FragmentSearchAddress search = (FragmentSearchAddress) shown(trip.getActivity());
        // type can throw InterruptedException. It is rethrown as AssertionError because pick runs
        // inside the Runnable that route() takes, and a Runnable cannot throw checked exceptions.
        try {
            type(search, text);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The first result row is built straight from the adapter and clicked, without the
        // recycler laying it out, so the first match for the text is the one chosen.
        click(search.addressAdapter.getView(0, null, search.recycler));
    }

    /** Does the action and waits until the stations along the selected route are shown. */
    void route(Runnable action) throws Exception {
        // The reference held before the action is the baseline; the wait ends only when
        // trip.stations is a different list object.
        List<ModelStationDetailItem> before = trip.stations;
        action.run();
        // Three conditions must hold together: a new list, a finished subscription, and no visible
        // loading view. A null loading view counts as not visible.
        waitFor(() -> trip.stations != before && trip.subscription.isUnsubscribed() && (trip.loadingView == null || trip.loadingView.getVisibility() != View.VISIBLE) ? true : null);
    }

    static void touch(View view, int action, float x) {
        // The touch lands at mid height so only x decides the slider position, and idle() runs
        // after each event.
        JobTestSupport.touch(view, action, x, view.getHeight() / 2f);
        idle();
    }

    /** The markers on the (stand-in) map. */
    @SuppressWarnings("unchecked")
    static List<Marker> markers(GoogleMap map) throws Exception {
        // The map's private markers field is read by reflection. A copy is returned, so later
        // changes on the map leave the list a test iterates unchanged.
        Field markers = GoogleMap.class.getDeclaredField("markers");
        markers.setAccessible(true);
        return new ArrayList<>((List<Marker>) markers.get(map));
    }
}
