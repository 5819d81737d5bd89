package app.ui.map;

import android.content.Context;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentNearMe;

public class NearMeClusterManager extends g.e.f.a.e.c_2<MarkerItem> {

    public NearMeHost host;

    public NearMeClusterManager(Context context, g.e.a.c.j.b map) {
        super(context, map);
    }


    @Override
    public void a() {
        super.a();
        if(host != null){
            FragmentNearMe fragment = (FragmentNearMe)host;
            if (fragment.googleMap != null && fragment.clusterRenderer2 != null)
                fragment.clusterRenderer2.zoom = fragment.googleMap.b().c;
            if (!fragment.cameraAnimating) {
                fragment.handleCameraIdle();
                fragment.requestStations();
            }
        }
    }
}
