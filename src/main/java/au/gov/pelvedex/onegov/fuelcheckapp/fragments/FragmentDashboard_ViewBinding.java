/*
 * Connects FragmentDashboard to its layout. The constructor finds each required view by id,
 * assigns it to the fragment's field after a type check, and wires seven click targets to the
 * fragment's handlers through debouncing listeners. It keeps its own references to those clicked
 * views so that unbind can detach their listeners. unbind clears the fragment's view fields and
 * the listeners, then lets the base class finish; a second call throws.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import com.github.mikephil.charting.charts.LineChart;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentDashboard_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The bound fragment. unbind sets it to null, which is how a repeated unbind is detected.
   */
  public FragmentDashboard target;

  /**
   * Views that carry click listeners, kept so unbind can remove them. txtSeeMore and title have no
   * field in the fragment, so these are the only references to them.
   */
  public View frequencyWeekView;

  public View frequencyMonthView;

  public View frequencyYearView;

  public View seeComparisonView;

  public View shareView;

  public View seeMoreView;

  public View titleView;

  /**
   * The base class binds first. Each lookup throws if the id is missing from source or the view
   * has the wrong type, and the description string names the field or method in that error.
   */
  public FragmentDashboard_ViewBinding(final FragmentDashboard target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.chartTrend = Utils.findRequiredViewAsType(source, R.id.chartTrend, "field 'chartTrend'", LineChart.class);
    target.txtTitlePriceRange = Utils.findRequiredViewAsType(source, R.id.txtTitlePriceRange, "field 'txtTitlePriceRange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtFrequencyWeek, "field 'txtFrequencyWeek' and method 'updateWeeklyChart'");
    target.txtFrequencyWeek = Utils.castView(view, R.id.txtFrequencyWeek, "field 'txtFrequencyWeek'", TextView.class);
    frequencyWeekView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.updateWeeklyChart();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFrequencyMonth, "field 'txtFrequencyMonth' and method 'updateMonthlyChart'");
    target.txtFrequencyMonth = Utils.castView(view, R.id.txtFrequencyMonth, "field 'txtFrequencyMonth'", TextView.class);
    frequencyMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.updateMonthlyChart();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFrequencyYear, "field 'txtFrequencyYear' and method 'updateYearlyChart'");
    target.txtFrequencyYear = Utils.castView(view, R.id.txtFrequencyYear, "field 'txtFrequencyYear'", TextView.class);
    frequencyYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.updateYearlyChart();
      }
    });
    target.txtLowest = Utils.findRequiredViewAsType(source, R.id.txtLowest, "field 'txtLowest'", TextView.class);
    target.txtHighest = Utils.findRequiredViewAsType(source, R.id.txtHighest, "field 'txtHighest'", TextView.class);
    target.txtRange = Utils.findRequiredViewAsType(source, R.id.txtRange, "field 'txtRange'", TextView.class);
    target.txtAverage = Utils.findRequiredViewAsType(source, R.id.txtAverage, "field 'txtAverage'", TextView.class);
    target.txtAverageChange = Utils.findRequiredViewAsType(source, R.id.txtAverageChange, "field 'txtAverageChange'", TextView.class);
    target.txtChartAverage = Utils.findRequiredViewAsType(source, R.id.txtChartAverage, "field 'txtChartAverage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtSeeComparison, "field 'txtSeeComparison' and method 'showComparison'");
    // The cast only checks the view's type; the fragment keeps no field for this view.
    Utils.castView(view, R.id.txtSeeComparison, "field 'txtSeeComparison'", TextView.class);
    seeComparisonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showComparison();
      }
    });
    target.txtCheapestDay = Utils.findRequiredViewAsType(source, R.id.txtCheapestDay, "field 'txtCheapestDay'", TextView.class);
    target.txtCheapestDescription = Utils.findRequiredViewAsType(source, R.id.txtCheapestDescription, "field 'txtCheapestDescription'", TextView.class);
    target.txtChartDescription = Utils.findRequiredViewAsType(source, R.id.txtChartDescription, "field 'txtChartDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'shareTrends'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.shareTrends();
      }
    });
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    // This view is found without a type check because only its click is used.
    view = Utils.findRequiredView(source, R.id.txtSeeMore, "method 'showTop3'");
    seeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showTop3();
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "method 'onClickTitle'");
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickTitle();
      }
    });
  }

  /**
   * Copies target to a local before clearing the field, so the rest of the method can still null
   * the fragment's views.
   */
  @Override
  public void unbind() {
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

    // Detaching each listener stops the views from calling into the fragment after unbinding.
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

    // The base class clears its own bindings last.
    super.unbind();
  }
}
