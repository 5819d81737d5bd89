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
import com.google.android.gms.maps.model.RuntimeRemoteException;

import d.y.v;

import g.e.a.c.e.n.f_2;
import g.e.a.c.f.a;
import g.e.a.c.f.c_2;
import g.e.a.c.f.i_2;
import g.e.a.c.f.l_2;
import g.e.a.c.j.b;
import g.e.a.c.j.g_2;
import g.e.a.c.j.k_2;

public abstract class BaseMapFragment<T> extends BaseFragment {

    @BindView(R.id.mapView)
    public MapView mapView;


    public b googleMap;

    public abstract void onMapReady();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {

            mapView = view.findViewById(R.id.mapView);

            // Create the map view's delegate with disk access allowed
            StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy).permitAll().build());
            try {
                a lifecycleHelper = mapView.b;
                lifecycleHelper.c(savedInstanceState, new i_2(lifecycleHelper, savedInstanceState));
                if (mapView.b.a == null) {
                    a.b(mapView);
                }
            } finally {
                StrictMode.setThreadPolicy(oldPolicy);
            }

            g.e.a.c.j.d_2 callback = new g.e.a.c.j.d_2() {

                @Override
                public void a(b googleMap1) {

                    googleMap = googleMap1;
                    g.e.a.c.j.a cu = f_2.H0(new LatLng(-42.881578, 147.3244003), 12);
                    googleMap.d(cu);
                    googleMap.c().a(true);
                    g_2 uiSettings = googleMap.c();
                    try {
                        uiSettings.a.L0(false);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    uiSettings = googleMap.c();
                    try {
                        uiSettings.a.n1(false);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    uiSettings = googleMap.c();
                    try {
                        uiSettings.a.P(false);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }

                    if (isAdded()) {
                        onMapReady();
                    }
                }
            };

            // Request the map, or queue the callback until the delegate exists
            v.f("getMapAsync() must be called on the main thread");
            MapView.b mapLifecycleHelper = mapView.b;
            c_2 delegate = mapLifecycleHelper.a;
            if (delegate != null) {
                try {
                    ((MapView.a) delegate).b.n(new k_2(callback));
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            } else {
                mapLifecycleHelper.i.add(callback);
            }
        }
        return view;
    }


    @Override
    public void onDestroy() {
        if (mapView != null) {
            a lifecycleHelper = mapView.b;
            c_2 delegate = lifecycleHelper.a;
            if (delegate != null) {
                delegate.i();
            } else {
                lifecycleHelper.d(1);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        c_2 delegate = mapView.b.a;
        if (delegate != null) {
            delegate.onLowMemory();
        }
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        a lifecycleHelper = mapView.b;
        c_2 delegate = lifecycleHelper.a;
        if (delegate != null) {
            delegate.f();
        } else {
            lifecycleHelper.d(5);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        a lifecycleHelper = mapView.b;
        lifecycleHelper.c(null, new l_2(lifecycleHelper));
    }
}
