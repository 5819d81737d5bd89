/*
 * Shows one fuel station's details. The station is copied out of the local Realm database by its
 * code, which comes from an intent extra or from the last segment of a deep-link URI. The name,
 * address and brand views are filled first, then prices and trading hours are requested through an
 * Rx subscription. onPricesLoaded builds one row per fuel price, picks out the price for the
 * user's favourite fuel type, asks the map fragment for its map, and fills the trading-hours list
 * and the open/closed status. Favourites, navigation, reporting and sharing all act on the same
 * copied station and on the favourite price found by the last load; sharing does nothing while
 * googleMap is null.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.stationdetails;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;
import au.gov.pelvedex.onegov.fuelcheckapp.activities.BaseActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelStationPriceItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelStationPriceResponse;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelStationTradingHour;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelFuelTypeItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.stationdetails.callbacks.AddFavouriteCallback;
import app.stationdetails.callbacks.RemoveFavouriteCallback;
import app.stationdetails.callbacks.StationDialogCallback;
import app.stationdetails.callbacks.StationMarkerCallback;
import app.util.PelraLixUtils;

import butterknife.BindView;

import com.google.android.gms.maps.SupportMapFragment;


import com.google.android.gms.maps.GoogleMap;

import io.realm.Realm;

import io.realm.RealmQuery;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The report-menu choices land back in this activity, because reportMismatch passes it as the
 * dialog callback.
 */
public class StationDetailsActivity extends BaseActivity implements StationDialogCallback {
    @BindView(R.id.imgIsFavourite)
    public ImageView imgIsFavourite;
    @BindView(R.id.txtName)
    public TextView txtName;
    @BindView(R.id.layoutPrices)
    public LinearLayout layoutPrices;
    @BindView(R.id.layoutTradingHours)
    public LinearLayout layoutTradingHours;
    @BindView(R.id.txtAddress)
    public TextView txtAddress;
    @BindView(R.id.layoutRoot)
    public LinearLayout layoutRoot;
    @BindView(R.id.layoutFavPrice)
    public RelativeLayout layoutFavPrice;
    @BindView(R.id.txtFavFuelPrice)
    public TextView txtFavFuelPrice;
    @BindView(R.id.txtFuelType)
    public TextView txtFuelType;
    @BindView(R.id.txtAddToFavourite)
    public TextView txtAddToFavourite;
    @BindView(R.id.imgShare)
    public ImageView imgShare;
    @BindView(R.id.txtStatus)
    public TextView txtStatus;
    @BindView(R.id.imgIndicator)
    public ImageView imgIndicator;
    @BindView(R.id.imgStationIcon)
    public ImageView imgStationIcon;
    @BindView(R.id.layoutTradingHoursRoot)
    public RelativeLayout layoutTradingHoursRoot;

    /**
     * Price of the favourite fuel type from the last successful price load, 0 until then; sharing
     * and mismatch reporting send this value.
     */
    public double favFuelPrice = 0;
    public boolean hasFavFuelPrice = false;
    /**
     * Detached copy of the station record, so it stays readable after the Realm instance it came
     * from is closed; null until loadStation finds a match.
     */
    public ModelStationItem station = null;
    /**
     * Both texts are built in onPricesLoaded; updateTradingStatus shows openStatus while the hours
     * list is expanded and statusMessage while it is collapsed.
     */
    public String openStatus, statusMessage;
    /**
     * Kept so onDestroy can cancel a price request that is still in flight.
     */
    public Subscription pricesSubscription;
    public GoogleMap googleMap;
    /**
     * Favourite fuel type code, read once in onCreate and compared case-insensitively with each
     * price's fuel type.
     */
    public String favFuelType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_station_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens and closes an instance only to test whether it reports closed; Realm.init runs
        // under the class lock only in that case.
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        boolean realmClosed = realm.isClosed();
        realm.close();
        if (realmClosed) {
            synchronized (Realm.class) {
                Realm.init(getApplicationContext(), "");
            }
        }

