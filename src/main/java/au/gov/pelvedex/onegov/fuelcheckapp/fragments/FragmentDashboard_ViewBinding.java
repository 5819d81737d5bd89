package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import com.github.mikephil.charting.charts.LineChart;

import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

public class FragmentDashboard_ViewBinding extends BaseFragment_ViewBinding {
  public FragmentDashboard target;

  public View frequencyWeekView;

  public View frequencyMonthView;

  public View frequencyYearView;

  public View seeComparisonView;

  public View shareView;

  public View seeMoreView;

  public View titleView;

  public FragmentDashboard_ViewBinding(final FragmentDashboard target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.chartTrend = Utils.d(source, R.id.chartTrend, "field 'chartTrend'", LineChart.class);
    target.txtTitlePriceRange = Utils.d(source, R.id.txtTitlePriceRange, "field 'txtTitlePriceRange'", TextView.class);
    view = Utils.c(source, R.id.txtFrequencyWeek, "field 'txtFrequencyWeek' and method 'updateWeeklyChart'");
    target.txtFrequencyWeek = Utils.a(view, R.id.txtFrequencyWeek, "field 'txtFrequencyWeek'", TextView.class);
    frequencyWeekView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void a(View clickedView) {
        target.updateWeeklyChart();
      }
    });
    view = Utils.c(source, R.id.txtFrequencyMonth, "field 'txtFrequencyMonth' and method 'updateMonthlyChart'");
    target.txtFrequencyMonth = Utils.a(view, R.id.txtFrequencyMonth, "field 'txtFrequencyMonth'", TextView.class);
    frequencyMonthView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void a(View clickedView) {
        target.updateMonthlyChart();
      }
    });
    view = Utils.c(source, R.id.txtFrequencyYear, "field 'txtFrequencyYear' and method 'updateYearlyChart'");
    target.txtFrequencyYear = Utils.a(view, R.id.txtFrequencyYear, "field 'txtFrequencyYear'", TextView.class);
    frequencyYearView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void a(View clickedView) {
        target.updateYearlyChart();
      }
    });
    target.txtLowest = Utils.d(source, R.id.txtLowest, "field 'txtLowest'", TextView.class);
    target.txtHighest = Utils.d(source, R.id.txtHighest, "field 'txtHighest'", TextView.class);
    target.txtRange = Utils.d(source, R.id.txtRange, "field 'txtRange'", TextView.class);
    target.txtAverage = Utils.d(source, R.id.txtAverage, "field 'txtAverage'", TextView.class);
    target.txtAverageChange = Utils.d(source, R.id.txtAverageChange, "field 'txtAverageChange'", TextView.class);
    target.txtChartAverage = Utils.d(source, R.id.txtChartAverage, "field 'txtChartAverage'", TextView.class);
    view = Utils.c(source, R.id.txtSeeComparison, "field 'txtSeeComparison' and method 'showComparison'");
    Utils.a(view, R.id.txtSeeComparison, "field 'txtSeeComparison'", TextView.class);
    seeComparisonView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void a(View clickedView) {
        target.showComparison();
      }
    });
    target.txtCheapestDay = Utils.d(source, R.id.txtCheapestDay, "field 'txtCheapestDay'", TextView.class);
    target.txtCheapestDescription = Utils.d(source, R.id.txtCheapestDescription, "field 'txtCheapestDescription'", TextView.class);
    target.txtChartDescription = Utils.d(source, R.id.txtChartDescription, "field 'txtChartDescription'", TextView.class);
    view = Utils.c(source, R.id.imgShare, "field 'imgShare' and method 'shareTrends'");
    target.imgShare = Utils.a(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void a(View clickedView) {
        target.shareTrends();
      }
    });
    target.parentLayout = Utils.d(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    view = Utils.c(source, R.id.txtSeeMore, "method 'showTop3'");
    seeMoreView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void a(View clickedView) {
        target.showTop3();
      }
    });
    view = Utils.c(source, butterknife.R.id.title, "method 'onClickTitle'");
    titleView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void a(View clickedView) {
        target.onClickTitle();
      }
    });
  }

  @Override
  public void a() {
    FragmentDashboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartTrend = null;
    target.txtTitlePriceRange = null;
    target.txtFrequencyWeek = null;
    target.txtFrequencyMonth = null;
    target.txtFrequencyYear = null;
    target.txtLowest = null;
    target.txtHighest = null;
    target.txtRange = null;
    target.txtAverage = null;
    target.txtAverageChange = null;
    target.txtChartAverage = null;
    target.txtCheapestDay = null;
    target.txtCheapestDescription = null;
    target.txtChartDescription = null;
    target.imgShare = null;
    target.parentLayout = null;

    frequencyWeekView.setOnClickListener(null);
    frequencyWeekView = null;
    frequencyMonthView.setOnClickListener(null);
    frequencyMonthView = null;
    frequencyYearView.setOnClickListener(null);
    frequencyYearView = null;
    seeComparisonView.setOnClickListener(null);
    seeComparisonView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    seeMoreView.setOnClickListener(null);
    seeMoreView = null;
    titleView.setOnClickListener(null);
    titleView = null;

    super.a();
  }
}
