/*
 * Runs the app settings screen: it shows the current brand and notification summaries and routes
 * each row tap to a child screen, a web page, an issue-report dialog, the in-app review flow or a
 * share sheet. A Realm opened in onCreate and closed in onDestroy is used to resolve the fuel type
 * id a child screen returns. Child screens started with this fragment as their target report back
 * through onActivityResult, which uploads the profile and refreshes the summaries. The summaries
 * are also refreshed on resume and once the view is created, always read fresh from AppSettings.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ShareCompat;
import androidx.fragment.app.FragmentActivity;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelFuelTypeItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.newrelic.agent.android.NewRelic;

import support.navigation.ActivityLauncher;

import app.fragment.handlers.FuelBrandsFragment;
import app.fragment.handlers.AppSettingsListener;
import app.util.ReportDialogListener;
import app.util.PelraLixUtils;

import io.realm.Realm;

import java.util.Locale;

public class FragmentAppSettings extends BaseFragment {

    @BindView(R.id.txtFuelBrands)
    public TextView txtFuelBrands;
    @BindView(R.id.txtNotifications)
    public TextView txtNotifications;
    @BindView(R.id.txtVersion)
    public TextView txtVersion;
    @BindView(R.id.layoutParknPay)
    public LinearLayout layoutParknPay;

    /**
     * The fuel-type lookup in onActivityResult needs this instance open, which holds between
     * onCreate and onDestroy.
     */
    public Realm realm;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results return before updateSummaries; onResume still refreshes the
        // summaries when the screen returns.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case R.id.TAG_SELECT_FUELBRANDS:
                // Only the upload happens here, with no callback.
                PelraLixApplication.uploadProfile(null);
                break;
            case R.id.TAG_SELECT_FUELTYPE:
                // A fuel-type result must carry an Intent, since data is dereferenced without a
                // null check.
                Bundle extras = data.getExtras();
                if (extras != null) {
                    // The "fueltype" extra holds the item id; when no stored item matches, nothing
                    // is saved or uploaded, but the summaries are still refreshed.
                    String fuelTypeId = extras.getString("fueltype");

                    ModelFuelTypeItem fuelTypeItem = realm.where(ModelFuelTypeItem.class)
                            .equalTo("id", fuelTypeId)
                            .findFirst();

                    if (fuelTypeItem != null) {
                        AppSettings.setFavFuelType(fuelTypeItem);
                        PelraLixApplication.uploadProfile(null);

                        PelraLixUtils.trackEvent("Fuel type", "Changed in Settings", fuelTypeItem.getDescription());
                    }
                }
                break;
        }

        // This runs for every OK result, including request codes that no case handles.
        updateSummaries();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        realm = Realm.getInstance(Realm.getDefaultConfiguration());
    }

    @Override
    public void onDestroy() {
        // The isClosed check lets onDestroy run even if the Realm was already closed elsewhere.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        updateSummaries();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_settings;
    }

    @Override
    public String getTitle() {
        return "Settings";
    }

    @OnClick
    public void onSettingClicked(View view) {

        switch (view.getId()) {
            case R.id.layoutFuelBrands:
                FuelBrandsFragment fuelBrandsFragment = new FuelBrandsFragment();
                // Setting this fragment as target with TAG_SELECT_FUELBRANDS is what routes the
                // brand screen's result into onActivityResult.
                fuelBrandsFragment.setTargetFragment(this, R.id.TAG_SELECT_FUELBRANDS);
                getHostActivity().addFragment(fuelBrandsFragment, null, true);
                break;
            case R.id.layoutNotifications:
                // No target fragment is set here, so leaving notification settings produces no
                // result; the summary updates on resume instead.
                FragmentNotificationSettings notificationSettingsFragment = new FragmentNotificationSettings();
                getHostActivity().addFragment(notificationSettingsFragment, null, true);
                break;
            case R.id.layoutParknPay:
                ActivityLauncher.openParkAndPay(getHostActivity());
                break;
            case R.id.txtAbout:
                // The URL tells the page to hide its navigation bar and identifies the device
                // type.
                PelraLixUtils.openUrl(requireActivity(), "https://pelralix.tas.gov.au/app/Home/About?hideNavBar=true&device=android");
                break;
            case R.id.txtHelp:
                PelraLixUtils.openUrl(requireActivity(), "https://pelralix.tas.gov.au/app/Home/Help?hideNavBar=true&device=android");
                break;
            case R.id.txtRaiseIssue:
                FragmentActivity activity = getActivity();
                PelraLixUtils.trackEvent("Click", "Report", "Report Issue");

                LayoutInflater inflater = LayoutInflater.from(activity);
                // The title view is inflated with no parent because the dialog attaches it as its
                // custom title.
                View dialogLayout = inflater.inflate(R.layout.custom_dialog_title, null);
                ((TextView) dialogLayout.findViewById(R.id.txtDialogTitle)).setText(R.string.report_issue_title);
                ((TextView) dialogLayout.findViewById(R.id.txtDialogSubTitle)).setText(R.string.report_issue_message);

                AlertDialog.Builder builder = new MaterialAlertDialogBuilder(activity, R.style.AlertDialogStyle);
                builder.setCustomTitle(dialogLayout);
                AppSettingsListener myDialogActionListener = new AppSettingsListener(FragmentAppSettings.this);
                // A tapped item from the report_issue array goes through ReportDialogListener to
                // AppSettingsListener, which holds this fragment.
                ReportDialogListener dialogListener = new ReportDialogListener(myDialogActionListener);
                builder.setItems(R.array.report_issue, dialogListener);
                builder.show();
                break;
            case R.id.txtRateTheApp:
                Context context = requireActivity();
                // Review runs in two steps: requestReviewFlow fetches a ReviewInfo, then
                // requestReview launches the flow with it.
                ReviewManager reviewManager = ReviewManagerFactory.create(context);

                Task<ReviewInfo> task = reviewManager.requestReviewFlow();
                // The completion listener fires on failure too; requestReview then does nothing,
                // because it checks isSuccessful.
                task.addOnCompleteListener(taskResult -> {
                    requestReview(reviewManager, taskResult);

                });

                // The exception goes to NewRelic only when it has a non-empty message, but the
                // toast is always shown.
                OnFailureListener failureListener = exception -> {
                    if (exception.getMessage() != null && !exception.getMessage().isEmpty()) {
                        NewRelic.recordHandledException(exception);
                    }
                    Toast.makeText(context, "Please try later", Toast.LENGTH_SHORT).show();
                };

                // Running on the main thread executor lets the failure listener show the toast.
                task.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
                break;
            case R.id.txtSendFeedback:
                PelraLixUtils.openUrl(requireActivity(), "https://pelralix.tas.gov.au/app/Home/Feedback?device=android&hideNavBar=true");
                break;
            case R.id.txtShareApp:
                // The share text is a fixed line, a blank line, then the download link built by
                // String.format.
                StringBuilder msgBuilder = new StringBuilder();
                msgBuilder.append("Find low fuel prices with PelraLix TAS!").append("\n\n");
                msgBuilder.append(
                        String.format("%s/download", "https://pelralix.tas.gov.au/app"));

                ShareCompat.IntentBuilder.from(getHostActivity())
                        .setType("text/plain")
                        .setText(msgBuilder.toString())
                        .setChooserTitle("Share via")
                        .setSubject("PelraLix TAS")
                        .startChooser();
                break;
        }
    }

    /**
     * Called when the review request completes; it launches the review flow only if the request
     * succeeded and the fragment is still attached.
     */
    public void requestReview(ReviewManager reviewManager, Task<ReviewInfo> task) {
        // the screen may have been left while the store answered
        if (task.isSuccessful() && isAdded()) {
            // We can get the ReviewInfo object
            ReviewInfo reviewInfo = task.getResult();
            // The isAdded check above means requireActivity has an activity to return at this
            // point.
            Activity activity = requireActivity();
            Task<Void> flow = reviewManager.launchReviewFlow(activity, reviewInfo);
            flow.addOnCompleteListener(taskResult -> {
                // Nothing to do once the review flow finishes
            });

            OnFailureListener failureListener = exception -> {
                if (exception.getMessage() != null && !exception.getMessage().isEmpty()) {
                    NewRelic.recordHandledException(exception);
                }
                Toast.makeText(activity, "Please try later", Toast.LENGTH_SHORT).show();
            };
            // Launch failures are handled like request failures: recorded when there is a message,
            // with the same toast.
            flow.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);


        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String versionName;
        PackageInfo packageInfo;
        try {
            // Flags 0 request only basic package info, enough for versionName.
            packageInfo = getHostActivity().getPackageManager().getPackageInfo(getHostActivity().getPackageName(), 0);
            versionName = packageInfo.versionName;
            txtVersion.setText(String.format(Locale.ENGLISH, "%s %s", this.requireActivity().getString(R.string.app_name), versionName));
            // The park-and-pay row is always hidden after the version is set, although its click
            // case remains.
            layoutParknPay.setVisibility(View.GONE);

            updateSummaries();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads current values from AppSettings, so it reflects changes made by child screens as soon
     * as it runs.
     */
    public final void updateSummaries() {
        // The "%s" format with Locale.ENGLISH only converts the brands string to text, unchanged.
        txtFuelBrands.setText(String.format(Locale.ENGLISH, "%s", AppSettings.getFavBrandsStr()));
        // Shows the on or off string resource according to the notifications flag.
        txtNotifications.setText(getString(AppSettings.shouldShowNotifications() ? R.string.on : R.string.off));
    }

}
