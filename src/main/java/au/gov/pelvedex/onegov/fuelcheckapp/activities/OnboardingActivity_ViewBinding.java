/*
 * Binds the onboarding pager, indicator and Next button, and gives the button its behaviour.
 * Before the last page, a press advances the pager by one with animation. On the last page it goes
 * to selection if location permission is already granted. Otherwise it shows an explanation dialog
 * when the system allows a rationale, or it asks for the permission directly. The answer comes
 * back to the activity under request code 4.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.listeners.activity.OnboardingCancelListener;
import app.listeners.activity.OnboardingPermissionListener;
import app.listeners.activity.OnboardingPermissions;

import me.relex.circleindicator.CircleIndicator;

import permissions.dispatcher.PermissionUtils;

public class OnboardingActivity_ViewBinding extends BaseActivity_ViewBinding {
  public OnboardingActivity activity;

  public View nextButton;

  public OnboardingActivity_ViewBinding(final OnboardingActivity activity, View view) {
    super(activity, view);

    this.activity = activity;

    activity.introPager = Utils.findRequiredViewAsType(view, R.id.intro_pager, "field 'introPager'", ViewPager.class);
    activity.circleIndicator = Utils.findRequiredViewAsType(view, R.id.pager_indicator, "field 'circleIndicator'", CircleIndicator.class);
    // The layout must contain this container or binding fails, but the view is not stored
    // anywhere.
    RelativeLayout layoutOnboarding = Utils.findRequiredViewAsType(view, R.id.layoutOnboarding, "field 'layoutOnboarding'", RelativeLayout.class);
    // The same view serves as the activity's button field and as the click target, and castView
    // checks that it is a Button.
    nextButton = Utils.findRequiredView(view, R.id.btnNext, "field 'btnNext' and method 'nextClicked'");
    activity.btnNext = Utils.castView(nextButton, R.id.btnNext, "field 'btnNext'", Button.class);
    nextButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // With five slides, presses on pages 0 to 3 advance; only page 4 reaches the permission
        // logic.
        if (activity.currentPage < activity.slides.size()-1) {
          activity.introPager.setCurrentItem(activity.currentPage+1,true);
        } else {
          if (PermissionUtils.hasSelfPermissions(activity, OnboardingPermissions.LOCATION_PERMISSIONS)) {
            activity.goToSelection();
          } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, OnboardingPermissions.LOCATION_PERMISSIONS)) {
            // Explain why location is needed before asking again
            OnboardingPermissions.OnboardingLocationCallback locationCallback = new OnboardingPermissions.OnboardingLocationCallback(activity);
            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(activity, R.style.AlertDialogStyle);
            builder.setTitle(R.string.location_denied);
            builder.setMessage(activity.getString(R.string.location_denied_message));
            // Both dialog buttons share one callback object built for this activity.
            builder.setPositiveButton("PROCEED", new OnboardingPermissionListener(activity, locationCallback));
            builder.setNegativeButton("REVIEW PERMISSION", new OnboardingCancelListener(activity, locationCallback));
            builder.show();
          } else {
            // Request code 4 must match the case handled in
            // OnboardingActivity.onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, OnboardingPermissions.LOCATION_PERMISSIONS, 4);
          }
        }
      }
    });
  }

  @Override
  public void unbind() {
    OnboardingActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so a second unbind call fails at the check above.
    this.activity = null;

    activity.introPager = null;
    activity.circleIndicator = null;
    activity.btnNext = null;

    nextButton.setOnClickListener(null);
    nextButton = null;

    super.unbind();
  }
}
