/*
 * Shows one entry of the cheapest-price list: price, station name, address, brand icon and, when
 * enabled, distance. bind reads the station from the model; a missing or invalid station blanks
 * the row, otherwise it fills the views and makes the row open station details. The listener must
 * be a TopPriceAdapter whose own listener is a FragmentTop3, because the click handler casts both
 * before starting the details activity.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentTop3;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelTopPriceItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;
import au.gov.pelvedex.onegov.fuelcheckapp.stationdetails.StationDetailsActivity;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

import app.pelralix.ui.adapter.TopPriceAdapter;
import app.ui.list.BaseViewHolder;
import app.util.PelraLixUtils;

import java.util.Locale;

public class ViewTopPriceItem extends BaseViewHolder<ModelTopPriceItem> {

    public interface TopPriceListener {
    }

    @BindView(R.id.layoutTop3)
    public ConstraintLayout layoutTop3;

    @BindView(R.id.txtFuelPrice)
    public TextView txtFuelPrice;

    @BindView(R.id.imgStationIcon)
    public ImageView imgStationIcon;

    @BindView(R.id.txtStationName)
    public TextView txtStationName;

    @BindView(R.id.txtStationAddress)
    public TextView txtStationAddress;

    @BindView(R.id.txtDistance)
    public TextView txtDistance;

    @BindView(R.id.layoutArrow)
    public LinearLayout layoutArrow;


    public TopPriceListener listener;

    @Override
    public void initViews() {
    }

    /**
     * Fixed per holder at construction; decides whether bind shows the arrow area and the distance
     * text.
     */
    public boolean showDistance;

    public ViewTopPriceItem(View itemView, boolean showDistance) {
        super(itemView);
        this.showDistance = showDistance;
    }

    @Override
    public void bind(final ModelTopPriceItem model, int position) {

        itemView.setTag(model);
        final ModelStationItem station = model.getStationItem();

        if (station == null || !station.isValid()) {
            // Cleared, so a recycled row keeps nothing of the item it showed before
            layoutTop3.setOnClickListener(null);
            txtFuelPrice.setText("");
            txtStationAddress.setText("");
            txtStationName.setText("");
            txtDistance.setText("");
            imgStationIcon.setImageDrawable(null);
            // Returning here leaves the arrow area's visibility as the previous bind set it.
            return;
        }

        layoutTop3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read when tapped rather than when bound, so the adapter's listener may be
                // assigned later; if it is null the tap does nothing.
                TopPriceAdapter.Listener stationSelectListener = ((TopPriceAdapter) listener).listener;
                if (stationSelectListener != null) {
                    // Open the details screen of the selected station
                    FragmentTop3 fragment = (FragmentTop3) stationSelectListener;
                    Intent intent = new Intent(fragment.getActivity(), StationDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // The key is the resource id written as a decimal string, so the details
                    // screen must read the station code with that same key.
                    bundle.putInt(String.valueOf(R.id.STATION_CODE), model.getStationCode());
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                }
            }
        });

        if (!showDistance) {
            // INVISIBLE rather than GONE keeps the arrow's space, so rows line up whether or not
            // distance is shown; the distance text is not updated in this branch.
            layoutArrow.setVisibility(View.INVISIBLE);
        } else {
            layoutArrow.setVisibility(View.VISIBLE);
            // Locale.ENGLISH fixes the decimal point, and one decimal place rounds, so a distance
            // of 2.46 shows as 2.5 km.
            txtDistance.setText(String.format(Locale.ENGLISH,"%.1f km", model.getDistance()));
        }

        // String.valueOf prints the price as it is, with no currency sign or fixed number of
        // decimals.
        txtFuelPrice.setText(String.valueOf(model.getPrice()));
        txtStationAddress.setText(station.getAddress());
        txtStationName.setText(station.getName());
        imgStationIcon.setImageDrawable(PelraLixUtils.getBrandIcon(itemView.getContext(), station.getBrand()));

    }
}
