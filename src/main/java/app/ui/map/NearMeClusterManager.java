/*
 * Extends clustering so each camera stop also updates the renderer's zoom and can trigger a reload
 * of stations.
 */
package app.ui.map;

import android.content.Context;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentNearMe;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterManager;

public class NearMeClusterManager extends ClusterManager<MarkerItem> {

    public NearMeHost host;

    public NearMeClusterManager(Context context, GoogleMap map) {
        super(context, map);
    }


    @Override
    public void onCameraIdle() {
        super.onCameraIdle();
        if(host != null){
            // Whatever NearMeHost is assigned here must be a FragmentNearMe, or this cast throws a
            // ClassCastException.
            FragmentNearMe fragment = (FragmentNearMe)host;
            if (fragment.googleMap != null && fragment.clusterRenderer != null)
                fragment.clusterRenderer.zoom = fragment.googleMap.getCameraPosition().zoom;
            // Stations are requested only when no camera animation is running and handleCameraIdle
            // returns true.
            if (!fragment.cameraAnimating && fragment.handleCameraIdle()) {
                fragment.requestStations();
            }
        }
    }
}
