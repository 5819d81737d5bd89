/*
 * Wires StationDetailsActivity to its layout. The constructor looks up each view, stores it in the
 * activity's fields, and attaches debounced click listeners for sharing, the trading-hours status,
 * navigation, mismatch reporting and favourites. Required lookups fail when their view is missing,
 * while imgStationIcon may come back null. unbind reverses all of this by nulling those fields and
 * detaching the listeners, and it may run only once per binding.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.stationdetails;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.BaseActivity_ViewBinding;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StationDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind; a second unbind finds it null and throws.
     */
    public StationDetailsActivity target;

    /**
     * Each clickable view is kept so that unbind can remove its listener.
     */
    public View viewNavigate;

    public View viewShare;

    public View viewPriceMismatch;

    public View viewStatus;

    public View viewAddFavourite;

    public StationDetailsActivity_ViewBinding(StationDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Required lookups throw when the view is missing, naming the field in the message.
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field \'txtAddress\'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field \'txtName\'", TextView.class);
        target.txtAddToFavourite = Utils.findRequiredViewAsType(source, R.id.txtAddToFavourite, "field \'txtAddToFavourite\'", TextView.class);
        target.imgIsFavourite = Utils.findRequiredViewAsType(source, R.id.imgIsFavourite, "field \'imgIsFavourite\'", ImageView.class);
        target.layoutPrices = Utils.findRequiredViewAsType(source, R.id.layoutPrices, "field \'layoutPrices\'", LinearLayout.class);
        target.layoutTradingHours = Utils.findRequiredViewAsType(source, R.id.layoutTradingHours, "field \'layoutTradingHours\'", LinearLayout.class);
        target.layoutFavPrice = Utils.findRequiredViewAsType(source, R.id.layoutFavPrice, "field \'layoutFavPrice\'", RelativeLayout.class);
        target.txtFavFuelPrice = Utils.findRequiredViewAsType(source, R.id.txtFavFuelPrice, "field \'txtFavFuelPrice\'", TextView.class);
        target.txtFuelType = Utils.findRequiredViewAsType(source, R.id.txtFuelType, "field \'txtFuelType\'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgShare, "field \'imgShare\' and method \'onShareClicked\'");
        target.imgShare = Utils.castView(view, R.id.imgShare, "field \'imgShare\'", ImageView.class);
        viewShare = view;

        // Share runs 500 ms after the click, on the main thread, and captures layoutRoot rather
        // than the share icon. layoutRoot is read at click time, after the constructor has bound
        // it further down; if it is null, nothing happens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                View layoutRoot = target.layoutRoot;
                if (layoutRoot != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        target.onShareClicked(layoutRoot);
                    }, 500);


                }


            }
        });
        // Tapping the status line toggles the trading-hours list.
        view = Utils.findRequiredView(source, R.id.txtStatus, "field \'txtStatus\' and method \'onClickTradingHours\'");

        target.txtStatus = Utils.castView(view, R.id.txtStatus, "field \'txtStatus\'", TextView.class);
        viewStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickTradingHours();
            }
        });
        target.imgIndicator = Utils.findRequiredViewAsType(source, R.id.imgIndicator, "field \'imgIndicator\'", ImageView.class);
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field \'layoutRoot\'", LinearLayout.class);
        // Looked up without the required check, so a layout lacking the icon leaves the field
        // null, which bindStation allows for.
        target.imgStationIcon = Utils.castView(source.findViewById(R.id.imgStationIcon), R.id.imgStationIcon, "field \'imgStationIcon\'", ImageView.class);
        target.layoutTradingHoursRoot = Utils.findRequiredViewAsType(source, R.id.layoutTradingHoursRoot, "field \'layoutTradingHoursRoot\'", RelativeLayout.class);
        // The navigate, mismatch and favourite areas bind only a listener; the activity keeps no
        // field for them.
        view = Utils.findRequiredView(source, R.id.layoutNavigate, "method \'navigate\'");
        viewNavigate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.navigate();
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutPriceMismatch, "method \'reportMismatch\'");
        viewPriceMismatch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.reportMismatch();
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutAddFavourite, "method \'addFavourite\'");
        viewAddFavourite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addFavourite();
            }
        });
    }

    /**
     * Clears target first, so a repeated call throws instead of nulling the fields twice; the base
     * bindings are released last.
     */
    @Override
    public void unbind() {
        StationDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtAddress = null;
        target.txtName = null;
        target.txtAddToFavourite = null;
        target.imgIsFavourite = null;
        target.layoutPrices = null;
        target.layoutTradingHours = null;
        target.layoutFavPrice = null;
        target.txtFavFuelPrice = null;
        target.txtFuelType = null;
        target.imgShare = null;
        target.txtStatus = null;
        target.imgIndicator = null;
        target.layoutRoot = null;
        target.imgStationIcon = null;
        target.layoutTradingHoursRoot = null;

        // Detaching the listeners drops the references their anonymous classes hold to the
        // activity.
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewStatus.setOnClickListener(null);
        viewStatus = null;
        viewNavigate.setOnClickListener(null);
        viewNavigate = null;
        viewPriceMismatch.setOnClickListener(null);
        viewPriceMismatch = null;
        viewAddFavourite.setOnClickListener(null);
        viewAddFavourite = null;

        super.unbind();
    }
}
