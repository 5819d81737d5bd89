/*
 * Click handler for a station row that moves the Near Me map to that station. On click it finds
 * the fragment that owns the clicked view. When that fragment is FragmentNearMe, it first leaves
 * the list if the list is showing, then centres the camera on the station's coordinates. Clicks
 * inside any other fragment do nothing.
 */
package app.ui.list;

import android.location.Location;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentNearMe;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelStationDetailItem;
import au.gov.pelvedex.onegov.fuelcheckapp.views.ViewPriceItem;

/**
 * Shows the station of a list row on the Near Me map.
 */
public class MapClickListener implements View.OnClickListener {

    public final ViewPriceItem holder;
    public final ModelStationDetailItem item;

    public MapClickListener(ViewPriceItem holder, ModelStationDetailItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // FragmentManager.findFragment throws IllegalStateException when the view belongs to no
        // fragment, so this listener must be set on a view inside a fragment.
        Fragment fragment = FragmentManager.findFragment(view);
        if (fragment instanceof FragmentNearMe) {
            FragmentNearMe nearMe = (FragmentNearMe) fragment;
            // Back from the list to the map
            if (nearMe.recyclerView.getVisibility() == View.VISIBLE) {
                nearMe.onToggle();
            }
            // A Location with an empty provider serves only to carry the coordinates that
            // moveCamera takes.
            Location location = new Location("");
            location.setLatitude(item.getLatitude());
            location.setLongitude(item.getLongitude());
            nearMe.moveCamera(location);
        }
    }
}
