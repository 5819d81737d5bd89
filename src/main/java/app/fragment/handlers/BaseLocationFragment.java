package app.fragment.handlers;

import android.app.Dialog;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.BaseActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.BaseFragment;

import com.google.android.gms.common.ConnectionResult;

import g.e.a.c.e.f_2;
import g.e.a.c.e.j.d_2;
import g.e.a.c.i.c_2;
import g.e.a.c.o.g_2;
import g.e.a.c.o.j_2;
import g.e.a.c.o.l_2;

import n.a.b;

/**
 * Abstracts the location logic shared by fragments that use location.
 */
public abstract class BaseLocationFragment extends BaseFragment
        implements d_2.b, d_2.c_2 {

    public g.e.a.c.i.a locationClient;
    public d_2 apiClient;
    public Location lastLocation;

    public abstract void onLocationResult(Location location);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getBaseActivity() == null) {
            return;
        }
        locationClient = c_2.a(getBaseActivity());
        synchronized (this) {
            d_2.a apiBuilder = new d_2.a(getBaseActivity());
            apiBuilder.b(this);
            apiBuilder.c(this);
            apiBuilder.a(c_2.c);
            this.apiClient = apiBuilder.d();
            boolean connectAPI = false;
            final int gPlayServiceErrorCode = g.e.a.c.e.e_2.l(getBaseActivity());
            if (gPlayServiceErrorCode == ConnectionResult.SUCCESS) {
                connectAPI = true;
            } else {
                int dialogErrorCode = gPlayServiceErrorCode;
                BaseActivity activity = getBaseActivity();
                if (f_2.g(activity, gPlayServiceErrorCode)) {
                    dialogErrorCode = 18;
                }
                Dialog errorDialog = g.e.a.c.e.c_2.d_4.d(activity, dialogErrorCode, 9000, null);
                if (errorDialog != null) {
                    errorDialog.show();
                }
            }
            if (connectAPI && apiClient != null) {
                apiClient.d();
            }
        }
    }

    @Override
    public void k(Bundle bundle) {
        if (!isAdded()) {
            return;
        }
        if (b.a(getActivity(), LocationPermissions.LOCATION_PERMISSIONS)) {
            fetchLocation();
        } else {
            requestPermissions(LocationPermissions.LOCATION_PERMISSIONS, 0);
        }
    }

    @Override
    public void onDestroy() {
        if (apiClient != null && apiClient.g()) {
            apiClient.e();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            if (n.a.b.d(grantResults)) {
                fetchLocation();
            } else {
                onLocationResult(null);
            }
        }
    }

    @Override
    public void b(int i) {
    }

    @Override
    public void o(ConnectionResult connectionResult) {
    }

    public void fetchLocation() {
        if (d.i.f.a.a(getBaseActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != 0) {
            onLocationResult(null);
            return;
        }
        final j_2<Location> locationTask = locationClient.g();
        final g_2 locationListener = new g_2() {
            @Override
            public void d(Object result) {
                Location location = (Location) result;
                lastLocation = location;
                if (lastLocation != null) {
                    onLocationResult(lastLocation);
                } else {
                    onLocationResult(null);
                }
            }
        };
        final g.e.a.c.o.h0<Location> task = (g.e.a.c.o.h0) locationTask;
        task.e(l_2.a, locationListener);
        final g.e.a.c.o.f_2 failureListener = new g.e.a.c.o.f_2() {
            @Override
            public void a(Exception e) {
                onLocationResult(null);
            }
        };
        task.c(l_2.a, failureListener);
    }

}
