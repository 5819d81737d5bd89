/*
 * Holds a row for a favourite station. It follows the favourite to its station record and fills
 * the name, address and brand icon from that record, and the price from the favourite itself. When
 * the station or its brand is missing, it clears all four views.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteStation;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

import app.util.PelraLixUtils;
import app.ui.list.ModelViewHolder;

public class ViewFavouriteStationItem extends ModelViewHolder<ModelFavouriteStation> {
    @BindView(R.id.txtFuelPrice)
    public TextView txtFuelPrice;
    @BindView(R.id.txtStationName)
    public TextView txtStationName;
    @BindView(R.id.txtStationAddress)
    public TextView txtStationAddress;
    @BindView(R.id.imgStationIcon)
    public ImageView imgStationIcon;

    /**
     * Taken from the row view in the constructor and used only to look up brand icons.
     */
    public Context context;

    public ViewFavouriteStationItem(View v) {
        super(v);
        this.context = v.getContext();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void bind(ModelFavouriteStation model, int position) {
        //set tag
        this.itemView.setTag(model);
        //bind views if not null
        ModelStationItem station = model.getStationObject();
        // The views are filled only when both the station and its brand exist, and emptied otherwise,
        // so a recycled row keeps nothing it showed before.
        if (station != null && station.getBrand() != null) {
            // A null or empty name shows as an empty string; the address and price lines below
            // follow the same rule.
            txtStationName.setText(station.getName() != null && !station.getName().isEmpty() ? station.getName() : "");
            txtStationAddress.setText(station.getAddress() != null && !station.getAddress().isEmpty() ? station.getAddress() : "");
            // The brand icon is set as the view's background, not its image source, which is why
            // the else branch clears it with setBackground(null).
            imgStationIcon.setBackground(PelraLixUtils.getBrandIcon(context, station.getBrand()));
            // The price comes from the favourite model, not from the station record.
            txtFuelPrice.setText(model.getDisplayprice() != null && !model.getDisplayprice().isEmpty() ? model.getDisplayprice() : "");
        } else {
            txtStationName.setText("");
            txtStationAddress.setText("");
            // A null background removes the brand icon left over from the previous model.
            imgStationIcon.setBackground(null);
            txtFuelPrice.setText("");
        }
    }
}
