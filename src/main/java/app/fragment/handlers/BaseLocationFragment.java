/*
 * Base for fragments that need the device's last known location: on view creation it checks Google
 * Play services and, when they report success, connects a GoogleApiClient whose onConnected
 * callback either fetches the location or asks for fine location under request code 0. The
 * permission answer re-enters the same fetch, and the fetch and permission paths all end in the
 * subclass's onLocationResult, which gets null when permission is refused, no location is cached
 * or the lookup fails. If Play services are unavailable, an error dialog is shown instead and no
 * connection is made, so this class never calls onLocationResult on that path. onDestroy
 * disconnects a connected client.
 */
package app.fragment.handlers;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.BaseFragment;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import permissions.dispatcher.PermissionUtils;

/**
 * Abstracts the location logic shared by fragments that use location.
 */
public abstract class BaseLocationFragment extends BaseFragment
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Set in onViewCreated and read by fetchLocation; stays null if onViewCreated found no base
     * activity.
     */
    public FusedLocationProviderClient locationClient;
    /**
     * Built in onViewCreated with this fragment as both its connection and failure listener;
     * connected only when Play services report success.
     */
    public GoogleApiClient apiClient;
    /**
     * Last value delivered by the location task; can be null when the provider has no cached fix.
     */
    public Location lastLocation;

    /**
     * Receives the location found, or null when permission is refused, the permission check in
     * fetchLocation fails, no last location exists or the task fails.
     */
    public abstract void onLocationResult(Location location);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a base activity there is no context for the clients, so both stay null and
        // nothing connects.
        if (getBaseActivity() == null) {
            return;
        }
        locationClient = LocationServices.getFusedLocationProviderClient(getBaseActivity());
        synchronized (this) {
            GoogleApiClient.Builder apiBuilder = new GoogleApiClient.Builder(getBaseActivity());
            apiBuilder.addConnectionCallbacks(this);
            apiBuilder.addOnConnectionFailedListener(this);
            apiBuilder.addApi(LocationServices.API);
            this.apiClient = apiBuilder.build();
            boolean connectAPI = false;
            // Any code other than SUCCESS skips connect(); the library's error dialog is shown
            // only if it offers one for that code.
            final int gPlayServiceErrorCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getBaseActivity());
            if (gPlayServiceErrorCode == ConnectionResult.SUCCESS) {
                connectAPI = true;
            } else {
                Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(gPlayServiceErrorCode, getBaseActivity(), 9000);
                if (errorDialog != null) {
                    errorDialog.show();
                }
            }
            if (connectAPI && apiClient != null) {
                // Connecting is asynchronous; the outcome arrives later in onConnected or
                // onConnectionFailed.
                apiClient.connect();
            }
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // The callback can arrive after the fragment is detached, when getActivity and
        // requestPermissions would have no host.
        if (!isAdded()) {
            return;
        }
        // Request code 0 below must match the check in onRequestPermissionsResult, which routes
        // the answer back into fetchLocation.
        if (PermissionUtils.hasSelfPermissions(getActivity(), LocationPermissions.LOCATION_PERMISSIONS)) {
            fetchLocation();
        } else {
            requestPermissions(LocationPermissions.LOCATION_PERMISSIONS, 0);
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where onViewCreated returned early; only a connected
        // client is disconnected.
        if (apiClient != null && apiClient.isConnected()) {
            apiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are left to the superclass call above.
        if (requestCode == 0) {
            // verifyPermissions is true only when every grant result is granted; a refusal reports
            // null to the subclass.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                fetchLocation();
            } else {
                onLocationResult(null);
            }
        }
    }

    /**
     * Suspension is ignored; no reconnect is attempted here.
     */
    @Override
    public void onConnectionSuspended(int cause) {
    }

    /**
     * A failed connection is ignored, so no location result is delivered for it.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    public void fetchLocation() {
        // Re-checks the runtime permission directly, as this public method can be reached outside
        // the onConnected path.
        if (ContextCompat.checkSelfPermission(getBaseActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            onLocationResult(null);
            return;
        }
        // getLastLocation returns a cached fix without requesting a new one, so its result can be
        // null.
        final Task<Location> locationTask = locationClient.getLastLocation();
        final OnSuccessListener locationListener = new OnSuccessListener() {
            @Override
            public void onSuccess(Object result) {
                // The raw listener type yields an Object that is cast here; the field is updated
                // even when the value is null.
                lastLocation = (Location) result;
                if (lastLocation != null) {
                    onLocationResult(lastLocation);
                } else {
                    onLocationResult(null);
                }
            }
        };
        // Both listeners run on the main thread, so onLocationResult can touch views.
        locationTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, locationListener);
        final OnFailureListener failureListener = new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                onLocationResult(null);
            }
        };
        locationTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
    }

}
