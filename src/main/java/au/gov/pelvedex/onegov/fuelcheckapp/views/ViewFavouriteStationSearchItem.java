/*
 * Holds a row in a station search list. It shows the station's name and address and tags the row
 * view with the model for later lookup.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.views;

import android.view.View;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

import app.ui.list.ModelViewHolder;

import io.realm.RealmObject;

public class ViewFavouriteStationSearchItem extends ModelViewHolder {

    @BindView(R.id.txtStationName)
    public TextView txtStationName;
    @BindView(R.id.txtStationAddress)
    public TextView txtStationAddress;

    public ViewFavouriteStationSearchItem(View itemView) {
        super(itemView);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void bind(RealmObject model, int position) {
        //set tag
        this.itemView.setTag(model);
        //bind UI
        txtStationName.setText(((ModelStationItem) model).getName());
        // Both casts assume a station item; any other RealmObject throws ClassCastException.
        txtStationAddress.setText(((ModelStationItem) model).getAddress());
    }
}
