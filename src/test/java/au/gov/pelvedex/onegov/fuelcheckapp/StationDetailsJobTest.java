/*
 * Tests the station details screen and the favourites tab for a signed-in user against the test
 * server. signedIn stores the intent from user() in the static field main, which one test uses to
 * launch MainActivity. Most tests open StationDetailsActivity through details(), which waits in
 * loaded() until price rows exist. They then click views and compare the screen with the answer
 * the API itself gives, fetched with toBlocking(). Favourite changes are checked both in the local
 * profile from AppSettings and in the server's copy from onServer(). clicksBack idles after each
 * test so that debounced clicks are enabled again.
 */
package au.gov.pelvedex.onegov.fuelcheckapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.MainActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentFavouriteStationDetails;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentFavourites;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelStationPriceItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelStationPriceResponse;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteStation;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelcheckapp.stationdetails.StationDetailsActivity;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 22-27 and 34: a station's details, its favourite state, navigate, share, report and the deep link. */
@RunWith(RobolectricTestRunner.class)
public class StationDetailsJobTest extends JobTestSupport {
    /**
     * Static and reset by signedIn before every test; only the favourites-tab test reads it.
     */
    static Intent main;

    @Before
    public void signedIn() throws Exception {
        main = user();
    }

    /** Lets the clicks' debouncing end (ButterKnife re-enables clicks on the main looper). */
    @After
    public void clicksBack() {
        idle();
    }

    @Test
    public void detailsShowPricesAndTodaysHours() throws Exception {
        // The station code travels as an int extra whose key is the resource id R.id.STATION_CODE
        // turned into a string.
        StationDetailsActivity activity = details(new Intent().putExtra(String.valueOf(R.id.STATION_CODE), 61002));
        // The expected values come from the same API the activity calls, so the test does not
        // depend on fixed prices.
        ModelStationPriceResponse expected = PelraLixApplication.getApi().getStationWithOrder(61002).toBlocking().first().body();

        assertEquals("Shell Sandy Bay", activity.txtName.getText().toString());
        assertEquals(expected.getPrices().size(), activity.layoutPrices.getChildCount());
        // The favourite fuel's price is shown with one decimal in English format; for example,
        // 189.9 is shown as "189.9".
        assertEquals(String.format(Locale.ENGLISH, "%.1f", price(expected, "U91")), activity.txtFavFuelPrice.getText().toString());
        // There are seven rows, one for each weekday.
        assertEquals(7, activity.layoutTradingHours.getChildCount());
        for (int i = 0; i < 7; i++) {
            TextView day = activity.layoutTradingHours.getChildAt(i).findViewById(R.id.txtTradingDay);
            // Comparing two booleans makes the check run both ways: a row is bold if and only if
            // its day label equals the response's getDay().
            assertEquals(day.getText().toString().equals(expected.getDay()), day.getTypeface() != null && day.getTypeface().getStyle() == Typeface.BOLD);
        }
        // The trading hours stay hidden until the status text is tapped.
        assertEquals(View.GONE, activity.layoutTradingHours.getVisibility());
        activity.txtStatus.performClick();
        assertEquals(View.VISIBLE, activity.layoutTradingHours.getVisibility());
    }

