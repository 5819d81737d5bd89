/*
 * Shows one favourite station's full price list. After the base onCreate reads the extras, it
 * requests the station's prices on an IO thread. On the main thread it inflates one row per fuel,
 * picks out the favourite fuel's price, and fills the header, the map and the favourite button.
 * The subscription is kept in a field so onDestroy can cancel a request still in flight, and fuel
 * names come from the default Realm, opened and closed within one response.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.stationdetails;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelStationPriceItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelStationPriceResponse;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelFuelTypeItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import com.google.android.gms.maps.SupportMapFragment;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;

import app.stationdetails.callbacks.LocationZoomCallback;
import app.util.PelraLixUtils;

import io.realm.Realm;

import io.realm.RealmQuery;

import java.util.List;
import java.util.Locale;

import retrofit2.Response;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FavouriteStationDetailsActivity extends BaseStationDetailsActivity<ModelStationItem> {
    /**
     * Held so onDestroy can cancel the request; null until onCreate subscribes.
     */
    public Subscription subscription;

    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Must run before the request so that favFuelType and the intent extras are already
        // loaded.
        super.onCreate(savedInstanceState);

        // The callback below touches views, so the stage set by observeOn(...) must deliver results on the
        // UI thread.
        Scheduler scheduler = Schedulers.io();
        subscription = PelraLixApplication.getApi()
                .getStationWithOrder(station.getCode())
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(scheduler)
                .subscribe(new Action1<Response<ModelStationPriceResponse>>() {
                    @Override
                    public void call(Response<ModelStationPriceResponse> response) {
                        // A failed response or a null body changes no views.
                        if (response.isSuccessful()) {
                            ModelStationPriceResponse body = response.body();
                            if (body != null) {
                                List<ModelStationPriceItem> priceItems = body.getPrices();
                                // One Realm instance serves every fuel-name lookup in the loop and
                                // is closed once the loop ends.
                                Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
                                layoutPrices.setVisibility(View.VISIBLE);
                                layoutFavPrice.setVisibility(View.VISIBLE);
                                showLoading(false);
                                // Reset so that a price only shows when a matching fuel is found
                                // in this response.
                                favFuelPrice = 0D;
                                boolean isEV = false;
                                for (ModelStationPriceItem priceItem : priceItems) {
                                    View child = getLayoutInflater()
                                            .inflate(R.layout.view_station_priceitem, null,
                                                    false);
                                    realm.checkIfValid();

                                    RealmQuery<ModelFuelTypeItem> query = new RealmQuery<>(realm, ModelFuelTypeItem.class);
                                    query.equalTo("code", priceItem.getFuelType());
                                    ModelFuelTypeItem fuelTypeItem = query.findFirst();

                                    // Falls back to the raw code when Realm has no fuel type with
                                    // that code, so an unknown code "XYZ" shows as "XYZ (XYZ)".
                                    String fuelTypeName = fuelTypeItem != null ? fuelTypeItem.getName() : priceItem.getFuelType();

                                    ((TextView) child.findViewById(R.id.txtFuelType)).setText(String.format("%s (%s)", fuelTypeName, priceItem.getFuelType()));
                                    // Only an EV price of zero or less shows as Free. Any other
                                    // price gets one decimal with Locale.ENGLISH, so the separator
                                    // is always a dot, e.g. 152.0 shows as "152.0".
                                    if (priceItem.getFuelType().contentEquals("EV") && priceItem.getPrice() <= 0) {
                                        ((TextView) child.findViewById(R.id.txtFuelPrice)).setText("Free");
                                    } else {
                                        ((TextView) child.findViewById(R.id.txtFuelPrice)).setText(String.format(Locale.ENGLISH, "%.1f", priceItem.getPrice()));
                                    }
                                    layoutPrices.addView(child);
                                    // The match ignores case, so a setting of "u91" still matches
                                    // "U91"; if several rows match, the last one sets the header.
                                    if (priceItem.getFuelType().equalsIgnoreCase(favFuelType)) {
                                        favFuelPrice = priceItem.getPrice();
                                        txtFuelType.setText(String.format("%s (%s)", fuelTypeName, priceItem.getFuelType()));
                                        isEV = priceItem.getFuelType().contentEquals("EV");
                                        hasFavFuel = true;
                                    }
                                }
                                realm.close();
                                // isEV reflects the matched fuel, so only a free EV favourite
                                // shows Free, and N/A appears when no row matched the favourite
                                // type.
                                if (hasFavFuel) {
                                    if (isEV && favFuelPrice <= 0) {
                                        txtFavFuelPrice.setText("Free");
                                    } else {
                                        txtFavFuelPrice.setText(String.format(Locale.ENGLISH, "%.1f", favFuelPrice));
                                    }
                                } else {
                                    txtFavFuelPrice.setText("N/A");
                                }
                                // The map is set up only after a successful response with a body,
                                // and LocationZoomCallback receives this activity.
                                mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment);
                                mapFragment.getMapAsync(new LocationZoomCallback(FavouriteStationDetailsActivity.this));

                                txtAddress.setText(address);
                                txtName.setText(stationName);
                                txtDistance.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(brand)) {
                                    // imgStationIcon can be null because the binding looks it up
                                    // without the required check.
                                    if (imgStationIcon != null) {
                                        imgStationIcon.setVisibility(View.VISIBLE);
                                        imgStationIcon.setImageDrawable(PelraLixUtils.getBrandIcon(FavouriteStationDetailsActivity.this, brand));
                                    }
                                }
                                showFavouriteState(isFavourite);

                                final String toolbarTitle = stationName;
                                // The toolbar title is replaced only when the view exists and the
                                // name is not empty.
                                if (txtTitle != null && !TextUtils.isEmpty(toolbarTitle)) {
                                    txtTitle.setText(toolbarTitle);
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        // On failure the progress indicator is hidden and the error is handed to
                        // PelraLixUtils.showApiError.
                        showLoading(false);
                        PelraLixUtils.showApiError(error, FavouriteStationDetailsActivity.this);
                    }
                });


    }

    @Override
    public void onDestroy() {
        // Unsubscribing before super.onDestroy keeps the callbacks from touching the views of a
        // destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
