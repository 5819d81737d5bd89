/*
 * Lists Realm objects through BaseDataAdapter with no header or footer, inflating each row from
 * view_select_fueltype and binding it through a ViewSelectFuelType holder.
 */
package app.pelralix.ui.adapter;

import android.content.Context;
import android.view.View;

import app.ui.list.ModelViewHolder;
import au.gov.pelvedex.onegov.fuelcheckapp.utils.adapters.ViewSelectFuelType;
import au.gov.pelvedex.onegov.fuelchecktas.R;

public class FuelTypeSelectAdapter extends BaseDataAdapter {

    public FuelTypeSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public ModelViewHolder createViewHolder(View itemView, int viewType) {
        // viewType is ignored, since every row is a list item.
        return new ViewSelectFuelType(itemView);
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public boolean hasFooter() {
        return false;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.view_select_fueltype;
    }
}
