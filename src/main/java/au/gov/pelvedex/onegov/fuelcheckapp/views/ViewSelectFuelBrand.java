/*
 * Shows one fuel brand as a list row: its description as text and a brand icon looked up from that
 * same description. The binding class fills the view fields first, and bind casts every model to a
 * brand item, so the list feeding this holder must hold only brand items.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelBrandItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

import app.ui.list.ModelViewHolder;
import app.util.PelraLixUtils;
import io.realm.RealmObject;

public class ViewSelectFuelBrand extends ModelViewHolder {

    @BindView(R.id.txtFuelTypeName)
    public TextView txtFuelTypeName;

    @BindView(R.id.imgSelected)
    public ImageView imgSelected;

    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    public final Context context;

    public ViewSelectFuelBrand(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @Override
    public void initViews() {

    }

    public boolean selected = false;

    @Override
    public void bind(RealmObject model, int position) {

        ModelBrandItem brand = (ModelBrandItem) model;
        itemView.setTag(brand);

        // Formatting with %s turns a null description into the text null instead of throwing.
        txtFuelTypeName.setText(String.format("%s", brand.getDescription()));

        imgIcon.setVisibility(View.VISIBLE);

        // Without a context the icon keeps whatever drawable it already had.
        if (context != null) {
            imgIcon.setImageDrawable(PelraLixUtils.getBrandIcon(context, brand.getDescription()));
        }
    }
}
