/*
 * Click handler that launches StationDetailsActivity for the row's station. It starts the activity
 * from the row's context and passes the station id in the extras.
 */
package app.ui.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelStationDetailItem;
import au.gov.pelvedex.onegov.fuelcheckapp.stationdetails.StationDetailsActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.views.ViewPriceItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

/**
 * Opens the details screen of the station of a list row.
 */
public class StationDetailsClickListener implements View.OnClickListener {

    public final ViewPriceItem holder;
    public final ModelStationDetailItem item;

    public StationDetailsClickListener(ViewPriceItem holder, ModelStationDetailItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(holder.context, StationDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The key is the STATION_CODE resource id turned into a string, so the details screen must
        // read it with that same key; the value is the station's int id.
        bundle.putInt(String.valueOf(R.id.STATION_CODE), item.getServiceStationId());
        intent.putExtras(bundle);
        holder.context.startActivity(intent);
    }
}
