package au.gov.pelvedex.onegov.fuelcheckapp;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.MainActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.activities.SelectionActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentSearchAddress;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelFavouriteAddress;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelFuelTypeItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelReferenceData;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteFuelTypeFilter;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteStation;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelProfile;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import com.sun.net.httpserver.HttpServer;

import io.realm.Realm;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.function.Supplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandInServer;

/**
 * What the job tests share, as their base class: the stand-in server for each test class, the main looper, a stored
 * or signed-in user and the steps to the screens.
 */
abstract class JobTestSupport {
    static final String LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    static ApiStandInServer server;
    static HttpServer failing;

    /** The stand-in server, its address set before the Application is created; uncaught errors fail the test. */
    @BeforeClass
    public static void startServer() {
        // An error nothing handles ends the app, as on a device (RxJava hands it to the thread's handler)
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> {
            throw new AssertionError("the app ended", error);
        });
        server = ApiStandInServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("api.base.url");
        server.stop();
        if (failing != null) {
            failing.stop(0);
            failing = null;
        }
    }

    /** The app's API made anew for a port nothing listens on (the setting goes back to the server's). */
    static void unreachableApi() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            apiAt(socket.getLocalPort());
        }
    }

    /** The app's API made anew for a server that answers every request with HTTP 500. */
    static void failingApi() throws IOException {
        failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        apiAt(failing.getAddress().getPort());
    }

    static void apiAt(int port) {
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
        PelraLixApplication.api = PelraLixApplication.createApi(RuntimeEnvironment.getApplication());
        System.setProperty("api.base.url", server.baseUrl());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then what it posts (the binding's clicks take one more tap only once the looper has run). */
    static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /** Runs the main looper until the supplier gives a value (the app answers on the main thread). */
    static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            T found = value.get();
            if (found != null) {
                return found;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    static void inRealm(Realm.Transaction transaction) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(transaction);
        realm.close();
    }

    /** A profile of its own id on the server, with the fuel type as its fuel. */
    static ModelUserProfile profile(String id, String fuelTypeId) {
        ModelUserProfile userProfile = new ModelUserProfile();
        ModelProfile owner = new ModelProfile();
        owner.realmSet$id(id);
        owner.realmSet$name("android@pelralix");
        userProfile.setModelProfile(owner);
        ModelFavouriteFuelTypeFilter filter = new ModelFavouriteFuelTypeFilter();
        filter.realmSet$id(id + "-fuel");
        filter.realmSet$fuelTypeId(fuelTypeId);
        userProfile.getFilterFuelTypes().add(filter);
        return userProfile;
    }

    static ModelFuelTypeItem fuel(String id, String code, String description, int order) {
        ModelFuelTypeItem fuel = new ModelFuelTypeItem();
        fuel.realmSet$id(id);
        fuel.realmSet$code(code);
        fuel.realmSet$description(description);
        fuel.realmSet$displayorder(order);
        fuel.realmSet$isactive(true);
        return fuel;
    }

    /**
     * A user after the first start: stations and brands stored, no settings, a new profile (fuel U91) made on
     * SelectionActivity and uploaded. Returns the intent of the MainActivity it opens.
     */
    static Intent user() throws Exception {
        ModelReferenceData stations = PelraLixApplication.getApi().getStationReferenceData().toBlocking().first();
        ModelReferenceData data = PelraLixApplication.getApi().getReferenceData().toBlocking().first();
        inRealm(r -> {
            r.delete(AppSettings.class);
            r.delete(ModelFavouriteStation.class);
            r.delete(ModelFavouriteAddress.class);
            r.copyToRealmOrUpdate(stations.getStations().getItems());
            r.copyToRealmOrUpdate(data.getBrands().getItems());
        });
        SelectionActivity selection = selection();
        selection.spinnerFuelType.setSelection(0);
        idle();
        Intent next = start(selection);
        assertNull(nextStarted());
        return next;
    }

    /** SelectionActivity after a first start stored the reference data (and no profile yet). */
    static SelectionActivity selection() {
        ModelReferenceData data = PelraLixApplication.getApi().getReferenceData().toBlocking().first();
        inRealm(r -> {
            r.delete(ModelUserProfile.class);
            r.copyToRealmOrUpdate(data.getFueltypes().getItems());
            r.copyToRealmOrUpdate(data.getDetourDistances().getItems());
        });
        SelectionActivity activity = Robolectric.buildActivity(SelectionActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Taps Start and returns the screen opened once the profile is uploaded. */
    static Intent start(SelectionActivity activity) throws InterruptedException {
        activity.findViewById(R.id.btnStart).performClick();
        return waitFor(() -> nextStarted());
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The user's profile as the server keeps it. */
    static ModelUserProfile onServer() {
        String id = AppSettings.getUserProfile().getModelProfile().getId();
        return PelraLixApplication.getApi().getUserProfile(id).toBlocking().first().body().getProfile();
    }

    static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
    }

    /** Location access granted, the device at (lat, lng). */
    static void locatedAt(double lat, double lng) {
        allowLocation();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    static void rationale(boolean show) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION, show);
    }

    /** The tab of MainActivity opened with the intent. */
    static Fragment tab(Intent main, int item) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        click(activity.findViewById(item));
        while (nextStarted() != null) {
            // Near Me asked for the location permission
        }
        return shown(activity);
    }

    /** The top fragment of the container. */
    static Fragment shown(Activity activity) {
        MainActivity main = (MainActivity) activity;
        return main.getSupportFragmentManager().getFragments().get(main.getSupportFragmentManager().getFragments().size() - 1);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Lays the list out tall enough for all its rows. */
    static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** What typing does; Robolectric filters on the calling thread, and the Places task is awaited off the main one. */
    static void type(FragmentSearchAddress search, String text) throws InterruptedException {
        Filter filter = search.addressAdapter.getFilter();
        Thread typing = new Thread(() -> filter.filter(text));
        typing.start();
        typing.join();
        waitFor(() -> search.addressAdapter.predictions != null && !search.addressAdapter.predictions.isEmpty() ? true : null);
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
