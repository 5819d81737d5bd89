/*
 * Backs a fuel type spinner from a Realm result: the closed spinner uses
 * view_spinner_item_selected, the drop-down uses view_spinner_item, and both show each fuel type
 * as its name followed by its code in brackets.
 */
package app.pelralix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelFuelTypeItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import io.realm.RealmResults;

public class FuelTypeSpinnerAdapter extends ArrayAdapter {

    public Context context;

    /**
     * Holds the same result as fuelTypes; counts and item lookups read this field, while the row
     * text reads fuelTypes.
     */
    public RealmResults items;

    public RealmResults<ModelFuelTypeItem> fuelTypes;

    public FuelTypeSpinnerAdapter(Context context, int resource, RealmResults<ModelFuelTypeItem> fuelTypes) {
        super(context, resource, fuelTypes);
        this.context = context;
        this.items = fuelTypes;
        this.fuelTypes = fuelTypes;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item ID.
        return i;
    }

    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {

        View row = convertView;

        TextView name;

        // convertView is reused when given, so a layout is inflated only for new rows.
        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            row = inflater.inflate(R.layout.view_spinner_item, parent, false);
        }

        name = row.findViewById(R.id.txtSpinnerItem);

        // For example, a name of Diesel with code DL reads "Diesel (DL)".
        name.setText(String.format("%s (%s)", fuelTypes.get(position).getName(), fuelTypes.get(position).getCode()));

        return name;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View row = convertView;

        TextView name;

        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            row = inflater.inflate(R.layout.view_spinner_item_selected, parent, false);
        }

        name = row.findViewById(R.id.txtSpinnerItem);

        name.setText(String.format("%s (%s)", fuelTypes.get(position).getName(), fuelTypes.get(position).getCode()));
        return name;
    }
}
