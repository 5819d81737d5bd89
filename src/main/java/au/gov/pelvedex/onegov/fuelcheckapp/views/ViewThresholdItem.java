/*
 * Shows one saved price-drop threshold as a list row with its price and fuel type, and keeps the
 * bound threshold in value so the delete area wired by the binding class removes that exact
 * record. A tap on the row goes to a click listener built from this holder and the item. The
 * delete action runs only once deleteListener has been assigned from outside.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelThresholdValue;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

import app.ui.list.ModelViewHolder;
import app.ui.list.ThresholdClickListener;
import io.realm.RealmObject;

public class ViewThresholdItem extends ModelViewHolder {

    public interface ItemListener {
    }

    public interface DeleteListener {
    }

    @BindView(R.id.etxtPriceDropValue)
    public TextView etxtPriceDropValue;

    @BindView(R.id.txtFuelType)
    public TextView txtFuelType;

    @BindView(R.id.layoutDeleteThreshold)
    public FrameLayout layoutDeleteThreshold;

    /**
     * Replaced on every bind, so after recycling it points to the threshold the row now shows.
     */
    public ModelThresholdValue value;

    /**
     * The delete handler casts this to the threshold adapter, so only that adapter type may be
     * assigned here.
     */
    public DeleteListener deleteListener;
    public ItemListener itemListener;

    @Override
    public void initViews() {

    }


    public ViewThresholdItem(Context context, View itemView) {
        super(itemView);
    }


    @Override
    public void bind(RealmObject model, int position) {

        ModelThresholdValue item = (ModelThresholdValue) model;
        itemView.setTag(item);

        this.value = item;

        // Set the Item Price Value
        if (!TextUtils.isEmpty(String.valueOf(item.getPrice()))) {
            etxtPriceDropValue.setText(String.valueOf(item.getPrice()));
        }

        // Set the Fuel Type Value
        if (!TextUtils.isEmpty(item.getFuelTypeId())) {
            txtFuelType.setText(String.format("%s (%s)", item.getFuelTypeObject(item).getName(), item.getFuelTypeObject(item).getCode()));
        }

        // Set the item click listener
        itemView.setOnClickListener(new ThresholdClickListener(ViewThresholdItem.this, item));

    }
}
