/*
 * Trip planner screen. It keeps a start and a destination, fetches up to three driving routes
 * between them, then fetches the fuel stations along the selected route and marks them on the map
 * under a price ceiling set with a slider. The endpoints live both in the
 * startLat/startLong/destLat/destLong fields and in AppSettings, and 0,0 in either pair means that
 * end is unset. Once the map is ready a location client connects; onConnected either finds the
 * current location or redraws the saved trip and requests routes. requestRoutes leads to showRoute
 * through buildRoute, both store their request in the subscription field, and drawTrip repaints
 * the map from the fields whenever they change.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.slider.Slider;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.fragment.handlers.PolylineSearchErrorAction;
import app.fragment.handlers.PolylineSearchSuccessAction;
import app.fragment.handlers.PriceLabelListener;
import app.fragment.handlers.SliderChangeListener;
import app.fragment.handlers.StationPriceFilter;
import app.fragment.handlers.TripLocationHelper;
import app.util.LocationUtils;
import app.util.PelraLixUtils;
import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelLatLng;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelRoute;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelStationDetailItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelTripRequest;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelViewPort;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelWindowTrip;
import au.gov.pelvedex.onegov.fuelchecktas.R;
import butterknife.BindView;
import permissions.dispatcher.PermissionUtils;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** The My Trip tab: a route from a start to a destination and the stations along it. */
public class FragmentMyTrip extends BaseMapFragment<ModelStationDetailItem> implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final int REQUEST_START = 101;
    public static final int REQUEST_DESTINATION = 102;

    @BindView(R.id.layoutDetails)
    public RelativeLayout layoutDetails;
    @BindView(R.id.etxtStart)
    public TextView etxtStart;
    @BindView(R.id.etxtDestination)
    public TextView etxtDestination;
    @BindView(R.id.imgTop)
    public ImageView imgTop;
    @BindView(R.id.imgShare)
    public ImageView imgShare;
    @BindView(R.id.imgBottom)
    public ImageView imgBottom;
    @BindView(R.id.txtFilter)
    public TextView txtFilter;
    @BindView(R.id.priceRangeSeekbar)
    public Slider priceRangeSeekbar;
    @BindView(R.id.txtFilterPrice)
    public TextView txtFilterPrice;
    @BindView(R.id.layoutFilterPrice)
    public RelativeLayout layoutFilterPrice;
    public boolean isExpanded;
    /**
     * Holds at most three routes and is replaced on each directions reply; selectedRoute indexes
     * into it.
     */
    public List<ModelRoute> routes = new ArrayList<>();
    /**
     * Stations of the selected route from the last waypoints reply; drawTrip filters them by
     * price.
     */
    public List<ModelStationDetailItem> stations = new ArrayList<>();
    public int selectedRoute;
    /**
     * Price ceiling from the slider, reset to the slider's maximum after each waypoints reply.
     */
    public float selectedPrice;
    /**
     * This value and its partner both at 0 mark an endpoint as unset, here and in the three fields
     * below.
     */
    public double startLat;
    public double startLong;
    public double destLat;
    public double destLong;
    public GoogleApiClient locationClient;
    /**
     * Holds the latest directions or waypoints request so that onDestroy can cancel it.
     */
    public Subscription subscription;

    /** Owner of the price slider's listeners. */
    public class PriceFilterHandler {
        /**
         * Lets the slider listeners reach this fragment's fields through trip.
         */
        public FragmentMyTrip trip = FragmentMyTrip.this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_trip;
    }

    @Override
    public String getTitle() {
        return AppSettings.getFavFuelTypeTitle();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PriceFilterHandler handler = new PriceFilterHandler();
        priceRangeSeekbar.addOnChangeListener(new PriceLabelListener(handler));
        priceRangeSeekbar.addOnSliderTouchListener(new SliderChangeListener(handler));
        txtFilter.setText(AppSettings.getTripFilters());
        // The saved endpoints are reloaded here, so the trip is still there when the tab is
        // reopened; the 0d default leaves a never-saved end unset.
        startLat = AppSettings.getSetting(AppSettings.KEY_START_LAT, 0d);
        startLong = AppSettings.getSetting(AppSettings.KEY_START_LONG, 0d);
        destLat = AppSettings.getSetting(AppSettings.KEY_DEST_LAT, 0d);
        destLong = AppSettings.getSetting(AppSettings.KEY_DEST_LONG, 0d);
        etxtStart.setText(AppSettings.getSetting(AppSettings.KEY_START_ADDRESS, ""));
        etxtDestination.setText(AppSettings.getSetting(AppSettings.KEY_DEST_ADDRESS, ""));
        // The price filter stays hidden until a waypoints reply brings stations.
        layoutFilterPrice.setVisibility(View.GONE);
    }

    @Override
    public void onMapReady() {
        // The client is built only once the map is ready, because onConnected moves the camera.
        locationClient = new GoogleApiClient.Builder(getMainActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        locationClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // A start at 0,0 means none is saved, so the device location is looked up. Otherwise the
        // camera zooms to the saved start at level 12, the trip is redrawn, and routes are fetched
        // again.
        if (startLat == 0 && startLong == 0) {
            TripLocationHelper.findCurrentLocation(this);
        } else {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(startLat, startLong), 12));
            drawTrip(this);
            requestRoutes();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onDestroy() {
        // Cancelling first keeps a late reply from touching views. super runs last because
        // BaseFragment.onDestroy unbinds them.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (locationClient != null) {
            locationClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the result is for request code 1 and all permissions were granted, the location
        // lookup runs again.
        if (requestCode == 1 && PermissionUtils.verifyPermissions(grantResults)) {
            TripLocationHelper.findCurrentLocation(this);
        }
    }

    public void onClick(View view) {
        FragmentSearchAddress search = new FragmentSearchAddress();
        // The request code tells onActivityResult which end the chosen address fills: the start
        // field gives REQUEST_START, and any other clicked view gives REQUEST_DESTINATION.
        search.setTargetFragment(this, view.getId() == R.id.etxtStart ? REQUEST_START : REQUEST_DESTINATION);
        // The search screen is added on the back stack, so this screen stays beneath it, paused,
        // while the search is shown.
        getMainActivity().addFragment(search, null, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request code 1024 refreshes the filter text and then still falls through to fetching
        // routes, like an endpoint change.
        if (requestCode == 1024) {
            txtFilter.setText(AppSettings.getTripFilters());
        } else if (requestCode == REQUEST_START) {
            // Missing extras read as 0; with both missing, that end counts as unset.
            startLat = data.getDoubleExtra("lat", 0);
            startLong = data.getDoubleExtra("long", 0);
            saveEndpoint(true, data.getStringExtra("name"));
        } else if (requestCode == REQUEST_DESTINATION) {
            destLat = data.getDoubleExtra("lat", 0);
            destLong = data.getDoubleExtra("long", 0);
            saveEndpoint(false, data.getStringExtra("name"));
        } else {
            // Unknown request codes return before any routes are fetched.
            return;
        }
        requestRoutes();
    }

    public void setStartLocation(Location location, boolean isDefault) {
        startLat = location.getLatitude();
        startLong = location.getLongitude();
        // isDefault picks the label that is saved and shown for the start.
        saveEndpoint(true, isDefault ? "Hobart" : "Current location");
    }

    /**
     * Persists the name, latitude and longitude under the start or destination keys, reading them
     * from the fields, so callers must set the matching coordinate fields first; it then updates
     * the text view and redraws.
     */
    private void saveEndpoint(boolean start, String name) {
        AppSettings.addUpdateSetting(start ? AppSettings.KEY_START_ADDRESS : AppSettings.KEY_DEST_ADDRESS, name);
        AppSettings.addUpdateSetting(start ? AppSettings.KEY_START_LAT : AppSettings.KEY_DEST_LAT, start ? startLat : destLat);
        AppSettings.addUpdateSetting(start ? AppSettings.KEY_START_LONG : AppSettings.KEY_DEST_LONG, start ? startLong : destLong);
        (start ? etxtStart : etxtDestination).setText(name);
        setEndpointMarker(start);
    }

    public void moveCameraToLocation(Location location) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 12));
    }

    /** Shows the start (true) or destination (false) end of the trip on the map. */
    public void setEndpointMarker(boolean start) {
        // Before the map is ready nothing is drawn; onConnected draws later from the same fields.
        if (googleMap != null) {
            drawTrip(this);
            // newLatLng keeps the current zoom and only recentres on the end that changed.
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(start ? new LatLng(startLat, startLong) : new LatLng(destLat, destLong)));
        }
    }

    public void requestRoutes() {
        // && binds tighter than ||, so the request is skipped when either end is at 0,0. For
        // example, a start at 0,0 returns at once whatever the destination is.
        if (startLat == 0 && startLong == 0 || destLat == 0 && destLong == 0) {
            return;
        }
        // With both settings on, avoid joins to "tolls|highways"; with one it is a single word,
        // and with none it is an empty string.
        List<String> avoid = new ArrayList<>();
        if (AppSettings.getSetting(AppSettings.KEY_AVOID_TOLLS, false)) avoid.add("tolls");
        if (AppSettings.getSetting(AppSettings.KEY_AVOID_HIGHWAYS, false)) avoid.add("highways");
        showLoading(true);
        subscription = PelraLixApplication.getApi()
                .getDirections(startLat + "," + startLong, destLat + "," + destLong, String.join("|", avoid), getString(R.string.google_maps_key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    routes = new ArrayList<>();
                    if (response.isSuccessful() && response.body() != null && response.body().getRoutes() != null) {
                        List<ModelRoute> found = response.body().getRoutes();
                        // Only the first three routes are kept, one per route button; an
                        // unsuccessful or empty reply leaves the list empty.
                        routes.addAll(found.subList(0, Math.min(3, found.size())));
                    }
                    int[] buttons = {R.id.txtRoute1, R.id.txtRoute2, R.id.txtRoute3};
                    // With two routes, buttons 1 and 2 show and button 3 hides; only the first is
                    // marked active, matching selectedRoute 0.
                    for (int i = 0; i < buttons.length; i++) {
                        getMainActivity().findViewById(buttons[i]).setVisibility(i < routes.size() ? View.VISIBLE : View.GONE);
                        getMainActivity().findViewById(buttons[i]).setActivated(i == 0);
                    }
                    selectedRoute = 0;
                    // With no routes, the old stations are dropped and the map keeps only the
                    // endpoint markers. Loading is hidden here because no station request follows.
                    if (routes.isEmpty()) {
                        stations.clear();
                        drawTrip(this);
                        showLoading(false);
                    } else {
                        showRoute(buildRoute(routes.get(0)));
                    }
                }, new PolylineSearchErrorAction(this));
    }

    public void onClickRoute1(View v) {
        // Acts only when route 1 is not already active and at least one route exists.
        if (!v.isActivated() && routes.size() > 0) {
            selectedRoute = 0;
            showRoute(buildRoute(routes.get(0)));
            getMainActivity().findViewById(R.id.txtRoute1).setActivated(true);
            getMainActivity().findViewById(R.id.txtRoute2).setActivated(false);
            getMainActivity().findViewById(R.id.txtRoute3).setActivated(false);
            PelraLixUtils.trackEvent("MyTrip", "Route selected", "1");
        }
    }

    /** The waypoints request for one route: its polyline, bounds and the profile. */
    public ModelTripRequest buildRoute(ModelRoute route) {
        ModelTripRequest request = new ModelTripRequest();
        // The overview polyline is sent as its encoded points string.
        request.realmSet$polyline(route.getOverview_polyline().getPoints());
        request.realmSet$profileid(AppSettings.getUserProfile().getModelProfile().getId());
        // Pricing is requested; alternate fuels and stations in the window are not.
        request.realmSet$includepricing(true);
        request.realmSet$includealternatefuels(false);
        request.realmSet$includestationsinwindow(false);
        ModelWindowTrip window = new ModelWindowTrip();
        window.bottomleft = latLng(route.getBounds().getBottomleft().getLatitude(), route.getBounds().getBottomleft().getLongitude());
        window.topright = latLng(route.getBounds().getTopRight().getLatitude(), route.getBounds().getTopRight().getLongitude());
        request.realmSet$window(window);
        ModelViewPort viewPort = new ModelViewPort();
        // The viewport is the centre and span of the window. For example, bottom-left (-43, 147)
        // and top-right (-42, 148) give a centre of (-42.5, 147.5) with deltax 1 and deltay 1.
        viewPort.latitude = (window.bottomleft.latitude + window.topright.latitude) / 2;
        viewPort.longitude = (window.bottomleft.longitude + window.topright.longitude) / 2;
        viewPort.deltax = Math.abs(window.topright.longitude - window.bottomleft.longitude);
        viewPort.deltay = Math.abs(window.topright.latitude - window.bottomleft.latitude);
        request.realmSet$viewport(viewPort);
        return request;
    }

    private static ModelLatLng latLng(double latitude, double longitude) {
        ModelLatLng latLng = new ModelLatLng();
        latLng.latitude = latitude;
        latLng.longitude = longitude;
        return latLng;
    }

    /** Fetches the stations along a route and draws them. */
    public void showRoute(ModelTripRequest request) {
        showLoading(true);
        // The camera fits the route's window, with 50 pixels of padding, before the stations
        // arrive.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds(
                new LatLng(request.getWindow().getBottomleft().getLatitude(), request.getWindow().getBottomleft().getLongitude()),
                new LatLng(request.getWindow().getTopright().getLatitude(), request.getWindow().getTopright().getLongitude())), 50));
        // Errors and completion go to PolylineSearchErrorAction and PolylineSearchSuccessAction.
        subscription = PelraLixApplication.getApi().getWaypoints(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    stations = new ArrayList<>();
                    if (response.isSuccessful() && response.body() != null && response.body().getServicestations() != null) {
                        stations.addAll(response.body().getServicestations());
                    }
                    // min starts at Float.MAX_VALUE and max at 0, so any real price replaces them;
                    // with no stations, neither value is used.
                    float min = Float.MAX_VALUE, max = 0;
                    for (ModelStationDetailItem station : stations) {
                        min = Math.min(min, (float) station.getPrice());
                        max = Math.max(max, (float) station.getPrice());
                    }
                    layoutFilterPrice.setVisibility(stations.isEmpty() ? View.GONE : View.VISIBLE);
                    if (!stations.isEmpty()) {
                        // The slider range is the prices rounded outward to whole numbers. For
                        // example, prices from 150.3 to 189.9 give a range of 150 to 190.
                        float from = (float) Math.floor(min), to = (float) Math.ceil(max);
                        priceRangeSeekbar.setValueFrom(from);
                        // The top of the range must be above the bottom. When every price rounds
                        // to one whole number, such as 160.0, from and to are both 160 and the top
                        // becomes 161.
                        priceRangeSeekbar.setValueTo(to > from ? to : from + 1);
                        // The thumb starts at the top, so no station is filtered out at first.
                        priceRangeSeekbar.setValue(priceRangeSeekbar.getValueTo());
                        selectedPrice = priceRangeSeekbar.getValueTo();
                        // Locale.ENGLISH keeps a dot as the decimal separator, so a ceiling of 190
                        // shows as "Below this price: 190.0".
                        txtFilterPrice.setText(String.format(Locale.ENGLISH, "Below this price: %.1f", selectedPrice));
                    }
                    drawTrip(this);
                }, new PolylineSearchErrorAction(this), new PolylineSearchSuccessAction(this));
    }

    /** Redraws the trip: the selected route, its ends and the stations at or below the selected price. */
    public static void drawTrip(FragmentMyTrip trip) {
        // Nothing is drawn before the map exists.
        if (trip.googleMap == null) {
            return;
        }
        // The map is cleared and everything is redrawn from the fields, so repeated calls never
        // pile up markers.
        trip.googleMap.clear();
        // The index check skips the route line when no routes are loaded.
        if (trip.selectedRoute < trip.routes.size()) {
            trip.googleMap.addPolyline(new PolylineOptions()
                    .addAll(LocationUtils.decodePolyline(trip.routes.get(trip.selectedRoute).getOverview_polyline().getPoints()))
                    .color(trip.getResources().getColor(R.color.colorPrimary, null)));
        }
        // An end at 0,0 counts as unset and gets no marker; each end's marker title is its address
        // text.
        if (trip.startLat != 0 || trip.startLong != 0) {
            trip.googleMap.addMarker(new MarkerOptions().position(new LatLng(trip.startLat, trip.startLong)).title(trip.etxtStart.getText().toString()));
        }
        if (trip.destLat != 0 || trip.destLong != 0) {
            trip.googleMap.addMarker(new MarkerOptions().position(new LatLng(trip.destLat, trip.destLong)).title(trip.etxtDestination.getText().toString()));
        }
        // Collections2.filter gives a view that is evaluated as it is iterated, and it keeps only
        // the stations StationPriceFilter accepts. Each marker carries its station as its tag.
        for (ModelStationDetailItem station : (Iterable<ModelStationDetailItem>) Collections2.filter(trip.stations, new StationPriceFilter(trip))) {
            trip.googleMap.addMarker(new MarkerOptions().position(new LatLng(station.getLatitude(), station.getLongitude()))
                    .title(station.getName())).setTag(station);
        }
    }
}
