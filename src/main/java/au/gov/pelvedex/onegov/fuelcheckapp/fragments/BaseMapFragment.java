/*
 * Base for fragments that host a MapView. onCreateView builds the view through the superclass,
 * starts the MapView and requests its GoogleMap. When the map is ready, the callback stores it in
 * googleMap, moves the camera to a fixed start point, sets the UI options and then calls the
 * subclass's onMapReady. The overrides below forward lifecycle events to the MapView, which
 * requires them to display and release its map.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;


import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public abstract class BaseMapFragment<T> extends BaseFragment {

    @BindView(R.id.mapView)
    public MapView mapView;


    /**
     * Stays null until the map callback runs, so subclasses must check it before use.
     */
    public GoogleMap googleMap;

    public abstract void onMapReady();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // With no view there is no MapView, mapView stays null and no map is requested.
        if (view != null) {

            mapView = view.findViewById(R.id.mapView);

            // Create the map view's delegate with disk access allowed
            mapView.onCreate(savedInstanceState);

            OnMapReadyCallback callback = new OnMapReadyCallback() {

                @Override
                public void onMapReady(GoogleMap map) {

                    googleMap = map;
                    // Every map starts at the same fixed coordinates at zoom level 12, whatever
                    // the subclass shows later.
                    CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new LatLng(-42.881578, 147.3244003), 12);
                    googleMap.moveCamera(cu);
                    googleMap.getUiSettings().setZoomControlsEnabled(true);
                    googleMap.getUiSettings().setMapToolbarEnabled(false);
                    googleMap.getUiSettings().setCompassEnabled(false);
                    googleMap.getUiSettings().setRotateGesturesEnabled(false);

                    // The callback can arrive after the fragment has been removed, so the subclass
                    // hook runs only while the fragment is still added.
                    if (isAdded()) {
                        BaseMapFragment.this.onMapReady();
                    }
                }
            };

            // Request the map, or queue the callback until the delegate exists
            mapView.getMapAsync(callback);
        }
        return view;
    }


    @Override
    public void onDestroy() {
        // Checked because mapView is null whenever onCreateView produced no view.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        mapView.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        // The MapView is paused before the fragment and resumed after it, so the map runs only
        // while the fragment is active.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }
}
