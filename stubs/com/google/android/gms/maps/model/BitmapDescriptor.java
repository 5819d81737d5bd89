/*
 * Stand-in for Google Play services maps' BitmapDescriptor (play-services-maps, com.google.android.gms.maps.model):
 * the image of a marker.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
