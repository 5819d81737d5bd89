/*
 * Binds the settings fragment's text fields and routes taps from nine views through debounced
 * listeners to onSettingClicked, which picks the action by view id. Each clicked view is kept in a
 * field so unbind can detach its listener after clearing the fragment's bound fields, then hand
 * off to the base binding.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The constructor binds and unbind releases; unbind may run only once per instance.
 */
public class FragmentAppSettings_ViewBinding extends BaseFragment_ViewBinding {
  public FragmentAppSettings target;

  /**
   * These references exist only so unbind can detach each listener; several of these views have no
   * field on the fragment.
   */
  public View raiseIssueView;
  public View parknPayView;
  public View fuelBrandsView;
  public View notificationsView;
  public View aboutView;
  public View helpView;
  public View sendFeedbackView;
  public View shareAppView;
  public View rateTheAppView;

  public FragmentAppSettings_ViewBinding(final FragmentAppSettings target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.txtFuelBrands = Utils.findRequiredViewAsType(source, R.id.txtFuelBrands, "field 'txtFuelBrands'", TextView.class);
    target.txtNotifications = Utils.findRequiredViewAsType(source, R.id.txtNotifications, "field 'txtNotifications'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtRaiseIssue, "field 'txtRaiseIssue' and method 'onSettingClicked'");
    // The cast result is discarded, so this only checks that the view is a TextView; the fragment
    // has no field for it.
    Utils.castView(view, R.id.txtRaiseIssue, "field 'txtRaiseIssue'", TextView.class);
    raiseIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSettingClicked(view);
      }
    });
    target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txtVersion, "field 'txtVersion'", TextView.class);
    // The link is looked up only so the layout must contain it as a TextView; nothing keeps a
    // reference to it.
    Utils.findRequiredViewAsType(source, R.id.txtParknPayLink, "field 'txtParknPayLink'", TextView.class);
    // The park-and-pay layout is both a field and a click source, so the fragment can hide it and
    // still receive its taps.
    view = Utils.findRequiredView(source, R.id.layoutParknPay, "field 'layoutParknPay' and method 'onSettingClicked'");
    target.layoutParknPay = Utils.castView(view, R.id.layoutParknPay, "field 'layoutParknPay'", LinearLayout.class);
    parknPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSettingClicked(view);
      }
    });
    // The rows from here on are bound for clicks only, so only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.layoutFuelBrands, "method 'onSettingClicked'");
    fuelBrandsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSettingClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutNotifications, "method 'onSettingClicked'");
    notificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSettingClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAbout, "method 'onSettingClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSettingClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtHelp, "method 'onSettingClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSettingClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSendFeedback, "method 'onSettingClicked'");
    sendFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSettingClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtShareApp, "method 'onSettingClicked'");
    shareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSettingClicked(view);
      }
    });
    // The rate row's tap starts the in-app review request in onSettingClicked; the debounce helps
    // avoid a second request from a quick double tap.
    view = Utils.findRequiredView(source, R.id.txtRateTheApp, "method 'onSettingClicked'");
    rateTheAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSettingClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentAppSettings target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFuelBrands = null;
    target.txtNotifications = null;
    target.txtVersion = null;
    target.layoutParknPay = null;

    // Each listener is removed and its reference dropped, so the views no longer point back to the
    // fragment.
    raiseIssueView.setOnClickListener(null);
    raiseIssueView = null;
    parknPayView.setOnClickListener(null);
    parknPayView = null;
    fuelBrandsView.setOnClickListener(null);
    fuelBrandsView = null;
    notificationsView.setOnClickListener(null);
    notificationsView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    sendFeedbackView.setOnClickListener(null);
    sendFeedbackView = null;
    shareAppView.setOnClickListener(null);
    shareAppView = null;
    rateTheAppView.setOnClickListener(null);
    rateTheAppView = null;

    // The base binding is released last, after all fields and listeners here are cleared.
    super.unbind();
  }
}
