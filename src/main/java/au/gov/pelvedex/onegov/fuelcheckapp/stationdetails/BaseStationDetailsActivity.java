/*
 * Abstract base for station details screens: it supplies the shared layout, holds the station's
 * display fields that subclasses fill, and turns the report-dialog callbacks into PelraLixUtils
 * report calls built from those fields. A subclass's onCreate calls this onCreate first, because
 * it loads the favourite fuel type and the station code that later steps read. The matching
 * _ViewBinding class injects the views, so showFavouriteState only works once binding has run.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.stationdetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.BaseActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

import com.google.android.gms.maps.SupportMapFragment;


import app.stationdetails.callbacks.StationDialogCallback;
import app.util.PelraLixUtils;

import io.realm.RealmObject;

public abstract class BaseStationDetailsActivity<T extends RealmObject> extends BaseActivity implements StationDialogCallback {

    @BindView(R.id.layoutFavPrice)
    public RelativeLayout layoutFavPrice;
    @BindView(R.id.imgStationIcon)
    public ImageView imgStationIcon;
    @BindView(R.id.txtAddress)
    public TextView txtAddress;
    @BindView(R.id.txtName)
    public TextView txtName;
    @BindView(R.id.txtAddToFavourite)
    public TextView txtAddToFavourite;
    @BindView(R.id.txtDistance)
    public TextView txtDistance;
    @BindView(R.id.layoutPrices)
    public LinearLayout layoutPrices;
    @BindView(R.id.txtFavFuelPrice)
    public TextView txtFavFuelPrice;
    @BindView(R.id.txtFuelType)
    public TextView txtFuelType;
    @BindView(R.id.imgIsFavourite)
    public ImageView imgIsFavourite;

    /**
     * Station code taken from the launching intent; stays null when the intent has no extras.
     */
    public String stationCode;
    public T station;
    public SupportMapFragment mapFragment;

    /**
     * Price of the favourite fuel at this station; 0 until a subclass finds a matching price row.
     */
    public double favFuelPrice = 0;
    public boolean hasFavFuel = false;
    public String address = "";
    public String favFuelType = "";
    public String brand = "";
    public String stationName = "";
    /**
     * Sent as text to navigation by the binding's click handler, so an unset value reaches it as
     * "0.0".
     */
    public Double latitude = 0D;
    public Double longitude = 0D;
    public Double distance = 0D;
    public boolean isFavourite = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_station_details;
    }

    @Override
    public void onReportMissingStation() {
        PelraLixUtils.reportPriceMismatch(this, stationName, address, favFuelType, favFuelPrice);
    }


    @Override
    public void onReportBugOrIssue() {
        PelraLixUtils.reportBugOrIssue(this, stationName, address, stationCode, brand);
    }

    @Override
    public void onDismiss() {
        PelraLixUtils.reportMissingStation(this, stationName, address, String.valueOf(stationCode), brand);
    }

    /**
     * Swaps the heart icon and the button label; the embedded newline splits each label over two
     * lines.
     */
    public void showFavouriteState(boolean isFavourite) {
        if (isFavourite) {
            imgIsFavourite.setImageResource(R.drawable.addfavourite_active);
            txtAddToFavourite.setText("Remove \nfrom Favourite");
        } else {
            imgIsFavourite.setImageResource(R.drawable.addfavourite);
            txtAddToFavourite.setText("Add \nto Favourite");
        }
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the extras check, so the favourite fuel type is set even when the activity
        // starts without extras.
        favFuelType = AppSettings.getFavFuelTypeStr();
        // Arguments
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        // The code may arrive as a String or an int under the same key. If the string is absent or
        // empty, getInt is used, and Bundle returns 0 for a missing int, which gives "0".
        stationCode = extras.getString(String.valueOf(R.id.STATION_CODE));
        if (TextUtils.isEmpty(stationCode)) {
            stationCode = String.valueOf(extras.getInt(String.valueOf(R.id.STATION_CODE)));
        }
    }
}
