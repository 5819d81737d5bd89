/*
 * Adapter for notification threshold rows built from the view_notification_threshold layout, with
 * no header or footer.
 */
package app.pelralix.ui.adapter;

import android.content.Context;
import android.view.View;

import au.gov.pelvedex.onegov.fuelcheckapp.views.ViewThresholdItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.ui.list.ModelViewHolder;

public class ThresholdAdapter extends BaseDataAdapter implements ViewThresholdItem.DeleteListener, ViewThresholdItem.ItemListener{

    /**
     * Kept so that each ViewThresholdItem can be constructed with it.
     */
    public Context context;

    public ThresholdAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public ModelViewHolder createViewHolder(View view, int viewType) {
        ViewThresholdItem viewThresholdItem = new ViewThresholdItem(context, view);
        // Each holder sends its delete and item events back to this adapter, so one adapter
        // instance serves every row it creates.
        viewThresholdItem.deleteListener = this;
        viewThresholdItem.itemListener = this;
        return viewThresholdItem;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.view_notification_threshold;
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public boolean hasFooter() {
        return false;
    }

}
