/*
 * Binds the main screen's bottom navigation and two message panels to the activity, and wires four
 * buttons: closing the location panel, opening location settings, and following or dismissing the
 * Park and Pay banner. The constructor looks up every view and attaches its listener, and unbind
 * undoes this in the same order. Both banner buttons share the step that saves the "marketing"
 * setting as false and hides the banner panel.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.activities;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.listeners.activity.MainLocationAnimatorListener;

import support.navigation.ActivityLauncher;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Stays non-null from construction until unbind; unbind treats null as a sign that the bindings
   * were already cleared.
   */
  public MainActivity activity;

  /**
   * Held so unbind can detach its click listener.
   */
  public View closeLocationButton;

  public View enableLocationButton;

  public MainActivity_ViewBinding(final MainActivity activity, View view) {
    super(activity, view);

    this.activity = activity;

    // findRequiredViewAsType throws if the id is absent from the layout or has a different view
    // type; the quoted text only appears in that error.
    activity.bottomNavigationView = Utils.findRequiredViewAsType(view, R.id.navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    activity.layoutLocationMessage = Utils.findRequiredViewAsType(view, R.id.layoutLocationMessage, "field 'layoutLocationMessage'", RelativeLayout.class);
    activity.layoutPnPMessage = Utils.findRequiredViewAsType(view, R.id.layoutPnPMessage, "field 'layoutPnPMessage'", RelativeLayout.class);
    closeLocationButton = Utils.findRequiredView(view, R.id.imgClose, "method 'closeLocationMessage'");
    closeLocationButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Slide the location message out of view while fading it
        activity.layoutLocationMessage.animate()
            .translationY(activity.layoutLocationMessage.getHeight())
            .alpha(0.0f)
            .setDuration(300)
            .setListener(new MainLocationAnimatorListener(activity));
      }
    });
    enableLocationButton = Utils.findRequiredView(view, R.id.btnEnableLocation, "method 'enableLocation'");
    enableLocationButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Opens the system location settings screen; the panel is left as it is.
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
      }
    });
    pnpBannerButton = Utils.findRequiredView(view, R.id.btnPnPBanner, "method 'navigateToParknPay'");
    pnpBannerButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Saving false before hiding means both banner buttons record the same dismissal; this one
        // also opens Park and Pay.
        AppSettings.addUpdateSetting("marketing", false);
        activity.layoutPnPMessage.setVisibility(View.GONE);
        ActivityLauncher.openParkAndPay(activity);
      }
    });
    closeBannerButton = Utils.findRequiredView(view, R.id.imgCloseBanner, "method 'closePnpBanner'");
    closeBannerButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppSettings.addUpdateSetting("marketing", false);
        activity.layoutPnPMessage.setVisibility(View.GONE);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity available after the field is cleared, which must happen
    // first so a second call fails.
    MainActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.bottomNavigationView = null;
    activity.layoutLocationMessage = null;
    activity.layoutPnPMessage = null;

    // Each listener is detached before its view reference is dropped.
    closeLocationButton.setOnClickListener(null);
    closeLocationButton = null;
    enableLocationButton.setOnClickListener(null);
    enableLocationButton = null;
    pnpBannerButton.setOnClickListener(null);
    pnpBannerButton = null;
    closeBannerButton.setOnClickListener(null);
    closeBannerButton = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }

  public View pnpBannerButton;

  public View closeBannerButton;
}
