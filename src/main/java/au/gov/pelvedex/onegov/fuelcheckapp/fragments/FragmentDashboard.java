/*
 * Shows fuel price trends for the favourite fuel type. When a location result arrives,
 * loadPriceTrends requests trends off the main thread. On the main thread, updateSummary fills the
 * daily and weekly figures, and setupChart sorts the average prices into week, month and year
 * lists and draws one of them. The period field starts at WEEK in onViewCreated and changes on the
 * three frequency taps; it picks which list updateChart plots, which x-axis label formatter reads
 * that list, and which variance average shows above the chart. Other taps open a comparison page,
 * a top-three list or a fuel-type dialog, or share a picture of the layout.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelAveragePriceItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelPriceRequest;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelTrendList;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelVarianceItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;

import app.fragment.handlers.BaseLocationFragment;
import app.fragment.handlers.DashboardFuelTypeListener;
import app.fragment.handlers.FuelTypeSelectionDialog;
import app.fragment.handlers.TrendListExtractor;
import app.fragment.handlers.WebPageFragment;
import app.util.PelraLixUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentDashboard extends BaseLocationFragment {

    /**
     * Average price points for each period, replaced by setupChart on every response. The label
     * formatters index into these lists, so they must keep the same order as the chart entries
     * built from them.
     */
    public List<ModelAveragePriceItem> weeklyPrices = new ArrayList<>();
    public List<ModelAveragePriceItem> monthlyPrices = new ArrayList<>();
    public List<ModelAveragePriceItem> yearlyPrices = new ArrayList<>();
    /**
     * Variance summaries from the last response. updateSummary reads the DAY and WEEK entries, and
     * updateChart later picks the entry that matches the selected period to set the chart average.
     */
    public List<ModelVarianceItem> varianceItems = new ArrayList<>();
    /**
     * The running trends request, kept so onDestroy can cancel it. It is replaced on each
     * loadPriceTrends call.
     */
    public Subscription subscription;
    /**
     * Location from the latest onLocationResult; while it is null, requests go out without
     * coordinates.
     */
    public Location lastLocation;

    public XAxis xAxis;
    public YAxis yAxis;

    /**
     * Each label is compared with equals against the period strings in price and variance items,
     * so an item is picked only when the strings match exactly. The label is also sent as the
     * frequency value in the comparison page query.
     */
    public enum Period {
        DAY("Day"),
        WEEK("Week"),
        MONTH("Month"),
        YEAR("Year");

        Period(String text) {
            label = text;
        }

        public String label;
    }

    /**
     * The selected period. It is null until onViewCreated sets WEEK, and updateChart switches on
     * it, so it must be set before any chart update.
     */
    public Period period;

    @BindView(R.id.chartTrend) public LineChart chartTrend;
    @BindView(R.id.txtTitlePriceRange) public TextView txtTitlePriceRange;
    @BindView(R.id.txtFrequencyWeek) public TextView txtFrequencyWeek;
    @BindView(R.id.txtFrequencyMonth) public TextView txtFrequencyMonth;
    @BindView(R.id.txtFrequencyYear) public TextView txtFrequencyYear;
    @BindView(R.id.txtLowest) public TextView txtLowest;
    @BindView(R.id.txtHighest) public TextView txtHighest;
    @BindView(R.id.txtRange) public TextView txtRange;
    @BindView(R.id.txtAverage) public TextView txtAverage;
    @BindView(R.id.txtAverageChange) public TextView txtAverageChange;
    @BindView(R.id.txtChartAverage) public TextView txtChartAverage;
    @BindView(R.id.txtCheapestDay) public TextView txtCheapestDay;
    @BindView(R.id.txtCheapestDescription) public TextView txtCheapestDescription;
    @BindView(R.id.txtChartDescription) public TextView txtChartDescription;
    @BindView(R.id.imgShare) public ImageView imgShare;
    @BindView(R.id.parentLayout) public LinearLayout parentLayout;

    /**
     * Turns an x value into the captured date of the weekly item at that index, with fractions cut
     * off (2.7 reads index 2). With seven items, an x of 7 or -1 gives an empty label instead of
     * an index error.
     */
    public ValueFormatter weekLabelFormatter = new IndexAxisValueFormatter() {
        public String getAxisLabel(float value, AxisBase axis) {
            return (value > -1 && value < weeklyPrices.size()) ? weeklyPrices.get((int) value).getCapturedDate() : "";
        }
    };

    public ValueFormatter monthLabelFormatter = new IndexAxisValueFormatter() {
        public String getAxisLabel(float value, AxisBase axis) {
            return (value > -1 && value < monthlyPrices.size()) ? monthlyPrices.get((int) value).getCapturedDate() : "";
        }
    };

    /**
     * Does the same index lookup as the weekly formatter, but shows the display form of the
     * captured date for yearly items.
     */
    public ValueFormatter yearLabelFormatter = new IndexAxisValueFormatter() {
        public String getAxisLabel(float value, AxisBase axis) {
            return (value > -1 && value < yearlyPrices.size()) ? yearlyPrices.get((int) value).getDisplayCaptured() : "";
        }
    };

    /**
     * Prints y-axis prices to one decimal in English format, so 145.37 shows as 145.4 and the
     * decimal mark is always a point.
     */
    public ValueFormatter priceFormatter = new IndexAxisValueFormatter() {
        public String getFormattedValue(float value) {
            return String.format(Locale.ENGLISH, "%.1f", value);
        }
    };

    /**
     * Each frequency tap sets the period and redraws from the lists already loaded; no new request
     * is made.
     */
    @OnClick(R.id.txtFrequencyWeek)
    void updateWeeklyChart() {
        period = Period.WEEK;
        updateChart();
    }

    @OnClick(R.id.txtFrequencyMonth)
    void updateMonthlyChart() {
        period = Period.MONTH;
        updateChart();
    }

    @OnClick(R.id.txtFrequencyYear)
    void updateYearlyChart() {
        period = Period.YEAR;
        updateChart();
    }

    /**
     * Opens the comparison page inside the app, passing the favourite fuel type code and the
     * selected period label as query values.
     */
    @OnClick(R.id.txtSeeComparison)
    public void showComparison() {
        WebPageFragment webPageFragment = new WebPageFragment();
        webPageFragment.url = String.format("https://pelralix.tas.gov.au/app/FuelPrice/Trend?fuelTypeCode=%s&display=compare&frequency=%s&hideNavBar=true&device=android",
                AppSettings.getFavFuelTypeStr(), period.label
        );
        webPageFragment.title = "Fuel Type Comparison";
        this.getMainActivity().addFragment(webPageFragment, null, true);
    }

    /**
     * Draws the whole trends layout into an ARGB_8888 bitmap at its current size and saves it as
     * "trends" in the share directory. It then shares the file with a short text and records a
     * share event.
     */
    @OnClick(R.id.imgShare)
    void shareTrends() {
        Bitmap bitmap = Bitmap.createBitmap(parentLayout.getWidth(), parentLayout.getHeight(), Bitmap.Config.ARGB_8888);
        parentLayout.draw(new Canvas(bitmap));
        File file = PelraLixUtils.saveBitmap(bitmap, "trends", PelraLixUtils.getShareDir(requireActivity()));
        PelraLixUtils.shareImage(getMainActivity(), file,
                String.format(Locale.ENGLISH, "Check out the latest fuel trends \n\n %s/FuelPrice/Trend",
                        "https://pelralix.tas.gov.au/app"));
        PelraLixUtils.trackEvent("Share", "Shared", "Trends");
    }

    @OnClick(R.id.txtSeeMore)
    public void showTop3() {
        FragmentTop3 fragmentTop3 = new FragmentTop3();
        getMainActivity().addFragment(fragmentTop3, null, true);
    }

    /**
     * Opens the fuel-type picker. Its listener is built with this fragment.
     */
    @OnClick(R.id.title)
    void onClickTitle() {
        FuelTypeSelectionDialog dialog = new FuelTypeSelectionDialog();
        dialog.listener = new DashboardFuelTypeListener(this);
        dialog.show(getMainActivity().getSupportFragmentManager(), "");
    }

    /**
     * Cancels a pending trends request so its callbacks don't reach views after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * Builds the request from the favourite fuel type and, when a location is known, its latitude
     * and longitude as decimal strings. The call runs on a new thread, and results come back on
     * the main thread. There TrendListExtractor maps each result to a trend list, which goes first
     * to updateSummary and then to setupChart. An error shows an API error and hides loading, and
     * completion also hides loading. The empty subscriber callbacks stop RxJava from rethrowing an
     * error that doOnError has already handled.
     */
    public final void loadPriceTrends() {
        ModelPriceRequest req = new ModelPriceRequest();
        req.setFueltype(AppSettings.getFavFuelTypeStr());
        if (lastLocation != null) {
            req.latitude = Double.toString(lastLocation.getLatitude());
            req.longitude = Double.toString(lastLocation.getLongitude());
        }

        showLoading(true);

        // Subscribing and unsubscribing both run on this one new-thread scheduler.
        Scheduler ioScheduler = Schedulers.newThread();
        subscription = PelraLixApplication.getApi()
                .getAppTrends(req)
                .subscribeOn(ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(ioScheduler)
                .map(TrendListExtractor.INSTANCE)
                .doOnNext(this::updateSummary)
                .doOnNext(this::setupChart)
                .doOnError(error -> {
                    PelraLixUtils.showApiError(error, requireActivity());
                    showLoading(false);
                }).doOnCompleted(() -> {
                    showLoading(false);
                }).subscribe(next -> { }, error -> { });
    }

    /**
     * Saves the variance items for later period switches. The DAY entry fills price, signed
     * change, low, high and range; the WEEK entry fills the cheapest day. Entries for other
     * periods are skipped, and if a period appears twice, the later entry's values are the ones
     * left showing.
     */
    public void updateSummary(ModelTrendList modelTrendList) {
        varianceItems = modelTrendList.getVarianceItems();
        for(ModelVarianceItem variance: varianceItems) {
            if (variance.getPeriod().equals(Period.DAY.label)) {
                txtAverage.setText(String.valueOf(variance.getPrice()));

                // A change of zero or more gets an explicit plus sign: 1.234 shows "+1.23 cents"
                // and -0.5 shows "-0.50 cents".
                txtAverageChange.setText(String.format(
                        Locale.ENGLISH,
                        variance.getVariance() >= 0.0 ? "+%.2f cents" : "%.2f cents",
                        variance.getVariance()
                ));

                // Zero counts as a rise and gets the up arrow, to match the plus sign above.
                if (variance.getVariance() >= 0.0) {
                    txtAverageChange.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(requireActivity(), R.drawable.small_contextual_up),
                            null, null, null);
                } else {
                    txtAverageChange.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(requireActivity(), R.drawable.small_contextual_down),
                            null, null, null);
                }

                txtLowest.setText(String.format(Locale.ENGLISH, "%.1f", variance.getMinimumPrice()));
                txtHighest.setText(String.format(Locale.ENGLISH, "%.1f", variance.getMaximumPrice()));

                // Range is maximum minus minimum; for example, 159.9 and 149.4 give "10.5c".
                double range = variance.getMaximumPrice() - variance.getMinimumPrice();
                txtRange.setText(String.format(Locale.ENGLISH, "%.1fc", range));

            } else if (variance.getPeriod().equals(Period.WEEK.label)) {
                txtCheapestDay.setText(String.valueOf(variance.getMinDay()));
                txtCheapestDescription.setText(R.string.last_7_days);
            }
        }
    }

    /**
     * Sets up the axes: x labels at the bottom in white with a step of one, and only the left y
     * axis, with grid lines and one-decimal prices. Description and legend are turned off. The
     * three period lists are then rebuilt from the response before the selected period is drawn
     * and the share button is shown.
     */
    public void setupChart(ModelTrendList modelTrendList) {
        xAxis = chartTrend.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.white));
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1);

        yAxis = chartTrend.getAxisLeft();
        yAxis.setTextColor(getResources().getColor(R.color.white));
        yAxis.setDrawGridLines(true);
        yAxis.setValueFormatter(priceFormatter);

        YAxis yAxisRight = chartTrend.getAxisRight();
        yAxisRight.setEnabled(false); //disable right y-axis labels

        Description desc = chartTrend.getDescription();
        desc.setEnabled(false);
        Legend legend = chartTrend.getLegend();
        legend.setEnabled(false);

        chartTrend.setDescription(desc);
        chartTrend.setPinchZoom(false);

        // New lists are made rather than cleared, so the formatters never see items from an
        // earlier response. Items whose period is not Week, Month or Year are dropped.
        weeklyPrices = new ArrayList<>();
        monthlyPrices = new ArrayList<>();
        yearlyPrices = new ArrayList<>();

        for(ModelAveragePriceItem price: modelTrendList.getAveragePriceItems()) {
            if (price.getPeriod().equals(Period.WEEK.label)) {
                weeklyPrices.add(price);
            } else if (price.getPeriod().equals(Period.MONTH.label)) {
                monthlyPrices.add(price);
            } else if (price.getPeriod().equals(Period.YEAR.label)) {
                yearlyPrices.add(price);
            }
        }

        updateChart();

        if (imgShare != null)
            imgShare.setVisibility(View.VISIBLE);

        showLoading(false);
    }

    /**
     * Marks the active frequency tab and shows the average of the first variance item for the
     * selected period; if none matches, the previous text stays. It then plots one entry per
     * price. DAY takes the default branch and plots weekly data.
     */
    public final void updateChart() {

        txtFrequencyWeek.setActivated(period == Period.WEEK);
        txtFrequencyMonth.setActivated(period == Period.MONTH);
        txtFrequencyYear.setActivated(period == Period.YEAR);

        for (ModelVarianceItem item : varianceItems) {
            if (item.getPeriod().equals(period.label)) {
                txtChartAverage.setText(String.format(Locale.ENGLISH, " %.1f", item.getPrice()));
                break;
            }
        }

        List<Entry> pricesByType = new ArrayList<>();

        // Each entry's x is its list index, so the third monthly price sits at x=2, and
        // monthLabelFormatter turns x=2 back into that item's captured date.
        switch (period) {
            case MONTH:
                txtChartDescription.setText(String.format(Locale.ENGLISH, "%s", "28 Day Avg"));
                for (int i = 0; i < monthlyPrices.size(); i++) {
                    pricesByType.add(new Entry(i, monthlyPrices.get(i).getPrice()));
                }

                chartTrend.getXAxis().setLabelCount(monthlyPrices.size(), false);
                break;
            case YEAR:
                txtChartDescription.setText(String.format(Locale.ENGLISH, "%s", "12 Month Avg"));
                for (int i = 0; i < yearlyPrices.size(); i++) {
                    pricesByType.add(new Entry(i, yearlyPrices.get(i).getPrice()));
                }

                chartTrend.getXAxis().setLabelCount(yearlyPrices.size(), false);
                break;
            default:
                txtChartDescription.setText(String.format(Locale.ENGLISH, "%s", "7 Day Avg"));
                for (int i = 0; i < weeklyPrices.size(); i++) {
                    pricesByType.add(new Entry(i, weeklyPrices.get(i).getPrice()));
                }

                chartTrend.getXAxis().setLabelCount(weeklyPrices.size(), false);
                break;
        }

        LineDataSet lineDataSet = new LineDataSet(pricesByType, "Price");
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawValues(false);
        lineDataSet.setValueTextColor(ContextCompat.getColor(requireActivity(), R.color.white));

        LineData data = new LineData(lineDataSet);
        // Granularity goes back to 1 before the month case raises it to 2, so the month setting
        // doesn't carry over to week or year. With a step of 2, month labels fall at most on every
        // other point.
        chartTrend.getXAxis().setGranularity(1);
        if (period == Period.YEAR) {
            chartTrend.getXAxis().setValueFormatter(yearLabelFormatter);
        } else if (period == Period.MONTH) {
            chartTrend.getXAxis().setValueFormatter(monthLabelFormatter);
            chartTrend.getXAxis().setGranularity(2);
        } else {
            chartTrend.getXAxis().setValueFormatter(weekLabelFormatter);
        }

        chartTrend.setData(data);
        chartTrend.invalidate();
    }


    /**
     * Every newly created view starts on the week period.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        period = Period.WEEK;
    }

    /**
     * Saves the location, but loads trends only while the fragment is attached, because loading
     * touches views and the activity.
     */
    @Override
    public void onLocationResult(Location location) {
        lastLocation = location;
        if (isAdded()) {
            txtTitlePriceRange.setText(R.string.price_range);
            loadPriceTrends();
        }
    }

    @Override
    public String getTitle() {
        return AppSettings.getFavFuelTypeTitle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trends;
    }

}
