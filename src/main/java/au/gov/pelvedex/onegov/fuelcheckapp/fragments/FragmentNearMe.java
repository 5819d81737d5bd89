package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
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
import android.widget.Toast;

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
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.VisibleRegion;

import d.n.a.i_2;
import d.y.v;

import g.e.a.c.e.n.f_2;
import g.e.a.c.j.a;
import g.e.a.c.j.s;
import g.e.a.c.j.t;

import app.realm.z;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.b0;

import p.l_2;
import p.o.a.k_2;

public class FragmentNearMe extends BaseRecyclerMapFragment<ModelStationDetailItem, ViewPriceItem> implements
        g.e.a.c.e.j.d_2.b,
        g.e.a.c.e.j.d_2.c_2,
        NearMeHost,
        StationDetailAdapter.StationDetailCallback, g.e.a.c.j.b.c_2 {

    public static ModelNearMeResponse responseOf(b0<ModelNearMeResponse> r) {
        return r.b;
    }

    public static void runDialogAction(n.a.a listener, DialogInterface dialog, int which) {
        listener.a();
    }

    @BindView
    public TextView txtSort;

    public StationDetailAdapter clusterRenderer;
    public StationClusterRenderer clusterRenderer2;
    public g.e.a.c.e.j.d_2 apiClient;
    public l_2 subscription;
    public z realm;
    public List<ModelStationDetailItem> stationItems;
    public g.e.a.c.j.i.b selectedMarker;
    public Location currentLocation;
    public boolean sortByPrice = true;
    public NearMeClusterManager clusterManager;
    public boolean locationChanged;
    public boolean cameraAnimating;
    public boolean includeAlternateFuels;
    public boolean initialized;
    public boolean skipWindowStations;
    public Runnable delayedRunnable;
    public Handler handler;
    public a cameraUpdate;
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
        realm = z.E0(z.C0());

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
            if (apiClient.g()) {
                g.e.a.c.i.c_2.a(requireActivity()).h(new g.e.a.c.i.b());
            }
            apiClient.e();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        if (realm != null && !realm.q0()) {
            realm.close();
        }

        if (subscription != null && !subscription.c()) {
            subscription.d();
        }
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (apiClient != null && getMainActivity() != null) {
            if (apiClient.g()) {
                g.e.a.c.i.c_2.a(requireActivity()).h(new g.e.a.c.i.b());
            }
            apiClient.e();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2: {
                if (n.a.b.d(grantResults)) {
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
            clusterRenderer2 = new StationClusterRenderer(getMainActivity(), googleMap, clusterManager);
            clusterManager.f(clusterRenderer2);

            // Listeners are set on the cluster manager and handed on to its renderer
            ClusterClickListener clusterClickListener = new ClusterClickListener();
            clusterManager.l = clusterClickListener;
            ((g.e.f.a.e.e.b) clusterManager.f).p = clusterClickListener;
            g.e.f.a.e.c_2.f_2<MarkerItem> itemClickListener = this::onClusterItemClicked;
            clusterManager.k = itemClickListener;
            ((g.e.f.a.e.e.b) clusterManager.f).s = itemClickListener;

            try {
                if (clusterManager == null) {
                    googleMap.a.B(null);
                } else {
                    googleMap.a.B(new t(clusterManager));
                }
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            googleMap.e(clusterManager);
            try {
                googleMap.a.G(new s(this));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

            googleMap.c().a(true);
            try {
                googleMap.a.N0(true);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            g.e.a.c.j.g_2 uiSettings = googleMap.c();
            try {
                uiSettings.a.i1(true);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

            if (isAdded()) {
                NearMePermissions.requestNearMeLocation(this);
            }
        } catch (SecurityException ignored) {
        }
    }

    public boolean onClusterItemClicked(MarkerItem item) {
        try {
            if (selectedMarker != null && selectedMarker.a() != null) {
                try {
                    ModelStationDetailItem detailItem =
                            (ModelStationDetailItem) selectedMarker.a();
                    if (detailItem != null) {
                        selectedMarker.d(clusterRenderer2.createStationMarker(detailItem, false));
                    }
                } catch (Exception ignored) {
                }
            }
            selectedMarker = clusterRenderer2.j.a.get(item);
            if (selectedMarker != null) {
                selectedMarker.d(clusterRenderer2.createStationMarker(item.station, true));
            }
        } catch (Exception ignored) {
        }

        ModelStationDetailItem clusterItem = item.station;
        Bundle bundle = new Bundle();
        if (clusterItem != null) {
            bundle.putInt(String.valueOf(R.id.STATION_CODE), clusterItem.getServiceStationId());
            bundle.putBoolean("isNearMe", true);
            bundle.putSerializable("itemNearby", clusterItem);
            PelraLixUtils.trackEvent("Station details viewed", "Marker Clicked",
                    String.format("%s - NearMe", clusterItem.isCheapest() ? "Cheapest" : "Non-Cheapest"));
            String tag = clusterItem.getRefDataId();
            FragmentDetailsBottomSheet bottomSheet = new FragmentDetailsBottomSheet();
            bottomSheet.setArguments(bundle);
            if (getActivity() != null) {
                i_2 transaction = (i_2) getActivity().getSupportFragmentManager();
                d.n.a.a fragmentTransaction = new d.n.a.a(transaction);
                // Shows the bottom sheet as a dialog fragment added under the station's tag
                bottomSheet.k = false;
                bottomSheet.l = true;
                fragmentTransaction.d(0, bottomSheet, tag, 1);
                bottomSheet.j = false;
                bottomSheet.h_4 = fragmentTransaction.c();
            }
        }
        return true;
    }

    @Override
    public void k(Bundle bundle) {
        initialized = true;
        ModelNearMeRequest saved = AppSettings.getWindow();

        if (saved == null) {
            if (d.i.f.a.a(getMainActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                updateCurrentLocation();
                moveCamera(currentLocation);
                requestStations();
            } else {
                currentLocation = defaultLocation();
                moveCamera(currentLocation);
            }
        } else {
            useSavedWindow = true;
            fetchStations(saved);
        }
    }

    public final void updateCurrentLocation() {
        if (getMainActivity() != null && d.i.f.a.a(getMainActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            currentLocation = g.e.a.c.i.c_2.d.a(apiClient);
        }
        if (currentLocation == null) {
            currentLocation = defaultLocation();
        }
    }

    public final void moveCamera(Location location) {
        a update = f_2
                .H0(new LatLng(location.getLatitude(), location.getLongitude()), 13.75f);
        googleMap.d(update);
    }

    public final void requestStations() {
        ModelNearMeRequest request = new ModelNearMeRequest();
        request.realmSet$profileid(AppSettings.getUserProfile().getModelProfile().getId());
        request.realmSet$latitude(currentLocation.getLatitude());
        request.realmSet$longitude(currentLocation.getLongitude());
        request.realmSet$includepricing(true);
        request.realmSet$includealternatefuels(includeAlternateFuels);
        request.realmSet$includestationsinwindow(!skipWindowStations);

        ModelWindowNearMe window = new ModelWindowNearMe();
        g.e.a.c.j.b map = googleMap;
        g.e.a.c.j.h.e_2 projection = null;
        try {
            projection = map.a.k0();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        VisibleRegion visibleRegion = null;
        try {
            visibleRegion = projection.O0();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        LatLngBounds bounds = visibleRegion.f;

        window.getBottomleft().realmSet$latitude(bounds.b.b);
        window.getBottomleft().realmSet$longitude(bounds.b.c);
        window.getTopright().realmSet$latitude(bounds.c.b);
        window.getTopright().realmSet$longitude(bounds.c.c);

        request.realmSet$window(window);

        AppSettings.setWindow(request);
        useSavedWindow = false;
        fetchStations(request);
    }

    @Override
    public void b(int cause) {

    }

    @Override
    public void o(ConnectionResult connectionResult) {

    }

    @Override
    public boolean d(g.e.a.c.j.i.b marker) {
        return false;
    }

    public void addMarkers(List list) {
        for (ModelStationDetailItem station : (List<ModelStationDetailItem>) list) {
            try {
                MarkerItem item = new MarkerItem(station.getLatitude(), station.getLongitude());
                item.station = station;
                clusterManager.c(item);
            } catch (Exception ignored) {
            }
        }
        clusterManager.e();
    }

    public synchronized void buildApiClient() {
        g.e.a.c.e.j.d_2.a builder = new g.e.a.c.e.j.d_2.a(getMainActivity());
        builder.b(this);
        builder.c(this);
        builder.a(g.e.a.c.i.c_2.c);
        apiClient = builder.d();

        if (isPlayServicesAvailable() && apiClient != null) {
            apiClient.d();
        }
    }

    // Fallback position used when no device location is available
    public final Location defaultLocation() {
        Location location = new Location("");
        location.setLatitude(-42.881578);
        location.setLongitude(147.3244003);
        return location;
    }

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
                } else return 1;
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
                } else return 1;
            });
        }
        updateItems(stationItems);
    }

    public void onLocationDialogCancel(n.a.a listener, DialogInterface dialog, int which) {
        listener.cancel();
        updateCurrentLocation();
        moveCamera(currentLocation);
        requestStations();
    }

    public final void fetchStations(ModelNearMeRequest req) {
        ModelNearMeRequest saved = null;

        if (useSavedWindow && req != null) {
            z savedRealm = z.E0(z.C0());
            savedRealm.g();
            saved = savedRealm.u0(req);
            savedRealm.A();
            savedRealm.close();
        }

        RotateAnimation rotate = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(500);
        rotate.setInterpolator(new LinearInterpolator());

        if (subscription != null && !subscription.c()) {
            subscription.d();
        }

        p.e_2<b0<ModelNearMeResponse>> stations =
                v.M().k(useSavedWindow ? saved : req)
                        .j(p.s.a.b()).f(p.m.b.a.a())
                        .m(p.s.a.b())
                        .d(new p.o.a.l_2<>(() -> showLoading(false)))
                        .d(new k_2<>(() -> showLoading(true)));

        subscription = stations.e(FragmentNearMe::responseOf)
                .c(r -> {
                    if (r != null && (locationChanged || initialized || !useSavedWindow || forceRefresh)) {
                        ModelWindowNearMe2 window = r.getWindow();
                        cameraUpdate = f_2
                                .G0(new LatLngBounds(new LatLng(window.getBottomleft().getLatitude(),
                                                window.getBottomleft().getLongitude()),
                                        new LatLng(window.getTopright().getLatitude(),
                                                window.getTopright().getLongitude())), 1);

                        if (getMainActivity() != null) {
                            getMainActivity().runOnUiThread(() -> {
                                cameraAnimating = true;
                                googleMap.d(cameraUpdate);
                            });
                        }


                        stationItems.clear();
                        if (r.getServicestations() != null && !r.getServicestations().isEmpty()) {
                            ArrayList<ModelStationDetailItem> servicestations = r.getServicestations();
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
                                } else return 1;
                            });
                            stationItems.addAll(servicestations);
                        }


                        updateItems(stationItems);
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            locationChanged = false;
                            cameraAnimating = false;
                            initialized = false;
                            skipWindowStations = false;
                            forceRefresh = false;
                        }, 200);
                    }
                }).b(e -> {
            showLoading(false);
            v.z0(e, getMainActivity());
        }).a(() -> {
            showLoading(false);
        }).g();
    }

    public final boolean isPlayServicesAvailable() {
        if (getMainActivity() == null)
            return false;
        int status = g.e.a.c.e.c_2.d_4.e(requireActivity());
        if (status != ConnectionResult.SUCCESS) {
            if (g.e.a.c.e.c_2.d_4.d(requireActivity(), status, 9000, null) != null) {
                if (getMainActivity() != null) {
                    DialogFragment errorDialog = new g.e.a.c.e.b();
                    Toast.makeText(getMainActivity(), errorDialog.toString(),
                            Toast.LENGTH_SHORT).show();
                }
            }
            return false;
        }
        return true;
    }

    class ClusterClickListener implements g.e.f.a.e.c_2.c_3<MarkerItem> {

        @Override
        public void a(MarkerItem item) {
        }
    }
}
