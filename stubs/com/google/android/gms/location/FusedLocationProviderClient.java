/*
 * Stand-in for Google Play services location's FusedLocationProviderClient (play-services-location,
 * com.google.android.gms.location): the last location comes from Android's LocationManager (see
 * LocationServices), as a completed Task of the served play-services-tasks.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(LocationServices.lastKnownLocation(context));
    }

    /** No updates are ever requested through this client, so there is nothing to stop. */
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return Tasks.forResult(null);
    }
}
