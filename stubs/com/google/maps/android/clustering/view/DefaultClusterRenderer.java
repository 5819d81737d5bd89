/*
 * Stand-in for android-maps-utils' DefaultClusterRenderer (com.google.maps.android.clustering.view):
 * puts the clusters ClusterManager made on the map at once (no animation). A cluster that
 * shouldRenderAsCluster gets one marker, otherwise each of its items gets its own; item markers of
 * items still shown on their own are kept, the other markers are replaced. Subclasses shape the markers
 * through the onBefore...Rendered / on...Rendered hooks.
 */
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.ui.IconGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> {

    private static final int MIN_CLUSTER_SIZE = 4;

    private final GoogleMap map;
    private final IconGenerator iconGenerator;
    private final Map<T, Marker> itemMarkers = new HashMap<>();
    private final Map<Marker, T> markerItems = new HashMap<>();
    private final List<Marker> clusterMarkers = new ArrayList<>();

    /**
     * The cluster manager passed in is ignored here; the library's renderer draws its markers
     * through that manager's marker collections.
     */
    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
        this.iconGenerator = new IconGenerator(context);
    }

    public Marker getMarker(T clusterItem) {
        return itemMarkers.get(clusterItem);
    }

    public T getClusterItem(Marker marker) {
        return markerItems.get(marker);
    }

    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        Map<T, Marker> kept = new HashMap<>();
        List<Cluster<T>> newClusters = new ArrayList<>();
        List<T> newItems = new ArrayList<>();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                newClusters.add(cluster);
                continue;
            }
            for (T item : cluster.getItems()) {
                Marker marker = itemMarkers.remove(item);
                if (marker != null) {
                    kept.put(item, marker);
                } else {
                    newItems.add(item);
                }
            }
        }
        for (Marker marker : itemMarkers.values()) {
            marker.remove();
        }
        for (Marker marker : clusterMarkers) {
            marker.remove();
        }
        itemMarkers.clear();
        markerItems.clear();
        clusterMarkers.clear();
        for (Map.Entry<T, Marker> entry : kept.entrySet()) {
            itemMarkers.put(entry.getKey(), entry.getValue());
            markerItems.put(entry.getValue(), entry.getKey());
        }
        for (Cluster<T> cluster : newClusters) {
            MarkerOptions markerOptions = new MarkerOptions().position(cluster.getPosition());
            onBeforeClusterRendered(cluster, markerOptions);
            clusterMarkers.add(map.addMarker(markerOptions));
        }
        for (T item : newItems) {
            MarkerOptions markerOptions = new MarkerOptions().position(item.getPosition());
            onBeforeClusterItemRendered(item, markerOptions);
            Marker marker = map.addMarker(markerOptions);
            itemMarkers.put(item, marker);
            markerItems.put(marker, item);
            onClusterItemRendered(item, marker);
        }
    }

    /**
     * The label here is always the exact count, e.g. 57 gives "57", while the library labels
     * counts above its first bucket with a "+", e.g. "50+".
     */
    protected String getClusterText(int bucket) {
        return String.valueOf(bucket);
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() > MIN_CLUSTER_SIZE;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        // The exact cluster size goes to the label here, while the library first rounds it down to
        // a bucket (10, 20, 50 and so on) and colours the icon by that bucket.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(getClusterText(cluster.getSize()))));
    }

    protected void onClusterItemRendered(T clusterItem, Marker marker) {
    }
}
