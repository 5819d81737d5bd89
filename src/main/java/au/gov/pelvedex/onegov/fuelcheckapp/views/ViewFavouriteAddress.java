/*
 * Holds a row for a saved address. It shows the address name and text and tags the row view with
 * the model, so code holding the view can get the model back.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.views;

import android.view.View;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelFavouriteAddress;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

import app.ui.list.ModelViewHolder;

public class ViewFavouriteAddress extends ModelViewHolder<ModelFavouriteAddress> {

    /**
     * Bound to the txtStationName and txtStationAddress ids despite the field names, so the
     * inflated layout must contain those ids.
     */
    @BindView(R.id.txtStationName)
    public TextView txtFavouriteAddressName;
    @BindView(R.id.txtStationAddress)
    public TextView txtFavouriteAddress;

    public ViewFavouriteAddress(View itemView) {
        super(itemView);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void bind(ModelFavouriteAddress model, int position) {
        //set tag
        this.itemView.setTag(model);
        //bind UI
        txtFavouriteAddressName.setText(model.getName());
        txtFavouriteAddress.setText(model.getAddress());
    }
}
