/*
 * Shows fuel stations near the user on a clustered map and in a list below it, loading them for a
 * location and a map window. Permission and Play Services checks lead to a connected location
 * client; onConnected then picks the device location, the default location or the saved window,
 * and fetchStations sends the request. Each response fits the camera to the returned window, sorts
 * the stations and updates the list. Flags such as initialized, locationChanged and forceRefresh
 * decide whether a response is applied, and they are reset shortly after.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelNearMeRequest;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelNearMeResponse;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelStationDetailItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelWindowNearMe;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelWindowNearMe2;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelFuelTypeItem;
import au.gov.pelvedex.onegov.fuelcheckapp.views.ViewPriceItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.fragment.handlers.NearMePermissions;
import app.pelralix.ui.adapter.StationDetailAdapter;
import app.ui.map.MarkerItem;
import app.ui.map.NearMeClusterManager;
import app.ui.map.NearMeHost;
import app.ui.map.StationClusterRenderer;
import app.util.PelraLixUtils;

import butterknife.BindView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import androidx.core.content.ContextCompat;
import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterManager;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentNearMe extends BaseRecyclerMapFragment<ModelStationDetailItem, ViewPriceItem> implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        NearMeHost,
        StationDetailAdapter.StationDetailCallback, GoogleMap.OnMarkerClickListener {

    /**
     * Unwraps the HTTP response body. A missing body becomes null, which the doOnNext step in
     * fetchStations skips.
     */
    public static ModelNearMeResponse responseOf(Response<ModelNearMeResponse> r) {
        return r.body();
    }

    /**
     * Continues a pending permission request, as a dialog button handler with the dialog's own
     * arguments.
     */
    public static void runDialogAction(PermissionRequest listener, DialogInterface dialog, int which) {
        listener.proceed();
    }

    @BindView(R.id.txtSort)
    public TextView txtSort;

    public StationDetailAdapter stationAdapter;
    public StationClusterRenderer clusterRenderer;
    public GoogleApiClient apiClient;
    public Subscription subscription;
    public Realm realm;
    /**
     * Backing list for the adapter, replaced on each applied response and re-sorted in place by
     * onSortOrderSelected.
     */
    public List<ModelStationDetailItem> stationItems;
    public Marker selectedMarker;
    public Location currentLocation;
    /**
     * True for price order (dialog index 0) and false for distance order (index 1).
     */
    public boolean sortByPrice = true;
    public NearMeClusterManager clusterManager;
    /**
     * These flags gate whether a response is applied in fetchStations. All except useSavedWindow
     * are cleared together 200 ms after a response is applied.
     */
    public boolean locationChanged;
    public boolean cameraAnimating;
    public boolean includeAlternateFuels;
    public boolean initialized;
    public boolean skipWindowStations;
    public Runnable markerRunnable;
    public Handler markerHandler;
    public CameraUpdate cameraUpdate;
    public boolean forceRefresh;
    public boolean useSavedWindow;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_near_me;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stationItems = new ArrayList<>();
        realm = Realm.getInstance(Realm.getDefaultConfiguration());

        ModelFuelTypeItem fuelTypeItem = AppSettings.getFavFuelType();
        if (fuelTypeItem != null && fuelTypeItem.isValid()) {
            String code = fuelTypeItem.getCode();
            includeAlternateFuels = !TextUtils.isEmpty(code)
                    && (code.contentEquals("U91") || code.contentEquals("E10"));
        }
    }

    @Override
    public void onDestroy() {
        if (apiClient != null) {
            if (apiClient.isConnected()) {
                LocationServices.getFusedLocationProviderClient(requireActivity()).removeLocationUpdates(new LocationCallback());
            }
            apiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (apiClient != null && getMainActivity() != null) {
            if (apiClient.isConnected()) {
                LocationServices.getFusedLocationProviderClient(requireActivity()).removeLocationUpdates(new LocationCallback());
            }
            apiClient.disconnect();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    buildApiClient();
                } else {
                    currentLocation = defaultLocation();
                    moveCamera(currentLocation);
                    requestStations();
                }
                break;
            }
        }
    }

    @Override
    public void onToggle() {
        super.onToggle();
        if (recyclerView.getVisibility() == View.GONE)
            txtSort.setVisibility(View.INVISIBLE);
        else
            txtSort.setVisibility(View.VISIBLE);
    }

    @Override
    public String getTitle() {
        return AppSettings.getFavFuelTypeTitle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (getMainActivity() != null && requestCode == getMainActivity().getResources().getInteger(R.integer.STATION_ADDRESS)) {
                Location location = new Location("");
                location.setLatitude(data.getDoubleExtra("lat", 0));
                location.setLongitude(data.getDoubleExtra("long", 0));
                locationChanged = true;
                moveCamera(location);
            }
        }
    }

    @Override
    public void onMapReady() {
        try {
            clusterManager = new NearMeClusterManager(getMainActivity(), googleMap);
            clusterManager.host = this;
            clusterRenderer = new StationClusterRenderer(getMainActivity(), googleMap, clusterManager);
            clusterManager.setRenderer(clusterRenderer);

            // Listeners are set on the cluster manager and handed on to its renderer
            ClusterClickListener clusterClickListener = new ClusterClickListener();
            clusterManager.setOnClusterItemInfoWindowClickListener(clusterClickListener);
            ClusterManager.OnClusterItemClickListener<MarkerItem> itemClickListener = this::onClusterItemClicked;
            clusterManager.setOnClusterItemClickListener(itemClickListener);

            googleMap.setOnCameraIdleListener(clusterManager);
            googleMap.setOnInfoWindowClickListener(clusterManager);
            googleMap.setOnMarkerClickListener(this);

            googleMap.getUiSettings().setZoomControlsEnabled(true);
            googleMap.setMyLocationEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);

            if (isAdded()) {
                NearMePermissions.requestNearMeLocation(this);
            }
        } catch (SecurityException ignored) {
        }
    }

    /**
     * Only one marker is highlighted at a time: the previous marker gets its normal icon back,
     * then the clicked one gets the selected icon. Icon failures are ignored, so the details sheet
     * still opens.
     */
    public boolean onClusterItemClicked(MarkerItem item) {
        try {
            if (selectedMarker != null && selectedMarker.getTag() != null) {
                try {
                    ModelStationDetailItem detailItem =
                            (ModelStationDetailItem) selectedMarker.getTag();
                    if (detailItem != null) {
                        selectedMarker.setIcon(clusterRenderer.createStationMarker(detailItem, false));
                    }
                } catch (Exception ignored) {
                }
            }
            selectedMarker = clusterRenderer.getMarker(item);
            if (selectedMarker != null) {
                selectedMarker.setIcon(clusterRenderer.createStationMarker(item.station, true));
            }
        } catch (Exception ignored) {
        }

        ModelStationDetailItem clusterItem = item.station;
        Bundle bundle = new Bundle();
        if (clusterItem != null) {
            // The station id goes in under the string form of the STATION_CODE resource id, and
            // the details sheet reads it from that key.
            bundle.putInt(String.valueOf(R.id.STATION_CODE), clusterItem.getServiceStationId());
            bundle.putBoolean("isNearMe", true);
            bundle.putSerializable("itemNearby", clusterItem);
            PelraLixUtils.trackEvent("Station details viewed", "Marker Clicked",
                    String.format("%s - NearMe", clusterItem.isCheapest() ? "Cheapest" : "Non-Cheapest"));
            String tag = clusterItem.getRefDataId();
            FragmentDetailsBottomSheet bottomSheet = new FragmentDetailsBottomSheet();
            bottomSheet.setArguments(bundle);
            if (getActivity() != null) {
                // Shows the bottom sheet as a dialog fragment added under the station's tag
                bottomSheet.show(getActivity().getSupportFragmentManager(), tag);
            }
        }
        // Returning true consumes the click, so the cluster manager skips its default marker
        // handling.
        return true;
    }

    @Override
    public void onConnected(Bundle bundle) {
        initialized = true;
        ModelNearMeRequest saved = AppSettings.getWindow();

        if (saved == null) {
            if (ContextCompat.checkSelfPermission(getMainActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                updateCurrentLocation();
                moveCamera(currentLocation);
                requestStations();
            } else {
                currentLocation = defaultLocation();
                moveCamera(currentLocation);
            }
        } else {
            // Resends the last stored request, so the stations reappear where the user left the
            // map.
            useSavedWindow = true;
            updateCurrentLocation();
            fetchStations(saved);
        }
    }

    /**
     * Without permission, currentLocation keeps its earlier value. The default location is used
     * only when both that value and the last known location are null.
     */
    public final void updateCurrentLocation() {
        if (getMainActivity() != null && ContextCompat.checkSelfPermission(getMainActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            currentLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
        }
        if (currentLocation == null) {
            currentLocation = defaultLocation();
        }
    }

    /**
     * Moves without animation to a fixed zoom of 13.75 around the given point.
     */
    public final void moveCamera(Location location) {
        CameraUpdate update = CameraUpdateFactory
                .newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 13.75f);
        googleMap.moveCamera(update);
    }

    /**
     * Needs currentLocation, a signed-in profile and a laid-out map, because the window is the
     * map's visible bounds. The request is stored as the saved window before it is sent, so the
     * next connection can resend it. useSavedWindow is cleared so that fetchStations sends this
     * request itself.
     */
    public final void requestStations() {
        ModelNearMeRequest request = new ModelNearMeRequest();
        request.realmSet$profileid(AppSettings.getUserProfile().getModelProfile().getId());
        request.realmSet$latitude(currentLocation.getLatitude());
        request.realmSet$longitude(currentLocation.getLongitude());
        request.realmSet$includepricing(true);
        request.realmSet$includealternatefuels(includeAlternateFuels);
        request.realmSet$includestationsinwindow(!skipWindowStations);

        ModelWindowNearMe window = new ModelWindowNearMe();
        LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;

        window.getBottomleft().realmSet$latitude(bounds.southwest.latitude);
        window.getBottomleft().realmSet$longitude(bounds.southwest.longitude);
        window.getTopright().realmSet$latitude(bounds.northeast.latitude);
        window.getTopright().realmSet$longitude(bounds.northeast.longitude);

        request.realmSet$window(window);

        AppSettings.setWindow(request);
        useSavedWindow = false;
        fetchStations(request);
    }

    /**
     * The camera stopped after a move that was not the fit to a response: whether the stations are
     * reloaded for the new window. Not while no location is known yet: the map then still stands
     * where it starts, and the location (the device's, the default or the saved window) loads them.
     */
    public boolean handleCameraIdle() {
        return currentLocation != null;
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * A station whose position cannot be read is skipped, and the rest are still added. The single
     * cluster() call at the end redraws the map once for the whole list.
     */
    public void addMarkers(List list) {
        for (ModelStationDetailItem station : (List<ModelStationDetailItem>) list) {
            try {
                MarkerItem item = new MarkerItem(station.getLatitude(), station.getLongitude());
                item.station = station;
                clusterManager.addItem(item);
            } catch (Exception ignored) {
            }
        }
        clusterManager.cluster();
    }

    /**
     * If Play Services is missing, the client is built but never connected, so onConnected does
     * not run.
     */
    public synchronized void buildApiClient() {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(getMainActivity());
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        builder.addApi(LocationServices.API);
        apiClient = builder.build();

        if (isPlayServicesAvailable() && apiClient != null) {
            apiClient.connect();
        }
    }

    // Fallback position used when no device location is available
    public final Location defaultLocation() {
        Location location = new Location("");
        location.setLatitude(-42.881578);
        location.setLongitude(147.3244003);
        return location;
    }

    /**
     * The chosen index drives both orders: 0 sorts by price and anything else by distance.
     * Non-alternate stations come first, in ascending order, and alternate stations follow in
     * their current order. For example, with prices 1.90 and 1.85 plus one alternate, the order is
     * 1.85, 1.90, then the alternate.
     */
    public void onSortOrderSelected(DialogInterface dialog, int which) {
        dialog.dismiss();
        sortByPrice = which == 0;

        if (sortByPrice) {
            Collections.sort(stationItems, (v1, v2) -> {
                if (!v1.isAlternate() && !v2.isAlternate()) {
                    if (v1.getPrice() - v2.getPrice() < 0) {
                        return -1;
                    } else if (v1.getPrice() - v2.getPrice() > 0) {
                        return 1;
                    } else {
                        return 0;
                    }
                } else if (!v1.isAlternate() && v2.isAlternate()) {
                    return -1;
                } else return v2.isAlternate() ? 0 : 1;
            });
        } else {
            Collections.sort(stationItems, (v1, v2) -> {
                if (!v1.isAlternate() && !v2.isAlternate()) {
                    if (v1.getDistance() - v2.getDistance() < 0) {
                        return -1;
                    } else if (v1.getDistance() - v2.getDistance() > 0) {
                        return 1;
                    } else {
                        return 0;
                    }
                } else if (!v1.isAlternate() && v2.isAlternate()) {
                    return -1;
                } else return v2.isAlternate() ? 0 : 1;
            });
        }
        updateItems(stationItems);
    }

    /**
     * Declining the permission prompt still loads stations, using the last known position or, if
     * there is none, the default location.
     */
    public void onLocationDialogCancel(PermissionRequest listener, DialogInterface dialog, int which) {
        listener.cancel();
        updateCurrentLocation();
        moveCamera(currentLocation);
        requestStations();
    }

    /**
     * Any earlier request still in flight is unsubscribed first, so only the latest response is
     * applied. The loading indicator is tied to subscribe and unsubscribe.
     */
    public final void fetchStations(ModelNearMeRequest req) {
        ModelNearMeRequest saved = null;

        // A saved window is a Realm-backed object, so it is copied into a plain object before
        // being handed to the network call that runs on the io scheduler.
        if (useSavedWindow && req != null) {
            Realm savedRealm = Realm.getInstance(Realm.getDefaultConfiguration());
            savedRealm.beginTransaction();
            saved = savedRealm.copyFromRealm(req);
            savedRealm.commitTransaction();
            savedRealm.close();
        }

        RotateAnimation rotate = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(500);
        rotate.setInterpolator(new LinearInterpolator());

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        Observable<Response<ModelNearMeResponse>> stations =
                PelraLixApplication.getApi().getNearbyPrices(useSavedWindow ? saved : req)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .doOnUnsubscribe(() -> showLoading(false))
                        .doOnSubscribe(() -> showLoading(true));

        subscription = stations.map(FragmentNearMe::responseOf)
                .doOnNext(r -> {
                    // A response is applied only after a connection, an address change, a forced
                    // refresh or a fresh request. A saved window resent with no such flag set is
                    // discarded.
                    if (r != null && (locationChanged || initialized || !useSavedWindow || forceRefresh)) {
                        ModelWindowNearMe2 window = r.getWindow();
                        // Fits the camera to the window returned by the server, with 1 pixel of
                        // padding. cameraAnimating stays true until the delayed reset below, which
                        // marks the move as the fit to a response.
                        cameraUpdate = CameraUpdateFactory
                                .newLatLngBounds(new LatLngBounds(new LatLng(window.getBottomleft().getLatitude(),
                                                window.getBottomleft().getLongitude()),
                                        new LatLng(window.getTopright().getLatitude(),
                                                window.getTopright().getLongitude())), 1);

                        if (getMainActivity() != null) {
                            getMainActivity().runOnUiThread(() -> {
                                cameraAnimating = true;
                                googleMap.moveCamera(cameraUpdate);
                            });
                        }


                        stationItems.clear();
                        if (r.getServicestations() != null && !r.getServicestations().isEmpty()) {
                            ArrayList<ModelStationDetailItem> servicestations = r.getServicestations();
                            // The server list is always ordered by price, non-alternate stations
                            // first, whatever sortByPrice holds.
                            Collections.sort(servicestations, (v1, v2) -> {
                                if (!v1.isAlternate() && !v2.isAlternate()) {
                                    if (v1.getPrice() - v2.getPrice() < 0) {
                                        return -1;
                                    } else if (v1.getPrice() - v2.getPrice() > 0) {
                                        return 1;
                                    } else {
                                        return 0;
                                    }
                                } else if (!v1.isAlternate() && v2.isAlternate()) {
                                    return -1;
                                } else return v2.isAlternate() ? 0 : 1;
                            });
                            stationItems.addAll(servicestations);
                        }


                        updateItems(stationItems);
                        // The flags are cleared 200 ms later, not at once, so that camera events
                        // caused by the fit above still see them set.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            locationChanged = false;
                            cameraAnimating = false;
                            initialized = false;
                            skipWindowStations = false;
                            forceRefresh = false;
                        }, 200);
                    }
                }).doOnError(e -> {
            showLoading(false);
            PelraLixUtils.showApiError(e, getMainActivity());
        }).doOnCompleted(() -> {
            showLoading(false);
        }).subscribe(next -> { }, error -> { });
    }

    /**
     * Returns false when the fragment has no main activity. If Play Services is unavailable, it
     * also shows the resolution dialog when Google provides one.
     */
    public final boolean isPlayServicesAvailable() {
        if (getMainActivity() == null)
            return false;
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireActivity());
        if (status != ConnectionResult.SUCCESS) {
            Dialog errorDialog = GoogleApiAvailability.getInstance().getErrorDialog(requireActivity(), status, 9000, null);
            if (errorDialog != null) {
                if (getMainActivity() != null) {
                    errorDialog.show();
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Handles info-window clicks on cluster items but takes no action.
     */
    class ClusterClickListener implements ClusterManager.OnClusterItemInfoWindowClickListener<MarkerItem> {

        @Override
        public void onClusterItemInfoWindowClick(MarkerItem item) {
        }
    }
}
