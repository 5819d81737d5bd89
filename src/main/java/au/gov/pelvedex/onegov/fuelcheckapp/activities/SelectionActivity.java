/*
 * Lets the user pick a fuel type from a spinner filled with active fuel types, sorted by display
 * order. An activity-level Realm stays open while the spinner's adapter uses those results and is
 * closed in onDestroy. Each selection looks up the matching record by code and stores it in
 * selectedFuelType, where the binding's Start handler reads it.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.activities;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelFuelTypeItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

import app.pelralix.ui.adapter.FuelTypeSpinnerAdapter;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class SelectionActivity extends BaseActivity {
    @BindView(R.id.spinnerFuelType)
    public Spinner spinnerFuelType;

    public ModelFuelTypeItem selectedFuelType;

    public Realm realm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_selection;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must stay open for as long as the adapter shows fuelTypes; onDestroy closes it.
        realm = Realm.getInstance(Realm.getDefaultConfiguration());

        RealmResults<ModelFuelTypeItem> fuelTypes = realm.where(ModelFuelTypeItem.class)
                .equalTo("isactive", true)
                .sort("displayorder", Sort.ASCENDING)
                .findAll();

        FuelTypeSpinnerAdapter adapter = new FuelTypeSpinnerAdapter(this, R.layout.view_spinner_item, fuelTypes);

        spinnerFuelType.setAdapter(adapter);

        // Selects the third entry in display order before the listener is attached.
        spinnerFuelType.setSelection(2);

        // Tints the spinner background with the primary colour.
        spinnerFuelType.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);

        spinnerFuelType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
                // The record is found again by the code at the chosen position rather than taken
                // from the adapter's result list.
                selectedFuelType = realm.where(ModelFuelTypeItem.class)
                        .equalTo("code", fuelTypes.get(position).getCode())
                        .findFirst();
                realm.close();
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // Null when onCreate never reached the Realm call.
        if (realm != null) {
            realm.close();
        }
        super.onDestroy();
    }
}
