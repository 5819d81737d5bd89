/*
 * Tests the Trends tab (FragmentDashboard), its comparison page, trend sharing and the Top 3 list
 * (FragmentTop3) against the test server. Before each test, NearMeJobTest's storeProfile stores
 * the profile. openTrends grants location, optionally places the device at LAT/LNG, builds
 * MainActivity into the activity field and waits for the trends request to finish; openTop3 goes
 * on from that screen. The expected values are fetched from the API with request(), which is built
 * to match what the app sends. Helpers then pick the expected figures out of the response and
 * compare them with the views: variance, prices and chart for the trends, assertRows for Top 3.
 */
package au.gov.pelvedex.onegov.fuelcheckapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.MainActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentDashboard;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentTop3;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelAveragePriceItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelPriceRequest;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelTopPriceItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelTopPriceList;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelTrendList;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelVarianceItem;
import au.gov.pelvedex.onegov.fuelcheckapp.stationdetails.StationDetailsActivity;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.fragment.handlers.WebPageFragment;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs 18-21: price trends, the comparison page, sharing the trends and Top 3, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TrendsJobTest extends JobTestSupport {
    /**
     * This one point serves both as the device's location and as the coordinates of the expected
     * near-me request.
     */
    static final double LAT = -42.8846, LNG = 147.3241;

    /**
     * Set by openTrends or by the network-error test; shown() and openTop3 read it.
     */
    MainActivity activity;

    @Before
    public void storeProfile() throws Exception {
        // Reuses another test class's setup by creating that class and calling its method, so both
        // classes start from the same profile.
        new NearMeJobTest().storeProfile();
    }

    @Test
    public void trendsShowTheAveragesForTheFuelAndSwitchToTheMonth() throws Exception {
        FragmentDashboard trends = openTrends(true);
        // request(true) matches the request of a located device, so the server returns the same
        // trends the screen shows.
        ModelTrendList expected = PelraLixApplication.getApi().getAppTrends(request(true)).toBlocking().first().body();

        // The Day entry drives the headline figures, while the cheapest day and the chart use the
        // Week entry.
        ModelVarianceItem day = variance(expected, "Day");
        assertEquals(String.valueOf(day.getPrice()), trends.txtAverage.getText().toString());
        // Non-negative changes get a "+" prefix and negative ones keep the minus that %.2f writes;
        // for example, 1.5 gives "+1.50 cents" and -0.25 gives "-0.25 cents".
        assertEquals(String.format(Locale.ENGLISH, day.getVariance() >= 0 ? "+%.2f cents" : "%.2f cents", day.getVariance()),
                trends.txtAverageChange.getText().toString());
        assertEquals(String.format(Locale.ENGLISH, "%.1f", day.getMinimumPrice()), trends.txtLowest.getText().toString());
        assertEquals(String.format(Locale.ENGLISH, "%.1f", day.getMaximumPrice()), trends.txtHighest.getText().toString());
        // The range is the maximum minus the minimum, with one decimal and a "c"; for example,
        // 195.9 and 179.9 give "16.0c".
        assertEquals(String.format(Locale.ENGLISH, "%.1fc", day.getMaximumPrice() - day.getMinimumPrice()), trends.txtRange.getText().toString());
        assertEquals(String.valueOf(variance(expected, "Week").getMinDay()), trends.txtCheapestDay.getText().toString());
        assertEquals("7 Day Avg", trends.txtChartDescription.getText().toString());
        // The chart opens on the weekly series, labelled "7 Day Avg".
        assertEquals(prices(expected, "Week"), chart(trends));
        assertTrue(trends.txtFrequencyWeek.isActivated());

        // Switching to the month changes the label, the average and the series, and it moves the
        // activated state from the week tab to the month tab.
        click(trends.txtFrequencyMonth);
        assertEquals("28 Day Avg", trends.txtChartDescription.getText().toString());
        // The chart average text starts with a space.
        assertEquals(String.format(Locale.ENGLISH, " %.1f", variance(expected, "Month").getPrice()), trends.txtChartAverage.getText().toString());
        assertEquals(prices(expected, "Month"), chart(trends));
        assertTrue(trends.txtFrequencyMonth.isActivated());
        assertFalse(trends.txtFrequencyWeek.isActivated());
    }

    @Test
    public void theComparisonPageLoadsItsUrl() throws Exception {
        FragmentDashboard trends = openTrends(true);
        // Choosing the year first makes the comparison URL carry frequency=Year.
        click(trends.txtFrequencyYear);

        click(activity.findViewById(R.id.txtSeeComparison));
        WebPageFragment page = (WebPageFragment) shown();
        assertEquals("Fuel Type Comparison", page.getTitle());
        assertEquals("https://pelralix.tas.gov.au/app/FuelPrice/Trend?fuelTypeCode=U91&display=compare&frequency=Year&hideNavBar=true&device=android",
                shadowOf(page.webView).getLastLoadedUrl());
        // The comparison page needs JavaScript, so the WebView must have it enabled.
        assertTrue(page.webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void sharingSavesTheTrendsImageAndSharesItWithItsText() throws Exception {
        FragmentDashboard trends = openTrends(true);

        click(trends.imgShare);

        // The image is written to images/trends.png in the cache directory and must not be empty.
        File image = new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "images"), "trends.png");
        assertTrue(image.length() > 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Check out the latest fuel trends"));
        // The shared stream is a URI ending in trends.png, sent as image/png together with the
        // promotional text.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("trends.png"));
    }

    @Test
    public void aNetworkErrorShowsItsMessageAndTheAppStays() throws Exception {
        // The API is broken before MainActivity is built, so the first trends request already
        // fails.
        unreachableApi();
        allowLocation();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.nav_trends));
        FragmentDashboard trends = (FragmentDashboard) shown();
        // The subscription ends even on failure; waiting for that ensures the error toast has been
        // posted.
        waitFor(() -> trends.subscription != null && trends.subscription.isUnsubscribed() ? true : null);

        assertEquals("Could not connect. Please check your internet connection and try again.", ShadowToast.getTextOfLatestToast());
        // The error shows a toast and leaves the activity running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void top3NearMeListsTheThreeCheapestAndDearestAndOpensAStation() throws Exception {
        openTrends(true);
        FragmentTop3 top3 = openTop3();
        assertTrue(top3.txtNearMe.isActivated());
        ModelTopPriceList expected = PelraLixApplication.getApi().getTopPrices(request(true)).toBlocking().first().body();
        assertRows(top3, expected);

        RecyclerView list = top3.recycler;
        // Child 0 is the header, so child 1 is the cheapest station, and the started details
        // screen must carry its code.
        click(list.getChildAt(1).findViewById(R.id.layoutTop3));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StationDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(expected.getLeastExpensiveItems().get(0).getStationCode(), started.getIntExtra(String.valueOf(R.id.STATION_CODE), -1));

        // The state-wide list on request
        click(top3.txtNSW);
        // The wait ends only when the state tab is active and the adapter has stopped showing
        // distances, which marks the list as the state-wide one.
        waitFor(() -> top3.txtNSW.isActivated() && top3.adapter != null && !top3.adapter.showDistance ? true : null);
        assertRows(top3, PelraLixApplication.getApi().getTopPrices(request(false)).toBlocking().first().body());
    }

    @Test
    public void top3NearMeAnsweringAfterTheStateTabWasTappedLeavesTheStateList() throws Exception {
        openTrends(true);
        FragmentTop3 top3 = openTop3();
        click(top3.txtNSW);
        // The state list must have loaded before Near Me is tapped again.
        waitFor(() -> top3.subscription.isUnsubscribed() ? true : null);

        // Near Me again, through a server that holds the answer until the state tab was tapped and answered
        CountDownLatch stateShown = new CountDownLatch(1), nearMeAnswered = new CountDownLatch(1);
        // A second server on a free loopback port forwards each request to the real server but
        // holds back the reply until stateShown is counted down.
        HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        slow.createContext("/", exchange -> {
            try {
                // The request's path is resolved against the real server's base URL, and its body
                // is sent on as JSON.
                HttpURLConnection forward = (HttpURLConnection) new URL(new URL(server.baseUrl()), exchange.getRequestURI().toString()).openConnection();
                forward.setDoOutput(true);
                forward.setRequestProperty("Content-Type", "application/json");
                forward.getOutputStream().write(exchange.getRequestBody().readAllBytes());
                byte[] reply = forward.getInputStream().readAllBytes();
                // The Near Me reply is held here until the test has tapped the state tab and seen
                // its answer.
                stateShown.await();
                exchange.sendResponseHeaders(200, reply.length);
                exchange.getResponseBody().write(reply);
                exchange.close();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            } finally {
                // Counting down in finally lets the test's wait end even if forwarding failed.
                nearMeAnswered.countDown();
            }
        });
        slow.start();
        // The API points at the slow server only for the Near Me tap, then back at the real server
        // for the state tap.
        apiAt(slow.getAddress().getPort());
        click(top3.txtNearMe);
        apiAt(new URL(server.baseUrl()).getPort());
        click(top3.txtNSW);
        // The state answer comes first; only then is the held Near Me reply released, and the test
        // waits up to five seconds for it to go out.
        waitFor(() -> top3.subscription.isUnsubscribed() ? true : null);
        stateShown.countDown();
        assertTrue(nearMeAnswered.await(5, TimeUnit.SECONDS));
        // The checks come after settle() and after the late reply was sent, so any overwrite of
        // the list by that reply would show.
        SettingsJobTest.settle();
        // stop(0) closes the server without waiting for open exchanges.
        slow.stop(0);

        // The late Near Me answer must not replace the state-wide list or bring back distances.
        assertTrue(top3.txtNSW.isActivated());
        assertFalse(top3.adapter.showDistance);
        assertRows(top3, PelraLixApplication.getApi().getTopPrices(request(false)).toBlocking().first().body());
    }

    @Test
    public void top3WithoutALocationListsTheStateWide() throws Exception {
        // Without a location, Near Me cannot be offered.
        openTrends(false);
        FragmentTop3 top3 = openTop3();

        // The Near Me tab is disabled and the state tab is active by default, showing the
        // state-wide list.
        assertFalse(top3.txtNearMe.isEnabled());
        assertTrue(top3.txtNSW.isActivated());
        assertRows(top3, PelraLixApplication.getApi().getTopPrices(request(false)).toBlocking().first().body());
    }

    // ---------------------------------------------------------------------------------------------

    /** Opens the app's Trends tab (location access granted; the device near Hobart's centre or with no location) and waits for the trends. */
    FragmentDashboard openTrends(boolean located) throws Exception {
        // Location access is always granted; only the device's position depends on located.
        allowLocation();
        if (located) {
            locatedAt(LAT, LNG);
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.nav_trends));
        FragmentDashboard trends = (FragmentDashboard) shown();
        // Waits for the trends request to finish, then idles briefly so the share button can
        // appear.
        waitFor(() -> trends.subscription != null && trends.subscription.isUnsubscribed() ? true : null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, trends.imgShare.getVisibility());
        return trends;
    }

    FragmentTop3 openTop3() throws Exception {
        click(activity.findViewById(R.id.txtSeeMore));
        FragmentTop3 top3 = (FragmentTop3) shown();
        // The adapter is set once Top 3 has its data; idle() then lets the list settle.
        waitFor(() -> top3.adapter != null ? true : null);
        idle();
        return top3;
    }

    /** The request the app sends for the profile's fuel (U91), near the device or state-wide. */
    static ModelPriceRequest request(boolean near) {
        // Each field must equal what the app sends so that the server gives the same answer;
        // state-wide requests leave the coordinates unset.
        ModelPriceRequest request = new ModelPriceRequest();
        request.fueltype = "U91";
        if (near) {
            request.latitude = Double.toString(LAT);
            request.longitude = Double.toString(LNG);
        }
        request.sortascending = true;
        request.sortby = "price";
        request.namedlocation = "";
        return request;
    }

    Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Returns the first entry for the period; a missing period fails the test with an
     * AssertionError that names it.
     */
    static ModelVarianceItem variance(ModelTrendList trends, String period) {
        for (ModelVarianceItem item : trends.getVarianceItems()) {
            if (item.getPeriod().equals(period)) {
                return item;
            }
        }
        throw new AssertionError(period);
    }

    /**
     * Collects the period's averages in server order, as floats to match the chart's entries; an
     * empty list fails so that an empty comparison cannot pass.
     */
    static List<Float> prices(ModelTrendList trends, String period) {
        List<Float> prices = new ArrayList<>();
        for (ModelAveragePriceItem item : trends.getAveragePriceItems()) {
            if (item.getPeriod().equals(period)) {
                prices.add((float) item.getPrice());
            }
        }
        assertFalse(prices.isEmpty());
        return prices;
    }

    /**
     * Reads the Y values of the first data set, in order.
     */
    static List<Float> chart(FragmentDashboard trends) {
        List<Float> prices = new ArrayList<>();
        for (com.github.mikephil.charting.data.Entry entry : trends.chartTrend.getData().getDataSets().get(0).getValues()) {
            prices.add(entry.getY());
        }
        return prices;
    }

    /** Header, the three cheapest, header, the three dearest: the server's, in its order. */
    static void assertRows(FragmentTop3 top3, ModelTopPriceList expected) {
        RecyclerView list = top3.recycler;
        // The list is laid out first so that its rows exist as children.
        layOut(list);
        List<ModelTopPriceItem> items = new ArrayList<>();
        items.addAll(expected.getLeastExpensiveItems());
        items.addAll(expected.getMostExpensiveItems());
        assertEquals(3, expected.getLeastExpensiveItems().size());
        // Eight children means two headers plus three cheapest and three dearest rows, with the
        // headers at positions 0 and 4.
        assertEquals(8, list.getChildCount());
        assertEquals("Top 3 Cheapest stations", text(list.getChildAt(0), R.id.txtHeaderTitle));
        assertEquals("Top 3 Most expensive stations", text(list.getChildAt(4), R.id.txtHeaderTitle));
        int row = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (i == 0 || i == 4) {
                continue;
            }
            // row skips the headers, so child 5 maps to items index 3, the dearest station.
            ModelTopPriceItem item = items.get(row++);
            View view = list.getChildAt(i);
            assertEquals(item.getStationItem().getName(), text(view, R.id.txtStationName));
            assertEquals(String.valueOf(item.getPrice()), text(view, R.id.txtFuelPrice));
        }
        // The server's order is checked too: cheapest prices never decrease and dearest prices
        // never increase.
        for (int i = 1; i < 3; i++) {
            assertTrue(expected.getLeastExpensiveItems().get(i - 1).getPrice() <= expected.getLeastExpensiveItems().get(i).getPrice());
            assertTrue(expected.getMostExpensiveItems().get(i - 1).getPrice() >= expected.getMostExpensiveItems().get(i).getPrice());
        }
    }
}
