/*
 * Base for station-details screens. onCreate reads a station code from the fragment arguments, has
 * the subclass load the station through loadStation, and copies its coordinates, name, address,
 * favourite flag and brand into public fields. onViewCreated fills the bound views from those
 * fields and requests the map asynchronously, passing the loaded item to showOnMap. The same
 * fields feed the report callbacks and the binding's navigate click, so onCreate must have run
 * before any of them fire.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelStationDetailItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

import com.google.android.gms.maps.SupportMapFragment;


import app.stationdetails.callbacks.StationDialogCallback;
import app.util.PelraLixUtils;
import app.util.LocationUtils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import java.util.Locale;

/**
 * This is the common base fragment for displaying station details for both nearby stations
 * as well as stations in trip.
 *
 * @param <T> the station model type
 */
public abstract class BaseFragmentDetailsWithMap<T> extends BaseFragment implements StationDialogCallback {

    @BindView(R.id.txtAddress)
    public TextView txtAddress;

    @BindView(R.id.txtName)
    public TextView txtName;

    @BindView(R.id.txtAddToFavourite)
    public TextView txtAddToFavourite;

    @BindView(R.id.imgIsFavourite)
    public ImageView imgIsFavourite;

    @BindView(R.id.txtDistance)
    public TextView txtDistance;

    @BindView(R.id.layoutPrices)
    public LinearLayout layoutPrices;

    @BindView(R.id.layoutFavPrice)
    public RelativeLayout layoutFavPrice;

    @BindView(R.id.txtFavFuelPrice)
    public TextView txtFavFuelPrice;

    @BindView(R.id.txtFuelType)
    public TextView txtFuelType;

    @BindView(R.id.imgStationIcon)
    public ImageView imgStationIcon;

    public String stationCode;
    public Double latitude;
    public Double longitude;
    public String name;
    public String address;
    public Double distance;
    public boolean favourite;
    public String brand;
    public String favFuelType;
    public T stationItem;
    public SupportMapFragment mapFragment;

    /**
     * Starts every value at zero or empty so that the views and reports never receive null. These
     * defaults remain when the loaded item matches neither model type, and distance stays 0 for a
     * ModelStationItem.
     */
    public BaseFragmentDetailsWithMap() {
        latitude = (double) 0;
        longitude = (double) 0;
        name = "";
        address = "";
        distance = (double) 0;
        brand = "";
        favFuelType = "";
        favPrice = 0;
    }

    @Override
    public void onReportMissingStation() {
        // getActivity is null once the fragment is detached, and requireActivity would then throw,
        // so the report is skipped.
        if (getActivity() != null) {
            // Sends the name, address, favourite fuel type and favPrice, which keeps its initial 0
            // unless something else sets it.
            PelraLixUtils.reportPriceMismatch(requireActivity(), name, address, favFuelType, favPrice);
        }
    }

    @Override
    public void onReportBugOrIssue() {
        if (getActivity() != null)
            PelraLixUtils.reportBugOrIssue(getActivity(), name, address, stationCode, brand);
    }

    @Override
    public void onDismiss() {
        if (getActivity() != null)
            PelraLixUtils.reportMissingStation(getActivity(), name, address, String.valueOf(stationCode), brand);
    }

    @Override
    public String getTitle() {
        return name;
    }

    public double favPrice = 0;
    public boolean showFavPrice = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the favourite fuel type once, at creation time, for use in the report callbacks.
        favFuelType = AppSettings.getFavFuelTypeStr();

        // The caller may store the code either as a String or as an int under the same key.
        stationCode = getArguments().getString(String.valueOf(R.id.STATION_CODE));

        if (TextUtils.isEmpty(stationCode)){
            // If no non-empty String is present, Bundle.getInt is used, which returns 0 for a
            // missing key. An int 1234 becomes "1234", and no code at all becomes "0".
            stationCode = String.valueOf(getArguments().getInt(String.valueOf(R.id.STATION_CODE)));
        }
        // Loading happens before any field is filled, and the runtime type of the subclass's
        // result decides which branch below copies the data.
        stationItem = loadStation(stationCode);

        if (stationItem instanceof ModelStationItem) {
            ModelStationItem station = (ModelStationItem) stationItem;
            // Both coordinates are converted with Double.valueOf. This branch never sets distance,
            // which therefore shows as 0.0 km if displayed.
            latitude = Double.valueOf(station.getLatitude());
            longitude = Double.valueOf(station.getLongitude());
            name = station.getName();
            address = station.getAddress();
            favourite = station.isFavourite();
            brand = station.getBrand();
        } else if (stationItem instanceof ModelStationDetailItem) {
            ModelStationDetailItem station = (ModelStationDetailItem) stationItem;
            latitude = station.getLatitude();
            longitude = station.getLongitude();
            name = station.getName();
            address = station.getAddress();
            favourite = station.isFavourite();
            distance = station.getDistance();
            brand = station.getBrand();
        }
    }

    public abstract void showOnMap(GoogleMap googleMap, T stationItem);

    public abstract T loadStation(String stationCode);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.mapFragment);
        // The map arrives later than the views are filled. The layout must contain a child
        // SupportMapFragment with this id, or the cast result is null and this call throws.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {

                showOnMap(googleMap, stationItem);
            }
        });

        txtAddress.setText(address);
        txtName.setText(name);

        // Distance is shown only if the subclass allows it and location is enabled. Locale.ENGLISH
        // forces a dot separator and one decimal, so 3.46 prints as "3.5 km".
        if (isDistanceVisible() && LocationUtils.isLocationEnabled(requireActivity())) {
            txtDistance.setVisibility(View.VISIBLE);
            txtDistance.setText(String.format(Locale.ENGLISH, "%.1f km", distance));
        } else {
            txtDistance.setVisibility(View.GONE);
        }



        // The icon view is optional in the layout. When the brand is empty, the icon keeps
        // whatever visibility the layout gave it.
        if (!TextUtils.isEmpty(brand) && imgStationIcon != null) {
            imgStationIcon.setVisibility(View.VISIBLE);
            imgStationIcon.setImageDrawable(PelraLixUtils.getBrandIcon(requireActivity(), brand));
        }

        updateFavouriteUi(favourite);
    }

    public abstract boolean isDistanceVisible();

    /**
     * Public so a caller can refresh the icon and label after toggling the favourite. True shows
     * the active icon with the remove text.
     */
    public void updateFavouriteUi(boolean favourite) {
        if (favourite) {
            imgIsFavourite.setImageResource(R.drawable.addfavourite_active);
            txtAddToFavourite.setText(R.string.remove_favourite);
        } else {
            imgIsFavourite.setImageResource(R.drawable.addfavourite);
            txtAddToFavourite.setText(R.string.add_favourite);
        }
    }

}
