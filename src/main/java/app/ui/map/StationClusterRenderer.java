/*
 * Draws clusters and single station markers on the Near Me map. Clustering applies below zoom
 * 12.5, using the zoom that NearMeClusterManager copies in on each camera stop. A cluster's icon
 * shows its size on either a cheapest or a plain background. Each single marker is a bitmap of a
 * brand icon and a price label, coloured by the station's state, and the station is stored as the
 * marker's tag.
 */
package app.ui.map;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelStationTradingHour;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelStationDetailItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelFuelTypeItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.util.PelraLixUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

import java.util.Locale;

public class StationClusterRenderer extends DefaultClusterRenderer {

    /**
     * Starts at 0, so every non-empty cluster renders as a cluster until the first camera stop
     * sets a real zoom.
     */
    public float zoom;
    public FragmentActivity activity;

    public StationClusterRenderer(FragmentActivity activity, GoogleMap map, NearMeClusterManager clusterManager) {
        super(activity, map, clusterManager);
        this.activity = activity;
    }

    @Override
    public String getClusterText(int bucket) {
        return String.valueOf(bucket);
    }

    @Override
    public void onBeforeClusterItemRendered(ClusterItem clusterItem, MarkerOptions markerOptions) {
        MarkerItem item = (MarkerItem) clusterItem;
        markerOptions.position(new LatLng(item.position.latitude, item.position.longitude));
        // Single markers are never drawn highlighted here, and an item with no station gets a null
        // icon.
        markerOptions.icon(createStationMarker(item.station, false));
    }

    @Override
    public void onBeforeClusterRendered(Cluster cluster, MarkerOptions markerOptions) {
        BitmapDescriptor icon = null;
        if(activity != null && cluster != null) {
            IconGenerator iconGenerator = new IconGenerator(activity);
            boolean hasCheapest = false;
            for (Object clusterItem : cluster.getItems()) {
                MarkerItem item = (MarkerItem) clusterItem;
                // A cluster counts as cheapest if any member is cheapest and either lists no
                // trading hours or is open now today; a cheapest station that is closed now does
                // not count.
                if(item.station.isCheapest() && (item.station.getTradingHours() == null || (item.station.getTradingHourToday() != null && item.station.getTradingHourToday().isOpenNow())))
                {
                    hasCheapest = true;
                    break;
                }
            }
            Drawable drawable = hasCheapest? activity.getDrawable(R.drawable.cluster_marker_cheapest): activity.getDrawable(R.drawable.cluster_marker);
            iconGenerator.setBackground(drawable);

            iconGenerator.setTextAppearance(R.style.AppTheme_WhiteTextAppearance);
            // Locale.ENGLISH keeps the count in ASCII digits whatever the device locale, so a
            // 27-station cluster reads 27.
            String label = String.format(Locale.ENGLISH, "%d", cluster.getSize());
            icon = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(label));
        }
        markerOptions.icon(icon);
    }

    @Override
    public void onClusterItemRendered(ClusterItem clusterItem, Marker marker) {
        final ModelStationDetailItem station = ((MarkerItem) clusterItem).station;
        // Tagging the marker with its station lets click handlers read the station back through
        // getTag.
        marker.setTag(station);
    }

    @Override
    public boolean shouldRenderAsCluster(Cluster cluster) {
        // At zoom 12 a three-station cluster groups into one icon; at zoom 13 its stations render
        // singly.
        return cluster != null && cluster.getSize() > 0 && zoom < 12.5;
    }

    public BitmapDescriptor createStationMarker(ModelStationDetailItem station, boolean isHighlighted) {
        // Returns null before any inflation when either the activity or the station is missing.
        if (activity == null || station == null) return null;

        IconGenerator iconGenerator = new IconGenerator(activity);
        View markerView = activity.getLayoutInflater().inflate(R.layout.pelralix_marker, null, false);
        if (markerView == null) return null;
        FrameLayout markerLayout = markerView.findViewById(R.id.layoutMarker);
        ImageView ivIcon = markerView.findViewById(R.id.imgMarkerIcon);
        TextView txtMarkerPrice = markerView.findViewById(R.id.txtMarkerPrice);
        ModelFuelTypeItem fav = AppSettings.getFavFuelType();

        ivIcon.setImageDrawable(PelraLixUtils.getBrandIcon(activity, station.getBrand()));
        // With a non-EV favourite fuel, alternate stations show N/A; with an EV favourite or no
        // favourite, a non-alternate station priced at 0 or below shows Free.
        if(fav != null && !fav.getCode().contentEquals("EV")) {
            if (station.isAlternate())
                txtMarkerPrice.setText("N/A");
            else
                txtMarkerPrice.setText(station.getDisplayPrice());
        }else {
            if(!station.isAlternate() && station.getPrice() <= 0.0)
                txtMarkerPrice.setText("Free");
            else
                txtMarkerPrice.setText(station.getDisplayPrice());
        }
        ModelStationTradingHour stationTradingHourToday = station.getTradingHourToday();

        // Colour priority is cheapest, then alternate, then normal, so a station that is both
        // cheapest and alternate gets the cheapest colour.
        if (station.isCheapest()) {
            markerView.findViewById(R.id.txtMarkerPrice).setBackgroundColor(ContextCompat.getColor(activity, R.color.pelralix_marker_cheapest));
        } else if (station.isAlternate()) {
            markerView.findViewById(R.id.txtMarkerPrice).setBackgroundColor(ContextCompat.getColor(activity, R.color.pelralix_marker_alternate));
        } else {
            markerView.findViewById(R.id.txtMarkerPrice).setBackgroundColor(ContextCompat.getColor(activity, R.color.pelralix_marker_normal));
        }
        // A station closed now is dimmed with the overlay colour; one with no hours for today is
        // treated as open and gets the highlight or white background.
        if (stationTradingHourToday != null && !stationTradingHourToday.isOpenNow()) {
            markerLayout.setForeground(new ColorDrawable(ContextCompat.getColor(activity, R.color.pelralix_marker_overlay)));
            int overlayColor = ContextCompat.getColor(activity, R.color.pelralix_marker_overlay);
            iconGenerator.setColor(overlayColor);
        } else {
            int backgroundColor = isHighlighted? ContextCompat.getColor(activity, R.color.colorPrimary): ContextCompat.getColor(activity, R.color.white);
            iconGenerator.setColor(backgroundColor);
        }

        iconGenerator.setContentView(markerView);
        return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon());
    }

}
