/*
 * Holds a row in a station price list. It shows the price, or a "not available" string for
 * alternate stations, plus the name, address, distance to two decimals and brand icon. It sends
 * taps on the arrow area to a map listener and taps on the station area to a details listener. It
 * also shows an open or closed status line built from the station's trading hours.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelStationTradingHour;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelStationDetailItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

import app.ui.list.BaseViewHolder;
import app.ui.list.MapClickListener;
import app.ui.list.StationDetailsClickListener;
import app.util.PelraLixUtils;

import java.util.Locale;

public class ViewPriceItem extends BaseViewHolder {
    @BindView(R.id.txtFuelPrice)
    public TextView txtFuelPrice;
    @BindView(R.id.txtStationName)
    public TextView txtStationName;
    @BindView(R.id.txtStationAddress)
    public TextView txtStationAddress;
    @BindView(R.id.txtDistance)
    public TextView txtDistance;
    @BindView(R.id.txtCurrentStatus)
    public TextView txtCurrentStatus;
    @BindView(R.id.imgStationIcon)
    public ImageView imgStationIcon;
    @BindView(R.id.layoutArrow)
    public LinearLayout layoutArrow;
    @BindView(R.id.layoutStation)
    public LinearLayout layoutStation;


    /**
     * Passed in by the caller instead of taken from the row view, and used for colours and brand
     * icons.
     */
    public Context context;
    public PriceListener listener;

    public ViewPriceItem(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void bind(Object item, int position) {
        ModelStationDetailItem model = (ModelStationDetailItem) item;
        //set tag
        this.itemView.setTag(model);
        //bind views
        if (model.isAlternate()) {
            // Alternate stations show a string resource instead of a number.
            txtFuelPrice.setText(R.string.not_available);
        } else {
            // String.valueOf prints the display price without any number formatting.
            txtFuelPrice.setText(String.valueOf(model.getDisplayPrice()));
        }
        txtStationName.setText(model.getName());
        txtStationAddress.setText(model.getAddress());
        // Rounds to two decimals with a dot, so a distance of 3.456 shows as "3.46km".
        txtDistance.setText(String.format(Locale.ENGLISH, "%.2fkm", model.getDistance()));
        imgStationIcon.setImageDrawable(PelraLixUtils.getBrandIcon(context, model.getBrand()));

        //onclick listeners
        layoutArrow.setOnClickListener(new MapClickListener(ViewPriceItem.this, model));
        // New listeners are created on every bind, so a recycled row acts on the model it now
        // shows.
        layoutStation.setOnClickListener(new StationDetailsClickListener(ViewPriceItem.this, model));

        //show status
        if (model.getTradingHourToday() != null) {
            String statusText = "";
            ModelStationTradingHour tradingHour = model.getTradingHourToday();
            // When the station is open now, a 24-hour station reads "Open 24 hours" and any other
            // shows its closing time, both in green.
            if (tradingHour != null && tradingHour.isOpenNow()) {
                statusText = tradingHour.isOpen24Hours() ? "Open 24 hours" : String.format(Locale.ENGLISH, "OPEN: Closes %s", tradingHour.getEndTime());
                txtCurrentStatus.setTextColor(ContextCompat.getColor(context, R.color.text_green));
            } else {
                // Otherwise, the loop takes the first trading-hour entry whose day equals the
                // model's day, ignoring case, and builds the text from that entry's status.
                for (ModelStationTradingHour modelStationTradingHour : model.getTradingHours()) {
                    if (modelStationTradingHour.getDay().equalsIgnoreCase(model.getDay())) {
                        if (modelStationTradingHour.isOpenNow() && modelStationTradingHour.isOpen24Hours()) {
                            statusText = String.format("OPEN %s", modelStationTradingHour.getStatus());
                        } else if (modelStationTradingHour.isOpenNow() && !modelStationTradingHour.isOpen24Hours()) {
                            statusText = String.format("OPEN: %s", modelStationTradingHour.getStatus());
                        } else if (!modelStationTradingHour.isOpenNow()) {
                            statusText = String.format("CLOSED: %s", modelStationTradingHour.getStatus());
                        }
                        // Stops at the first matching day. If no day matches, statusText stays
                        // empty, but the line is still shown, blank, in red.
                        break;
                    }
                }
                // Red covers this whole branch, including the "OPEN" texts the loop can produce.
                txtCurrentStatus.setTextColor(ContextCompat.getColor(context, R.color.text_red));
            }
            txtCurrentStatus.setText(statusText);
            txtCurrentStatus.setVisibility(View.VISIBLE);
        } else {
            txtCurrentStatus.setVisibility(View.GONE);
        }
    }


    public interface PriceListener {
    }
}
