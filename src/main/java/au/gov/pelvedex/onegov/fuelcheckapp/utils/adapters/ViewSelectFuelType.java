/*
 * Holds a row in a fuel-type list: it shows the fuel type's name with its code in brackets and
 * ticks the row when it matches the saved favourite fuel type.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.utils.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelFuelTypeItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

import io.realm.RealmObject;

import app.ui.list.ModelViewHolder;

public class ViewSelectFuelType extends ModelViewHolder {

  @BindView(R.id.txtFuelTypeName)
  public TextView txtFuelTypeName;
  @BindView(R.id.imgSelected)
  public ImageView imgSelected;
  @BindView(R.id.imgIcon)
  public ImageView imgIcon;

  /**
   * Rewritten on each bind, so it reflects the model bound most recently.
   */
  public boolean selected = false;

  public ViewSelectFuelType(View itemView) {
    super(itemView);
  }

  @Override
  public void initViews() {
  }

  @Override
  public void bind(RealmObject model, int position) {
    // The cast assumes the list holds only fuel types; any other RealmObject throws
    // ClassCastException.
    ModelFuelTypeItem fuelType = (ModelFuelTypeItem) model;
    //set tag
    itemView.setTag(fuelType);
    //bind views
    txtFuelTypeName.setText(String.format("%s (%s)", fuelType.getName(), fuelType.getCode()));
    //check selected
    ModelFuelTypeItem favFuelType = AppSettings.getFavFuelType();
    // Compares ids as text, so two different objects for the same fuel type still match. When no
    // favourite is saved, no row is ticked.
    selected = favFuelType != null && favFuelType.getId().contentEquals(fuelType.getId());
    // INVISIBLE keeps the tick's space, so names line up whether or not a row is ticked.
    imgSelected.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    // GONE hides the icon and also removes its space, on every bind.
    imgIcon.setVisibility(View.GONE);
  }
}
