/*
 * Shows one favourite station centred on a map, together with its list of fuel prices and a price
 * marker. loadStation reads the station from Realm as a detached copy into station. onViewCreated
 * then requests that station's prices on the io scheduler and delivers them on the main thread.
 * updateStationPrices builds one row per fuel, picks out the favourite fuel's price and adds a
 * marker to the map that showOnMap stored. loadStation must therefore run before onViewCreated,
 * and showOnMap must run before prices arrive. onDestroy cancels a request that is still pending.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelStationPriceItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelStationPriceResponse;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelFuelTypeItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.util.PelraLixUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.ui.IconGenerator;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;

import io.realm.Realm;

import java.util.List;
import java.util.Locale;

import retrofit2.Response;

import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FragmentFavouriteStationDetails extends BaseFragmentDetailsWithMap {

    /**
     * Kept so that onDestroy can cancel the price request if it is still running.
     */
    public Subscription subscription;
    /**
     * Set by loadStation; onViewCreated reads its code, so this field must be non-null before the
     * view is created.
     */
    public ModelStationItem station = null;
    /**
     * Stored by showOnMap and used later to add the price marker once the prices arrive.
     */
    public GoogleMap map;
    public Callback callback;

    public FragmentFavouriteStationDetails() {
        super();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nearby_station;
    }

    @Override
    public boolean isDistanceVisible() {
        // No distance is shown for a favourite station.
        return false;
    }

    @Override
    public void onDestroy() {

        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        Scheduler scheduler = Schedulers.io();

        // The request subscribes and unsubscribes on the io scheduler, but results are observed on
        // the main thread, because the callbacks change views.
        subscription = PelraLixApplication.getApi().getStationWithOrder(station.getCode())
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(scheduler)
                .subscribe(
                        new Action1<Response<ModelStationPriceResponse>>() {
                            @Override
                            public void call(Response<ModelStationPriceResponse> response) {
                                // The response can arrive after the fragment has been detached, so
                                // views are touched only while isAdded is true; an unsuccessful
                                // response or an empty body changes nothing here.
                                if (response.isSuccessful() && isAdded()) {

                                    if (response.body() != null) {
                                        List<ModelStationPriceItem> prices = response.body().getPrices();
                                        updateStationPrices(prices);
                                    }
                                }
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On failure, the loading view is hidden and the error is reported
                                // through showApiError, but only while the fragment is still
                                // attached to an activity.
                                if (getMainActivity() != null && isAdded()) {
                                    showLoading(false);
                                    PelraLixUtils.showApiError(throwable, getMainActivity());
                                }

                            }
                        });
    }


    @Override
    public Object loadStation(String stationId) {
        // The Realm instance is closed before returning, so a found row is detached with
        // copyFromRealm to stay readable afterwards.
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());

        station = realm.where(ModelStationItem.class).equalTo("id", stationId).findFirst();
        if (station != null)
            station = realm.copyFromRealm(station);
        realm.close();

        // Returns null when no station row has that id.
        if (station != null)
            return station;

        return null;
    }

    @Override
    public void showOnMap(GoogleMap map, Object stationObj) {
        ModelStationItem stationItem = (ModelStationItem) stationObj;

        if (stationItem != null) {
            this.map = map;
            // Coordinates are stored as strings and parsed here; zoom level 17 gives a close
            // street view.
            final LatLng position = new LatLng(Double.valueOf(stationItem.getLatitude()), Double.valueOf(stationItem.getLongitude()));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 17));
        }
    }

    /**
     * Rebuilds the price UI from the response, looking up full fuel names in a Realm instance that
     * is closed at the end of the method.
     */
    void updateStationPrices(List<ModelStationPriceItem> prices) {
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        layoutPrices.setVisibility(View.VISIBLE);
        layoutFavPrice.setVisibility(View.VISIBLE);
        showLoading(false);
        // favPrice is reset so that a value from an earlier call cannot show up when the favourite
        // fuel is missing from this response.
        favPrice = 0;

        if (getMainActivity() != null) {
            boolean favIsEv = false;
            for (ModelStationPriceItem priceItem : prices) {
                View view = getMainActivity().getLayoutInflater()
                        .inflate(R.layout.view_station_priceitem, null, false);

                ModelFuelTypeItem modelFuelTypeItem=realm.where(ModelFuelTypeItem.class).equalTo("code",priceItem.getFuelType()).findFirst();
                // Falls back to the raw code when the reference data has no such fuel; for
                // example, an unknown code "XYZ" is shown as "XYZ (XYZ)".
                String fullName=modelFuelTypeItem != null ? modelFuelTypeItem.getName() : priceItem.getFuelType();

                ((TextView) view.findViewById(R.id.txtFuelType))
                        .setText(String.format("%s (%s)", fullName, priceItem.getFuelType()));

                // An EV price of zero or below is shown as the free string instead of "0.0"; other
                // fuels always show the number.
                if (priceItem.getFuelType().contentEquals("EV") && priceItem.getPrice() <= 0) {
                    ((TextView) view.findViewById(R.id.txtFuelPrice)).setText(R.string.free);
                } else {
                    ((TextView) view.findViewById(R.id.txtFuelPrice))
                            .setText(String.format(Locale.ENGLISH, "%.1f", priceItem.getPrice()));
                }

                layoutPrices.addView(view);

                // The match against favFuelType ignores case; if several rows match, the last one
                // decides favPrice and the label.
                if (priceItem.getFuelType().equalsIgnoreCase(favFuelType)) {
                    favPrice = priceItem.getPrice();
                    this.txtFuelType.setText(String.format("%s (%s)", fullName, priceItem.getFuelType()));
                    favIsEv = priceItem.getFuelType().contentEquals("EV");
                    showFavPrice = true;
                }
            }



            // When showFavPrice is false, the favourite price falls back to the not_available
            // string.
            if (showFavPrice) {
                if (favIsEv && favPrice <= 0)
                    this.txtFavFuelPrice.setText(R.string.free);
                else
                    this.txtFavFuelPrice.setText(String.format(Locale.ENGLISH, "%.1f", favPrice));
            } else {
                this.txtFavFuelPrice.setText(R.string.not_available);
            }

        }



            /* Showing marker */
         if (getMainActivity() != null) {
            // The marker bitmap is made by inflating the marker layout, filling it in and
            // rendering it through IconGenerator.
            IconGenerator iconFactory = new IconGenerator(getMainActivity());
            View view = getMainActivity().getLayoutInflater().inflate(R.layout.pelralix_marker, null, false);

            ((ImageView) view.findViewById(R.id.imgMarkerIcon)).setImageDrawable(PelraLixUtils.getBrandIcon(requireActivity(), ((ModelStationItem) stationItem).getBrand()));
            // The marker follows different rules from the list. The EV case checks the favourite
            // fuel code in app settings, not favIsEv. A non-EV favourite priced at 0 shows
            // not_available here, while the list above shows "0.0".
            if (showFavPrice && AppSettings.getFavFuelType().getCode().contentEquals("EV") && favPrice <= 0) {
                ((TextView) view.findViewById(R.id.txtMarkerPrice)).setText(R.string.free);
            }else if (showFavPrice && favPrice > 0)
                ((TextView) view.findViewById(R.id.txtMarkerPrice)).setText(String.format(Locale.ENGLISH, "%.1f", favPrice));
            else
                ((TextView) view.findViewById(R.id.txtMarkerPrice)).setText(R.string.not_available);

            iconFactory.setContentView(view);
            MarkerOptions markerOptions = new MarkerOptions().
                    position(new LatLng(Double.parseDouble(((ModelStationItem) stationItem).getLatitude()),
                            Double.parseDouble(((ModelStationItem) stationItem).getLongitude()))).
                    icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon())).
                    anchor(iconFactory.getAnchorU(), iconFactory.getAnchorV());

            // map is the instance stored by showOnMap; if that never ran, this call has no map to
            // use.
            map.addMarker(markerOptions);
        }
        realm.close();

    }

    public interface Callback {
        void onDone();
    }
}
