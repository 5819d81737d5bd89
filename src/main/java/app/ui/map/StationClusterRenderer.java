package app.ui.map;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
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

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import g.e.a.c.e.n.f_2;

import java.util.Locale;

public class StationClusterRenderer extends g.e.f.a.e.e.b {

    public float zoom;
    public d.n.a.c_2 activity;

    public StationClusterRenderer(d.n.a.c_2 activity, g.e.a.c.j.b map, NearMeClusterManager clusterManager) {
        super(activity, map, clusterManager);
        this.activity = activity;
    }

    @Override
    public String b(int bucket) {
        return String.valueOf(bucket);
    }

    @Override
    public void e(g.e.f.a.e.b clusterItem, MarkerOptions markerOptions) {
        MarkerItem item = (MarkerItem) clusterItem;
        markerOptions.position(new LatLng(item.position.latitude, item.position.longitude));
        markerOptions.e = createStationMarker(item.station, false);
    }

    @Override
    public void f(g.e.f.a.e.a cluster, MarkerOptions markerOptions) {
        g.e.a.c.j.i.a icon = null;
        if(activity != null && cluster != null) {
            g.e.f.a.j.b iconGenerator = new g.e.f.a.j.b(activity);
            boolean hasCheapest = false;
            for (Object clusterItem : cluster.b()) {
                MarkerItem i = (MarkerItem) clusterItem;
                if(i.station.isCheapest() && (i.station.getTradingHours() == null || (i.station.getTradingHourToday() != null && i.station.getTradingHourToday().isOpenNow())))
                {
                    hasCheapest = true;
                    break;
                }
            }
            Drawable drawable = hasCheapest? activity.getDrawable(R.drawable.cluster_marker_cheapest): activity.getDrawable(R.drawable.cluster_marker);
            iconGenerator.b(drawable);

            Context con = iconGenerator.a;
            if (iconGenerator.d != null)
                iconGenerator.d.setTextAppearance(con, R.style.AppTheme_WhiteTextAppearance);
            String label = String.format(Locale.ENGLISH, "%d", cluster.c());
            if(iconGenerator.d != null)
                iconGenerator.d.setText(label);
            icon = f_2.Y(iconGenerator.a());
        }
        markerOptions.e = icon;
    }

    @Override
    public void g(g.e.f.a.e.b clusterItem, g.e.a.c.j.i.b marker) {
        final ModelStationDetailItem station = ((MarkerItem) clusterItem).station;
        try {
            marker.a.S(new g.e.a.c.f.d_2<>(station));
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public boolean h(g.e.f.a.e.a cluster) {
        return cluster != null && cluster.c() > 0 && zoom < 12.5;
    }

    public g.e.a.c.j.i.a createStationMarker(ModelStationDetailItem station, boolean isHighlighted) {
        if (activity == null || station == null) return null;

        g.e.f.a.j.b mClusterIconGenerator = new g.e.f.a.j.b(activity);
        View markerView = activity.getLayoutInflater().inflate(R.layout.pelralix_marker, null, false);
        if (markerView == null) return null;
        FrameLayout markerLayout = (FrameLayout) markerView.findViewById(R.id.layoutMarker);
        ImageView ivIcon = markerView.findViewById(R.id.imgMarkerIcon);
        TextView getDollerValue =  markerView.findViewById(R.id.txtMarkerPrice);
        ModelFuelTypeItem fav = AppSettings.getFavFuelType();

        ivIcon.setImageDrawable(PelraLixUtils.getBrandIcon(activity, station.getBrand()));
        if(fav != null && !fav.getCode().contentEquals("EV")) {
            if (station.isAlternate())
                getDollerValue.setText("N/A");
            else
                getDollerValue.setText(station.getDisplayPrice());
        }else {
            if(!station.isAlternate() && station.getPrice() <= 0.0)
                getDollerValue.setText("Free");
            else
                getDollerValue.setText(station.getDisplayPrice());
        }
        ModelStationTradingHour stationTradingHourToday = station.getTradingHourToday();

        if (station.isCheapest()) {
            markerView.findViewById(R.id.txtMarkerPrice).setBackgroundColor(d.i.f.a.c(activity, R.color.pelralix_marker_cheapest));
        } else if (station.isAlternate()) {
            markerView.findViewById(R.id.txtMarkerPrice).setBackgroundColor(d.i.f.a.c(activity, R.color.pelralix_marker_alternate));
        } else {
            markerView.findViewById(R.id.txtMarkerPrice).setBackgroundColor(d.i.f.a.c(activity, R.color.pelralix_marker_normal));
        }
        if (stationTradingHourToday != null && !stationTradingHourToday.isOpenNow()) {
            markerLayout.setForeground(new ColorDrawable(d.i.f.a.c(activity, R.color.pelralix_marker_overlay)));
            int overplayColor = d.i.f.a.c(activity, R.color.pelralix_marker_overlay);
            mClusterIconGenerator.c(overplayColor);
        } else {
            long backgroundColor = isHighlighted? d.i.f.a.c(activity, R.color.colorPrimary): d.i.f.a.c(activity, R.color.white);
            mClusterIconGenerator.c((int)backgroundColor);
        }

        mClusterIconGenerator.d(markerView);
        return f_2.Y(mClusterIconGenerator.a());
    }

}