        // Must be set before loadPrices, whose result handler compares every price against it.
        favFuelType = AppSettings.getFavFuelTypeStr();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The station code travels as an int extra keyed by the string form of the
            // STATION_CODE resource id.
            loadStation(bundle.getInt(String.valueOf(R.id.STATION_CODE)));
        }
        // Binding and price loading need a station, so both run only when the local database had a
        // matching record.
        if (station != null) {
            bindStation();
            loadPrices();
        }

        // A deep link is used only when the extras produced no station.
        if (station == null && getIntent().getData() != null) {

            handleIntent(getIntent());
        }
    }

    @Override
    public void onDestroy() {

        // Unsubscribing also fires doOnUnsubscribe, which hides the loading indicator.
        if (pricesSubscription != null && !pricesSubscription.isUnsubscribed()) {
            pricesSubscription.unsubscribe();
        }

        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first, so later getIntent calls, including handleIntent's null fallback,
        // see the new link.
        this.setIntent(intent);
        handleIntent(intent);

    }

    /**
     * Loads the station named by the URI's last path segment; for example, a path ending in /1234
     * loads code 1234. A non-numeric segment makes parseInt throw, the exception is caught, and
     * the screen keeps what it already showed.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null)
            intent = getIntent();

        if (intent != null) {
            Uri uri = PelraLixUtils.getDeepLinkUri(intent);
            if (uri != null) {
                try {

                    loadStation(Integer.parseInt(uri.getLastPathSegment()));
                    if (station != null) {
                        bindStation();
                        loadPrices();
                    }

                } catch (Exception exp) {

                }


            }
        }
    }

    /**
     * Keeps the first record whose code matches. The copy must be taken before realm.close,
     * because managed objects become unusable once their instance is closed.
     */
    public final void loadStation(int stationId) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<ModelStationItem> realmQuery = new RealmQuery<>(realm, ModelStationItem.class);
        realmQuery.equalTo("code", stationId);
        ModelStationItem item = realmQuery.findFirst();
        if (item != null && item.isValid())
            station = realm.copyFromRealm(item);

        realm.close();

    }

    /**
     * Precondition: station is non-null, since its code is read at once. The request runs on the
     * io scheduler and delivers to the main thread, where onPricesLoaded touches views. The
     * loading indicator shows on subscribe and hides on unsubscribe, which happens on completion,
     * on error or in onDestroy.
     */
    public final void loadPrices() {

        Observable<Response<ModelStationPriceResponse>> request = PelraLixApplication.getApi().getStationWithOrder(station.getCode());
        pricesSubscription = request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(() -> showLoading(true))
                .doOnUnsubscribe(() -> showLoading(false))
                .subscribe(this::onPricesLoaded, new Action1() {
                    // Errors go to the shared API error handler, with this activity as the
                    // context.
                    @Override
                    public void call(Object arg) {
                        PelraLixUtils.showApiError((Throwable) arg, StationDetailsActivity.this);
                    }
                });
    }

    /**
     * Nothing changes on screen for an unsuccessful response or a null body.
     */
    public void onPricesLoaded(Response<ModelStationPriceResponse> response) {
        if (response.isSuccessful()) {
            ModelStationPriceResponse body = response.body();
            if (body != null) {
                List<ModelStationPriceItem> items = body.getPrices();
                // One Realm instance serves every fuel-type lookup in the loop and is closed after
                // it.
                Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
                layoutPrices.setVisibility(View.VISIBLE);
                layoutPrices.removeAllViews();

                layoutFavPrice.setVisibility(View.VISIBLE);
                // Reset here so that a repeated load does not keep the previous favourite price.
                favFuelPrice = 0;
                hasFavFuelPrice = false;
                boolean isEV = false;
                for (ModelStationPriceItem priceItem : items) {
                    View view = getLayoutInflater().inflate(R.layout.view_station_priceitem, null, false);
                    realm.checkIfValid();
                    RealmQuery<ModelFuelTypeItem> fuelTypeQuery = new RealmQuery<>(realm, ModelFuelTypeItem.class);
                    fuelTypeQuery.equalTo("code", priceItem.getFuelType());
                    ModelFuelTypeItem fuelTypeItem = fuelTypeQuery.findFirst();
                    // Falls back to the raw code when the fuel type is missing from reference
                    // data, so code X shows as "X (X)".
                    String fuelTypeName = fuelTypeItem != null ? fuelTypeItem.getName() : priceItem.getFuelType();

                    ((TextView) view.findViewById(R.id.txtFuelType)).setText(String.format("%s (%s)", fuelTypeName, priceItem.getFuelType()));

                    // EV at zero or below shows Free; every other price shows one decimal in the
                    // English locale, so 160 becomes "160.0".
                    if (priceItem.getFuelType().contentEquals("EV") && priceItem.getPrice() <= 0) {
                        ((TextView) view.findViewById(R.id.txtFuelPrice)).setText("Free");
                    } else {
                        ((TextView) view.findViewById(R.id.txtFuelPrice)).setText(String.format(Locale.ENGLISH, "%.1f", priceItem.getPrice()));
                    }
                    layoutPrices.addView(view);

                    // If several prices match the favourite type, the last one in the list wins.
                    if (priceItem.getFuelType().equalsIgnoreCase(favFuelType)) {
                        favFuelPrice = priceItem.getPrice();
                        txtFuelType.setText(String.format("%s (%s)", fuelTypeName, priceItem.getFuelType()));

                        isEV = priceItem.getFuelType().contentEquals("EV");
                        hasFavFuelPrice = true;
                    }

                }
                realm.close();

                // N/A appears when no price matched the favourite type.
                if (hasFavFuelPrice) {
                    if (isEV && favFuelPrice <= 0) {
                        txtFavFuelPrice.setText("Free");
                    } else {
                        txtFavFuelPrice.setText(String.format(Locale.ENGLISH, "%.1f", favFuelPrice));

                    }
                } else {
                    txtFavFuelPrice.setText("N/A");

                }
                // The map fragment is asked for its map on every successful load; if the layout
                // has no such fragment, nothing happens.
                SupportMapFragment supportMapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment));

                if (supportMapFragment != null) {
                    supportMapFragment.getMapAsync(new StationMarkerCallback(StationDetailsActivity.this));
                }

                // The hours list starts collapsed and is rebuilt from scratch on every load.
                layoutTradingHours.setVisibility(View.GONE);
                layoutTradingHours.removeAllViews();
                if (body.getTradingHours() != null) {
                    String currentDay = body.getDay();
                    for (ModelStationTradingHour hour : body.getTradingHours()) {
                        View view = getLayoutInflater().inflate(R.layout.view_station_trading_hours, null, false);
                        TextView txtTradingDay = view.findViewById(R.id.txtTradingDay);
                        TextView txtTradingHours = view.findViewById(R.id.txtTradingHours);
                        // Today's row, matched case-insensitively against the response's day, is
                        // drawn bold.
                        if (hour.getDay().equalsIgnoreCase(currentDay)) {
                            txtTradingDay.setTypeface(null, Typeface.BOLD);
                            txtTradingHours.setTypeface(null, Typeface.BOLD);

                        }
                        txtTradingDay.setText(String.format("%s", hour.getDay()));
                        txtTradingHours.setText(hour.isOpen24Hours() ? "Open 24 Hours" : String.format(Locale.ENGLISH, "%s-%s", hour.getStartTime(), hour.getEndTime()));
                        layoutTradingHours.addView(view);
                    }

                    boolean isOpen = false;
                    String today = body.getDay();
                    List<ModelStationTradingHour> modelStationTradingHours;
                    ModelStationTradingHour todayTimings = null;

                    modelStationTradingHours = body.getTradingHours();
                    // An empty list hides the whole trading-hours section.
                    if (modelStationTradingHours != null && !modelStationTradingHours.isEmpty()) {

                        txtStatus.setVisibility(View.VISIBLE);

                        // Takes the first entry for today; if none matches, openStatus and
                        // statusMessage keep the values from an earlier load.
                        for (ModelStationTradingHour tradingHour : modelStationTradingHours) {
                            if (tradingHour.getDay().equalsIgnoreCase(today)) {
                                todayTimings = tradingHour;
                                break;
                            }
                        }

                        if (todayTimings != null) {
                            openStatus = todayTimings.isOpenNow() ? "OPEN" : "CLOSED";

                            // Open around the clock gives "OPEN " plus the status text, open
                            // otherwise gives "OPEN: " plus it, and closed gives "CLOSED: " plus
                            // it. For example, a closed station with status "Opens 6am" reads
                            // "CLOSED: Opens 6am".
                            if (todayTimings.isOpenNow() && todayTimings.isOpen24Hours()) {
                                statusMessage = String.format("OPEN %s", todayTimings.getStatus());
                            } else if (todayTimings.isOpenNow() && !todayTimings.isOpen24Hours()) {
                                statusMessage = String.format("OPEN: %s", todayTimings.getStatus());
                            } else if (!todayTimings.isOpenNow()) {
                                statusMessage = String.format("CLOSED: %s", todayTimings.getStatus());
                            } else {
                                statusMessage = "";
                            }

                            // Green or red is applied to both the status text and the expand
                            // arrow, multiplied over the arrow's own colours.
                            if (todayTimings.isOpenNow()) {
                                txtStatus.setTextColor(ContextCompat.getColor(this, R.color.text_green));
                                imgIndicator.setColorFilter(ContextCompat.getColor(this, R.color.text_green), PorterDuff.Mode.MULTIPLY);
                            } else {
                                txtStatus.setTextColor(ContextCompat.getColor(this, R.color.text_red));
                                imgIndicator.setColorFilter(ContextCompat.getColor(this, R.color.text_red), PorterDuff.Mode.MULTIPLY);
                            }

                        }
                    } else {
                        layoutTradingHoursRoot.setVisibility(View.GONE);

                    }

                    // isOpen is false here, so the collapsed statusMessage and the down arrow are
                    // shown, matching the list hidden above.
                    updateTradingStatus(isOpen);

                } else {

                    layoutTradingHoursRoot.setVisibility(View.GONE);
                }

            }
        }
    }

    public void onShareClicked(View view) {
        captureScreenshot(view);
    }

    /**
     * Toggles the hours list. Expanded shows openStatus with an up arrow; collapsed shows
     * statusMessage with a down arrow.
     */
    public void onClickTradingHours() {
        if (layoutTradingHours.getVisibility() == View.GONE) {
            layoutTradingHours.setVisibility(View.VISIBLE);
        } else {
            layoutTradingHours.setVisibility(View.GONE);
        }
        updateTradingStatus(layoutTradingHours.getVisibility() == View.VISIBLE);

    }

    public void navigate() {

        if (station != null && station.isValid()) {
            PelraLixUtils.navigateToStation(this, station.getLatitude(), station.getLongitude(), station.getName());
        }
    }

    public void addFavourite() {

        if (station != null && station.isValid()) {

            showLoading(true);
            // An existing favourite is removed by station id; otherwise the station is added,
            // subject to the limit below.
            if (station.isFavourite()) {
                PelraLixApplication.deleteFavouriteStation(station.getId(), new RemoveFavouriteCallback(this));
            } else {
                ModelUserProfile profile = AppSettings.getUserProfile();
                // A new favourite is allowed only while the profile lists fewer than 14. For
                // example, 13 stored allows one more, while 14 hides the loading indicator and
                // shows the limit toast; a missing profile or list also shows the toast.
                if (profile != null && profile.getFavouriteStations() != null && profile.getFavouriteStations().size() < 14) {
                    station.addAsFavourite();
                    PelraLixApplication.uploadProfile(new AddFavouriteCallback(this));
                } else {
                    showLoading(false);
                    Toast.makeText(this, "Maximum limit for Favourite stations reached", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Passes this activity as both context and dialog callback, so the chosen option arrives in
     * onReportMissingStation, onReportBugOrIssue or onDismiss.
     */
    public void reportMismatch() {
        PelraLixUtils.showReportOptions(this, this);
    }

    @Override
    public void onReportMissingStation() {
        if (station != null && station.isValid()) {
            String stationName = station.getName();

            String address = station.getAddress();
            String fuelType = favFuelType;
            double price = favFuelPrice;
            String code = station.getId();
            String brand = station.getBrand();
            PelraLixUtils.trackEvent("Report Mismatch clicked", "Station", String.format("%s - %s", stationName, address));
            try {
                // Name, address and brand are URL-encoded as UTF-8, with the address's + turned
                // into %20. Fuel type and id go in unencoded, and the price has two decimals, so
                // 189.9 becomes 189.90.
                String data = String.format(Locale.ENGLISH, "https://pelralix.tas.gov.au/app/Report/PriceMismatch?stationName=%s&address=%s&fuelType=%s&price=%.2f&serviceStationId=%s&brand=%s&complaintUrl=https://www.cas.fairtrading.pelvedex.gov.au/icmspublicweb/forms/PelraLix.html", URLEncoder.encode(stationName, "UTF-8"), URLEncoder.encode(address, "UTF-8").replace("+", "%20"), fuelType, price, code, URLEncoder.encode(brand, "UTF-8"));
                PelraLixUtils.openUrl(StationDetailsActivity.this, data);
            } catch (UnsupportedEncodingException e) {

                // UTF-8 is always available; this branch exists only because encode declares the
                // checked exception.
                Toast.makeText(this, "Some error occurred in encoding data.", Toast.LENGTH_SHORT).show();

            } catch (ActivityNotFoundException e) {

                // Raised when no installed app can open the URL.
                Toast.makeText(this, "No application found to support this functionality.", Toast.LENGTH_SHORT).show();

            }
        }

    }

    @Override
    public void onReportBugOrIssue() {
        if (station != null && station.isValid())
            PelraLixUtils.reportBugOrIssue(StationDetailsActivity.this, station.getName(), station.getAddress(), station.getId(), station.getBrand());
    }

    @Override
    public void onDismiss() {
        // Dismissing the report menu sends a missing-station report, with the id converted to
        // text.
        if (station != null && station.isValid())
            PelraLixUtils.reportMissingStation(StationDetailsActivity.this, station.getName(), station.getAddress(), String.valueOf(station.getId()), station.getBrand());
    }

    /**
     * Precondition: station is non-null. imgStationIcon and imgShare may be absent from the
     * layout, hence the null checks; txtTitle is inherited from the base activity.
     */
    public final void bindStation() {
        txtAddress.setText(station.getAddress());
        txtName.setText(station.getName());

        if (!TextUtils.isEmpty(station.getBrand())) {
            if (imgStationIcon != null) {
                imgStationIcon.setVisibility(View.VISIBLE);
                imgStationIcon.setImageDrawable(PelraLixUtils.getBrandIcon(this, station.getBrand()));
            }
        }

        updateFavouriteView(station.isFavourite());

        if (imgShare != null) {
            imgShare.setVisibility(View.VISIBLE);
        }

        String title = station.getName();

        if (txtTitle != null && !TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
        }
    }

    public final void updateTradingStatus(boolean open) {
        txtStatus.setText(open ? openStatus : statusMessage);
        imgIndicator.setImageResource(open ? R.drawable.ic_baseline_expand_less_24px : R.drawable.ic_baseline_expand_more_24px);
    }

    /**
     * Shows the station's new favourite state once the profile change is saved.
     */
    public static void updateFavourite(StationDetailsActivity activity, boolean favourite) {
        activity.updateFavouriteView(favourite);
        PelraLixUtils.trackEvent("Favourite Stations", "action", favourite ? "Added" : "Removed");
    }

    /**
     * The button text switches between add and remove wording, with a line break after the first
     * word.
     */
    public final void updateFavouriteView(boolean favourite) {

        if (favourite) {
            imgIsFavourite.setImageResource(R.drawable.addfavourite_active);
            txtAddToFavourite.setText("Remove \nfrom Favourite");
        } else {
            imgIsFavourite.setImageResource(R.drawable.addfavourite);

            txtAddToFavourite.setText("Add \nto Favourite");
        }
    }

    /**
     * The map snapshot arrives asynchronously, and the passed view is captured only when it does.
     */
    public final void captureScreenshot(View view) {
        GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback() {

            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                try {
                    view.setDrawingCacheEnabled(true);
                    Bitmap screenShot = view.getDrawingCache();
                    // Width and pixel config come from the view, and height is the view plus the
                    // map. For example, a 1080x1600 view under a 1080x600 map gives 1080x2200,
                    // with the map drawn at the top and the view from y=600.
                    Bitmap whiteBgBitmap = Bitmap.createBitmap(screenShot.getWidth(), screenShot.getHeight() + bitmap.getHeight(), screenShot.getConfig());
                    Canvas canvas = new Canvas(whiteBgBitmap);
                    canvas.drawBitmap(bitmap, new Matrix(), null);
                    canvas.drawBitmap(screenShot, 0, bitmap.getHeight(), null);

                    File file = PelraLixUtils.getShareDir(StationDetailsActivity.this);

                    file = PelraLixUtils.saveBitmap(whiteBgBitmap, station.getName(), file);

                    // Turned off after saving, so later draws of the view are not cached.
                    view.setDrawingCacheEnabled(false);

                    // Shares the saved image together with the favourite price from the last load.
                    PelraLixUtils.shareStation(StationDetailsActivity.this, file, favFuelPrice, station);
                } catch (Exception e) {
                    // Any failure, such as a null drawing cache, is printed, and nothing is
                    // shared.
                    e.printStackTrace();
                }
            }
        };

        // Request a map snapshot; the callback places it above the captured view and shares the result
        if (googleMap != null) {
            googleMap.snapshot(callback);
        }

    }
}
