/*
 * Lists station detail items as price rows; BaseListAdapter builds each row as a ViewPriceItem
 * using the context stored here and sets this adapter as the row's price listener.
 */
package app.pelralix.ui.adapter;

import android.content.Context;

import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelStationDetailItem;
import au.gov.pelvedex.onegov.fuelcheckapp.views.ViewPriceItem;

public class StationDetailAdapter extends BaseListAdapter<ModelStationDetailItem, ViewPriceItem> implements ViewPriceItem.PriceListener  {

    public interface StationDetailCallback {
    }

    public StationDetailCallback stationDetailCallback;

    public Context context;

    public StationDetailAdapter(Context context) {
        super(context);
        this.context = context;
    }

}