    @Test
    public void priceTimesAreReadAsTheUtcTheyAreSentIn() throws Exception {
        // The default time zone is JVM-wide, so it is saved here and restored in finally to keep
        // it from leaking into later tests.
        TimeZone zone = TimeZone.getDefault();
        // Hobart's zone is hours away from UTC, so a timestamp read in local time would differ
        // from the expected instant by hours.
        TimeZone.setDefault(TimeZone.getTimeZone("Australia/Hobart"));
        try {
            ModelStationPriceItem price = PelraLixApplication.getApi().getStationWithOrder(61002).toBlocking().first().body().getPrices().get(0);
            // The raw JSON is read directly from the server, bypassing the app's parsing, to get
            // the string as it was sent.
            JsonObject sent = JsonParser.parseString(new String(new URL(server.baseUrl() + "v1/fuel/prices/stationwithorder/61002").openStream().readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("prices").get(0).getAsJsonObject();
            // The sent string has no zone, so it is parsed as a local date-time and then pinned to
            // UTC below.
            LocalDateTime utc = LocalDateTime.parse(sent.get("lastupdated").getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            // The 5000 ms tolerance absorbs rounding; reading the time in Hobart's zone instead
            // would miss by whole hours, for example 36,000,000 ms for a 10-hour offset.
            assertEquals(utc.toInstant(ZoneOffset.UTC).toEpochMilli(), price.getLastupdated().getTime(), 5000);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void deepLinkOpensTheStation() throws Exception {
        // The station code is the last path segment of the deep link.
        ActivityController<StationDetailsActivity> controller = Robolectric.buildActivity(StationDetailsActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("fuelcheckapp://s/61001"))).setup();
        StationDetailsActivity activity = loaded(controller.get());
        assertEquals("BP Hobart City", activity.txtName.getText().toString());

        // A second link into the open screen shows only the new station
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("fuelcheckapp://s/61010")));
        // Waiting for both the new name and a single price row ensures the rows of the first
        // station are gone before they are read.
        waitFor(() -> activity.txtName.getText().toString().equals("Tesla Supercharger Hobart") && activity.layoutPrices.getChildCount() == 1 ? true : null);
        assertEquals("Free", text(activity.layoutPrices.getChildAt(0), R.id.txtFuelPrice));
        // The new station sells no U91, so the favourite-fuel price falls back to "N/A".
        assertEquals("N/A", activity.txtFavFuelPrice.getText().toString()); // no U91 there
        assertEquals(7, activity.layoutTradingHours.getChildCount());
        // Reflection reads the map object's private markers list; every marker must be at the new
        // station's latitude, which shows the first station's marker was removed.
        Field markers = activity.googleMap.getClass().getDeclaredField("markers");
        markers.setAccessible(true);
        List<?> onMap = (List<?>) markers.get(activity.googleMap);
        assertFalse(onMap.isEmpty());
        for (Object marker : onMap) {
            assertEquals(-42.8796, ((com.google.android.gms.maps.model.Marker) marker).getPosition().latitude, 1e-9);
        }
    }

    @Test
    public void addingThenRemovingAFavouriteSavesTheProfile() throws Exception {
        StationDetailsActivity activity = details(new Intent().putExtra(String.valueOf(R.id.STATION_CODE), 61001));

        // The first click adds the favourite and the second one below removes it; each waits for
        // its own toast.
        activity.findViewById(R.id.layoutAddFavourite).performClick();
        waitFor(() -> "Added as Favourite".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // The station's id must be in both the local profile and the server's copy, so the save
        // reached both.
        assertEquals(List.of("ss-a01"), favourites(AppSettings.getUserProfile()));
        assertEquals(List.of("ss-a01"), favourites(onServer()));
        // The label switches to the remove text; the "\n" is part of the displayed string.
        assertEquals("Remove \nfrom Favourite", activity.txtAddToFavourite.getText().toString());
        // The spinner shown while saving must be hidden once the save ends.
        assertEquals(View.GONE, activity.loadingView.getVisibility());

        activity.findViewById(R.id.layoutAddFavourite).performClick();
        waitFor(() -> "Removed from Favourites".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals(List.of(), favourites(AppSettings.getUserProfile()));
        assertEquals(List.of(), favourites(onServer()));
        assertEquals("Add \nto Favourite", activity.txtAddToFavourite.getText().toString());
    }

    @Test
    public void fifteenthFavouriteIsRefused() throws Exception {
        // Fourteen favourites are created inside inRealm with unique primary keys fav-0 to fav-13
        // and added to the profile, so the next add would be the fifteenth.
        inRealm(r -> {
            for (int i = 0; i < 14; i++) {
                ModelFavouriteStation favourite = r.createObject(ModelFavouriteStation.class, "fav-" + i);
                favourite.realmSet$stationid("ss-x" + i);
                AppSettings.getUserProfile().getFavouriteStations().add(favourite);
            }
        });
        StationDetailsActivity activity = details(new Intent().putExtra(String.valueOf(R.id.STATION_CODE), 61001));

        click(activity.findViewById(R.id.layoutAddFavourite));

        // The fifteenth add is refused with a toast: the count stays at 14, and no spinner is left
        // showing.
        assertEquals("Maximum limit for Favourite stations reached", ShadowToast.getTextOfLatestToast());
        assertEquals(14, AppSettings.getUserProfile().getFavouriteStations().size());
        assertEquals(View.GONE, activity.loadingView.getVisibility());
    }

    @Test
    public void favouriteNotSavedForANetworkErrorEndsTheSpinner() throws Exception {
        StationDetailsActivity activity = details(new Intent().putExtra(String.valueOf(R.id.STATION_CODE), 61001));
        // The API is broken only after the screen has loaded, so the favourite save is the request
        // that fails.
        unreachableApi();

        click(activity.findViewById(R.id.layoutAddFavourite));

        // Any toast ends the wait; the point is that the spinner is hidden after the failure.
        waitFor(ShadowToast::getTextOfLatestToast);
        assertEquals(View.GONE, activity.loadingView.getVisibility());
    }

    @Test
    public void navigateAndShareStartTheirIntents() throws Exception {
        StationDetailsActivity activity = details(new Intent().putExtra(String.valueOf(R.id.STATION_CODE), 61001));

        activity.findViewById(R.id.layoutNavigate).performClick();
        Intent navigate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, navigate.getAction());
        // The navigation intent is a geo URI that begins with the station's latitude and
        // longitude.
        assertTrue(navigate.getDataString(), navigate.getDataString().startsWith("geo:-42.8846,147.3241"));

        // Idling lets the click debouncing from the navigate tap end, so the share tap below is
        // not swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // FileProvider keeps the paths of the first test's data directory; each Robolectric test has its own
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        activity.imgShare.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Sharing starts a chooser, and the actual send intent is wrapped inside it as
        // EXTRA_INTENT.
        Intent chooser = waitFor(() -> nextStarted());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text begins with the station's name and address, and an image stream is
        // attached.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("BP Hobart City\n120 Macquarie St"));
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }

    @Test
    public void reportOptionOpensTheReportPage() throws Exception {
        StationDetailsActivity activity = details(new Intent().putExtra(String.valueOf(R.id.STATION_CODE), 61001));

        activity.findViewById(R.id.layoutPriceMismatch).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The mismatch button opens a list dialog; picking item 0 opens the report page.
        shadowOf(dialog.getListView()).performItemClick(0);

        Intent report = nextStarted();
        assertEquals(Intent.ACTION_VIEW, report.getAction());
        // The station name is form-encoded with "+" while the address uses "%20"; the check pins
        // down both encodings and the U91 fuel type.
        assertTrue(report.getDataString(), report.getDataString().startsWith("https://pelralix.tas.gov.au/app/Report/PriceMismatch?stationName=BP+Hobart+City&address=120%20Macquarie"));
        assertTrue(report.getDataString(), report.getDataString().contains("&fuelType=U91&"));
    }

    @Test
    public void favouriteTabShowsAPickedStationAndAddsIt() throws Exception {
        // The intent from user() starts MainActivity for the signed-in user.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        click(activity.findViewById(R.id.nav_favourites));
        FragmentFavourites favourites = (FragmentFavourites) activity.getSupportFragmentManager().findFragmentById(R.id.container);

        // This stands in for the station picker returning RESULT_OK (-1) with the picked station's
        // id.
        favourites.onActivityResult(R.id.TAG_ADD_FAVOURITE_STATION, -1, new Intent().putExtra("id", "ss-a02"));
        // Waits until the container shows the details fragment and its prices have loaded, then
        // returns that fragment.
        FragmentFavouriteStationDetails details = waitFor(() -> {
            Object shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            return shown instanceof FragmentFavouriteStationDetails && ((FragmentFavouriteStationDetails) shown).layoutPrices.getChildCount() > 0
                    ? (FragmentFavouriteStationDetails) shown : null;
        });
        assertEquals("Shell Sandy Bay", details.txtName.getText().toString());
        // The picked station is not yet a favourite, so the button offers to add it.
        assertEquals(activity.getString(R.string.add_favourite), details.txtAddToFavourite.getText().toString());

        details.getView().findViewById(R.id.layoutAddFavourite).performClick();
        // The label switching to the remove text marks the end of the save.
        waitFor(() -> activity.getString(R.string.remove_favourite).equals(details.txtAddToFavourite.getText().toString()) ? true : null);
        assertEquals(List.of("ss-a02"), favourites(AppSettings.getUserProfile()));
        assertEquals(List.of("ss-a02"), favourites(onServer()));
    }

    /** The details screen once its prices are shown. */
    static StationDetailsActivity details(Intent intent) throws InterruptedException {
        // Builds the activity with the given intent and returns it only once it has shown prices.
        return loaded(Robolectric.buildActivity(StationDetailsActivity.class, intent).setup().get());
    }

    static StationDetailsActivity loaded(StationDetailsActivity activity) throws InterruptedException {
        // The lambda returns null until a price row exists, so waitFor holds the test until the
        // load finishes.
        return waitFor(() -> activity.layoutPrices.getChildCount() > 0 ? activity : null);
    }

    /**
     * Returns the price of the first item with that fuel code; a missing fuel fails the test with
     * an AssertionError that names it.
     */
    static double price(ModelStationPriceResponse response, String fuel) {
        for (ModelStationPriceItem item : response.getPrices()) {
            if (item.getFuelType().equals(fuel)) {
                return item.getPrice();
            }
        }
        throw new AssertionError(fuel);
    }

    /**
     * Gives the profile's favourite station ids in list order, so that lists can be compared with
     * List.of.
     */
    static List<String> favourites(ModelUserProfile profile) {
        List<String> ids = new ArrayList<>();
        for (ModelFavouriteStation favourite : profile.getFavouriteStations()) {
            ids.add(favourite.getStationid());
        }
        return ids;
    }
}
