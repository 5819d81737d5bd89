/*
 * Stand-in for android-maps-utils' ClusterManager (com.google.maps.android.clustering); the served library
 * clusters on background threads and animates its markers, which only settles under Robolectric while a
 * test keeps pumping the main looper, so this small one does the same work on the main looper.
 * cluster() groups the items by distance at the camera's zoom (each group takes the items in a 100dp
 * square around its first item and keeps those nearer to it than to another group) on the next
 * main-looper turn and hands the groups to the renderer; the camera going idle at another zoom clusters
 * again. As the library's marker manager does, it takes over the map's marker-click and info-window-click
 * listeners once the main-looper turn that made it is over, and passes clicks on item markers to the
 * item listeners. setRenderer takes the renderer class (the library's takes its renderer interface).
 */
package com.google.maps.android.clustering;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener,
        GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    public interface OnClusterItemInfoWindowClickListener<T extends ClusterItem> {
        void onClusterItemInfoWindowClick(T item);
    }

    private static final float MAX_DISTANCE_DP = 100f;

    private final GoogleMap map;
    private final float density;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable clusterTask = this::clusterNow;
    private final Set<T> items = new LinkedHashSet<>();
    private DefaultClusterRenderer<T> renderer;
    private float clusteredZoom = Float.NaN;
    private OnClusterItemClickListener<T> itemClickListener;
    private OnClusterItemInfoWindowClickListener<T> itemInfoWindowClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.density = context.getResources().getDisplayMetrics().density;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
        mainHandler.post(() -> {
            map.setOnMarkerClickListener(this);
            map.setOnInfoWindowClickListener(this);
        });
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer.onClustersChanged(new LinkedHashSet<Cluster<T>>());
        this.renderer = renderer;
        cluster();
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void clearItems() {
        items.clear();
    }

    public void cluster() {
        mainHandler.removeCallbacks(clusterTask);
        mainHandler.post(clusterTask);
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    public void setOnClusterItemInfoWindowClickListener(OnClusterItemInfoWindowClickListener<T> listener) {
        itemInfoWindowClickListener = listener;
    }

    @Override
    public void onCameraIdle() {
        if (map.getCameraPosition().zoom != clusteredZoom) {
            cluster();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        T item = renderer.getClusterItem(marker);
        return item != null && itemClickListener != null && itemClickListener.onClusterItemClick(item);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        T item = renderer.getClusterItem(marker);
        if (item != null && itemInfoWindowClickListener != null) {
            itemInfoWindowClickListener.onClusterItemInfoWindowClick(item);
        }
    }

    private void clusterNow() {
        clusteredZoom = map.getCameraPosition().zoom;
        renderer.onClustersChanged(clusters(map.getProjection()));
    }

    private Set<Cluster<T>> clusters(Projection projection) {
        double reach = MAX_DISTANCE_DP * density / 2.0;
        Map<T, Point> points = new HashMap<>();
        for (T item : items) {
            points.put(item, projection.toScreenLocation(item.getPosition()));
        }
        Map<T, GroupCluster<T>> clusterOfItem = new HashMap<>();
        Map<T, Double> distanceOfItem = new HashMap<>();
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        for (T seed : items) {
            if (clusterOfItem.containsKey(seed)) {
                continue;
            }
            Point center = points.get(seed);
            GroupCluster<T> cluster = new GroupCluster<>(seed.getPosition());
            clusters.add(cluster);
            for (T item : items) {
                Point point = points.get(item);
                double dx = point.x - center.x;
                double dy = point.y - center.y;
                if (Math.abs(dx) > reach || Math.abs(dy) > reach) {
                    continue;
                }
                double distance = dx * dx + dy * dy;
                GroupCluster<T> current = clusterOfItem.get(item);
                if (current != null) {
                    if (distanceOfItem.get(item) <= distance) {
                        continue;
                    }
                    current.items.remove(item);
                }
                cluster.items.add(item);
                clusterOfItem.put(item, cluster);
                distanceOfItem.put(item, distance);
            }
        }
        return clusters;
    }

    private static final class GroupCluster<T extends ClusterItem> implements Cluster<T> {
        private final LatLng position;
        private final Set<T> items = new LinkedHashSet<>();

        GroupCluster(LatLng position) {
            this.position = position;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return new ArrayList<>(items);
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
