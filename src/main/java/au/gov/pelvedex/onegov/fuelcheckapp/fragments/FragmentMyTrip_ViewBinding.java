/*
 * Binds the trip map screen's views and click handlers to a FragmentMyTrip instance, on top of the
 * map bindings set up by the parent binding. The start and destination fields both forward to the
 * fragment's onClick. The share icon toggles between an expanded and a details view, the filter
 * label opens the trip filter screen, and the location icon and title start a location lookup and
 * fuel type selection. The route labels switch the drawn route among target.routes. unbind nulls
 * each bound field, removes each listener it set, and then calls the parent.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import com.google.android.material.slider.Slider;

import app.fragment.handlers.FuelTypeSelectionDialog;
import app.fragment.handlers.MyTripListener;
import app.fragment.handlers.TripLocationHelper;
import app.util.PelraLixUtils;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentMyTrip_ViewBinding extends BaseMapFragment_ViewBinding {
  public FragmentMyTrip target;

  /**
   * Each view* field holds a clickable view only so unbind can remove its listener.
   */
  public View viewEtxtStart;

  public View viewEtxtDestination;

  public View viewTxtFilter;

  public View viewImgCurrentLocation;

  public View viewTitle;

  public View viewTxtRoute1;

  public View viewTxtRoute2;

  public View viewTxtRoute3;

  public View viewImgShare;

  public FragmentMyTrip_ViewBinding(final FragmentMyTrip target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.layoutDetails = Utils.findRequiredViewAsType(source, R.id.layoutDetails, "field 'layoutDetails'", RelativeLayout.class);
    // Start and destination share one fragment handler, which receives the tapped view.
    view = Utils.findRequiredView(source, R.id.etxtStart, "field 'etxtStart' and method 'onClick'");
    target.etxtStart = Utils.castView(view, R.id.etxtStart, "field 'etxtStart'", TextView.class);
    viewEtxtStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.etxtDestination, "field 'etxtDestination' and method 'onClick'");
    target.etxtDestination = Utils.castView(view, R.id.etxtDestination, "field 'etxtDestination'", TextView.class);
    viewEtxtDestination = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'imgTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onClickExpand'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
    viewImgShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Flips the flag first, then matches the screen to it: expanded hides layoutDetails and
        // shows the minimise icon, and collapsed shows the details with the full-screen icon.
        target.isExpanded = !target.isExpanded;
        if (target.isExpanded) {
          target.imgShare.setImageDrawable(ContextCompat.getDrawable(target.getMainActivity(), R.drawable.minimise));
          target.layoutDetails.setVisibility(View.GONE);
        } else {
          target.imgShare.setImageDrawable(ContextCompat.getDrawable(target.getMainActivity(), R.drawable.full_screen));
          target.layoutDetails.setVisibility(View.VISIBLE);
        }
      }
    });
    target.imgBottom = Utils.findRequiredViewAsType(source, R.id.imgBottom, "field 'imgBottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txtFilter, "field 'txtFilter' and method 'onClickFilter'");
    target.txtFilter = Utils.castView(view, R.id.txtFilter, "field 'txtFilter'", TextView.class);
    viewTxtFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        Fragment filters = new FragmentMyTripFilters();
        // Sets this fragment as the filter screen's target, with request code 1024, before adding
        // the filter screen through the main activity.
        filters.setTargetFragment(target, 1024);
        target.getMainActivity().addFragment(filters, null, true);
      }
    });
    target.priceRangeSeekbar = Utils.findRequiredViewAsType(source, R.id.priceRangeSeekbar, "field 'priceRangeSeekbar'", Slider.class);
    target.txtFilterPrice = Utils.findRequiredViewAsType(source, R.id.txtFilterPrice, "field 'txtFilterPrice'", TextView.class);
    target.layoutFilterPrice = Utils.findRequiredViewAsType(source, R.id.layoutFilterPrice, "field 'layoutFilterPrice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgCurrentLocation, "method 'onFindCurrentLocation'");
    viewImgCurrentLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Skipped when the fragment is not attached, e.g. a tap that arrives while it is being
        // removed.
        if (target.isAdded()) {
          TripLocationHelper.findCurrentLocation(target);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "method 'onClickTitle'");
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        FuelTypeSelectionDialog dialog = new FuelTypeSelectionDialog();
        // The listener wraps this fragment so a newly chosen fuel type is applied to the trip.
        dialog.listener = new MyTripListener(target);
        dialog.show(target.getMainActivity().getSupportFragmentManager(), "");
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRoute1, "method 'onClickRoute1'");
    viewTxtRoute1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Route 1 is handled entirely by the fragment; routes 2 and 3 are handled inline below.
        target.onClickRoute1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRoute2, "method 'onClickRoute2'");
    viewTxtRoute2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Ignores a tap on the label that is already active and any tap when fewer than two routes
        // exist, e.g. with a single route this does nothing. Otherwise selectedRoute becomes index
        // 1, and that route is rebuilt and drawn.
        if (!v.isActivated() && target.routes.size() > 1) {
          target.selectedRoute = 1;
          target.showRoute(target.buildRoute(target.routes.get(1)));
          // The labels are found through the activity rather than the bound views, and only the
          // tapped one is activated, which is the state the guard above checks on the next tap.
          target.getMainActivity().findViewById(R.id.txtRoute1).setActivated(false);
          target.getMainActivity().findViewById(R.id.txtRoute2).setActivated(true);
          target.getMainActivity().findViewById(R.id.txtRoute3).setActivated(false);
          // The analytics event reports the one-based route number.
          PelraLixUtils.trackEvent("MyTrip", "Route selected", "2");
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRoute3, "method 'onClickRoute3'");
    viewTxtRoute3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Needs at least three routes, then selects index 2 in the same way as the route 2
        // handler.
        if (!v.isActivated() && target.routes.size() > 2) {
          target.selectedRoute = 2;
          target.showRoute(target.buildRoute(target.routes.get(2)));
          target.getMainActivity().findViewById(R.id.txtRoute1).setActivated(false);
          target.getMainActivity().findViewById(R.id.txtRoute2).setActivated(false);
          target.getMainActivity().findViewById(R.id.txtRoute3).setActivated(true);
          PelraLixUtils.trackEvent("MyTrip", "Route selected", "3");
        }
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMyTrip target = this.target;
    // Throws on a second call because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutDetails = null;
    target.etxtStart = null;
    target.etxtDestination = null;
    target.imgTop = null;
    target.imgShare = null;
    target.imgBottom = null;
    target.txtFilter = null;
    target.priceRangeSeekbar = null;
    target.txtFilterPrice = null;
    target.layoutFilterPrice = null;

    // Listeners are removed through the binding's own references; the location, title and route
    // views have no counterpart field on the fragment.
    viewEtxtStart.setOnClickListener(null);
    viewEtxtStart = null;
    viewEtxtDestination.setOnClickListener(null);
    viewEtxtDestination = null;
    viewImgShare.setOnClickListener(null);
    viewImgShare = null;
    viewTxtFilter.setOnClickListener(null);
    viewTxtFilter = null;
    viewImgCurrentLocation.setOnClickListener(null);
    viewImgCurrentLocation = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewTxtRoute1.setOnClickListener(null);
    viewTxtRoute1 = null;
    viewTxtRoute2.setOnClickListener(null);
    viewTxtRoute2 = null;
    viewTxtRoute3.setOnClickListener(null);
    viewTxtRoute3 = null;

    // The parent unbind runs last, after this class has released its own views and listeners.
    super.unbind();
  }
}
