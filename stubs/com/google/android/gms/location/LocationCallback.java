/*
 * Stand-in for Google Play services location's LocationCallback (play-services-location,
 * com.google.android.gms.location): what location updates go to (the app requests none).
 */
package com.google.android.gms.location;

public class LocationCallback {
}
