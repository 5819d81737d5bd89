/*
 * Stand-in for Google Play services maps' VisibleRegion (play-services-maps, com.google.android.gms.maps.model):
 * the part of the earth the map view shows.
 */
package com.google.android.gms.maps.model;

public final class VisibleRegion {

    public final LatLngBounds latLngBounds;

    /** Made by Projection.getVisibleRegion from the camera and the view's size. */
    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
