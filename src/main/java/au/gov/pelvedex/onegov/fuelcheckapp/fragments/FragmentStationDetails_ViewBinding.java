/*
 * Binds the add-favourite row of the station details screen on top of the map bindings: clicks go
 * through AddFavouriteListener to addFavourite, and unbind removes that listener.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.internal.Utils;

public class FragmentStationDetails_ViewBinding extends BaseFragmentDetailsWithMap_ViewBinding {
    public FragmentStationDetails target;

    public View addFavouriteView;

    public FragmentStationDetails_ViewBinding(final FragmentStationDetails target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.layoutAddFavourite, "method 'addFavourite'");
        addFavouriteView = view;
        // The listener reads target from this binding in its constructor, so target must be
        // assigned above first.
        view.setOnClickListener(new AddFavouriteListener(this));
    }

    @Override
    public void unbind() {
        FragmentStationDetails target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        addFavouriteView.setOnClickListener(null);
        addFavouriteView = null;

        super.unbind();
    }
}
