/*
 * Shows one station's details in a bottom sheet that opens fully expanded. onCreate reads a
 * station item from the "itemNearby" argument and copies its name, address, distance and brand
 * into fields that otherwise default to empty strings and zero. onCreateDialog inflates the
 * layout, binds the views and gets the sheet behaviour. setupDialog then fills the views, and
 * onStart expands the sheet.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelStationTradingHour;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelStationDetailItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.util.PelraLixUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Locale;

public class FragmentDetailsBottomSheet extends BottomSheetDialogFragment {

    /**
     * The behaviour of the sheet's parent view, set in onCreateDialog and used in onStart to
     * expand the sheet. It stays null if no activity was present when the dialog was made.
     */
    public BottomSheetBehavior behavior;
    public ModelStationDetailItem stationDetail;

    @BindView(R.id.txtAddress) public TextView txtAddress;
    @BindView(R.id.txtCurrentStatus) public TextView txtCurrentStatus;
    @BindView(R.id.txtDistance) public TextView txtDistance;
    @BindView(R.id.txtFavFuelPrice) public TextView txtFavFuelPrice;
    @BindView(R.id.txtFuelType) public TextView txtFuelType;
    @BindView(R.id.txtName) public TextView txtName;
    @BindView(R.id.imgStationIcon) public ImageView imgStationIcon;

    /**
     * These defaults apply when no arguments or no station item are given, so the text shows empty
     * and the distance shows "0.0 km".
     */
    public Double distance;
    public String brand;
    public String name;
    public String address;

    public FragmentDetailsBottomSheet() {
        distance = 0.0;
        brand = "";
        name = "";
        address = "";
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Views are bound only when an activity is present; otherwise the dialog is returned empty
        // and the bound fields stay null.
        Dialog dialog = new BottomSheetDialog(getContext(), getTheme());
        if (getActivity() != null) {
            View bottomSheetView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_station_bottomsheet, null);
            dialog.setContentView(bottomSheetView);
            ButterKnife.bind(this, bottomSheetView);
            behavior = BottomSheetBehavior.from((View) bottomSheetView.getParent());
        }
        return dialog;
    }

    /**
     * Any exception while filling the views is printed and swallowed, so the sheet may show partly
     * filled rather than fail.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            bindStationDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            stationDetail = (ModelStationDetailItem) getArguments().getSerializable("itemNearby");
            if (stationDetail != null) {
                name = stationDetail.getName();
                address = stationDetail.getAddress();
                distance = stationDetail.getDistance();
                brand = stationDetail.getBrand();
            }
        }
    }

    public void onStart() {
        super.onStart();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Address, name and icon are set only when their views are bound. The price line reads
     * stationDetail, so it needs the station item from onCreate. Distance shows one decimal, so
     * 2.345 becomes "2.3 km".
     */
    public final void bindStationDetails() {

        if (txtAddress != null)
            txtAddress.setText(address);

        if (txtName != null)
            txtName.setText(name);

        txtDistance.setText(String.format(Locale.ENGLISH, "%.1f km", distance));
        txtDistance.setVisibility(View.VISIBLE);

        // The icon is shown only when a brand is known; with an empty brand, the icon keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(brand) && imgStationIcon != null) {
            imgStationIcon.setVisibility(View.VISIBLE);
            imgStationIcon.setImageDrawable(PelraLixUtils.getBrandIcon(requireActivity(), brand));
        }

        txtFavFuelPrice.setText(stationDetail.getDisplayPrice());
        txtFuelType.setText(AppSettings.getFavFuelTypeLongStr());

        // With no trading hours for today, the status line is hidden.
        if (stationDetail.getTradingHourToday() != null) {
            ModelStationTradingHour stationTradingHour = stationDetail.getTradingHourToday();
            if (stationTradingHour != null) {
                txtCurrentStatus.setVisibility(View.VISIBLE);

                // Determine status
                String status = stationTradingHour.getStatus();
                String currentStatus;

                // Open stations get green text and closed ones red. A status of "6am - 10pm" reads
                // "OPEN: 6am - 10pm" when open; for 24-hour stations the colon is dropped.
                if (stationTradingHour.isOpenNow()) {
                    currentStatus = stationTradingHour.isOpen24Hours() ? String.format("OPEN %s", status) : String.format(Locale.ENGLISH, "OPEN: %s", status);
                    txtCurrentStatus.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    currentStatus = String.format(Locale.ENGLISH, "CLOSED: %s", status);
                    txtCurrentStatus.setTextColor(getResources().getColor(R.color.text_red));
                }
                txtCurrentStatus.setText(currentStatus);
            }
        } else {
            txtCurrentStatus.setVisibility(View.GONE);
        }
    }
}
