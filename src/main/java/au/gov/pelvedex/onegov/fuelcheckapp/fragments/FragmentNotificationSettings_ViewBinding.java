/*
 * Wires the notification settings screen's views to its fragment: the constructor looks up each
 * required view, stores some on the fragment, and attaches the listeners that carry the screen's
 * behaviour. The favourite-station switch saves the alert setting, logs an analytics event and
 * uploads the profile. The threshold row opens either the threshold list or the add-threshold
 * screen. The allow-notifications row opens the system notification settings for this app. unbind
 * must run only once, after the constructor: it clears the fragment's fields and every listener
 * before handing on to the base class.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import app.util.PelraLixUtils;
import au.gov.pelvedex.onegov.fuelcheckapp.views.FCSwitch;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentNotificationSettings_ViewBinding extends BaseFragment_ViewBinding {
    public FragmentNotificationSettings target;

    /**
     * Kept only so unbind can detach the checked-change listener from this switch.
     */
    public View switchFavStationsView;

    /**
     * Held only so unbind can remove its click listener.
     */
    public View layoutFavouriteStationThresholdView;

    public View layoutAllowNotificationsView;

    public FragmentNotificationSettings_ViewBinding(final FragmentNotificationSettings target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // ButterKnife's findRequiredView throws, naming this description, when the id is absent
        // from the layout, so the layout must contain every view looked up here.
        view = Utils.findRequiredView(source, R.id.switchFavStations, "field 'switchFavStations' and method 'onSwitchFavStationsNotification'");
        target.switchFavStations = Utils.castView(view, R.id.switchFavStations, "field 'switchFavStations'", FCSwitch.class);
        switchFavStationsView = view;
        ((CompoundButton) switchFavStationsView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The screen restoring the stored setting as it opens is no toggle
                if (isChecked == AppSettings.getFavStationAlertNotification()) {
                    return;
                }
                // The setting is saved before the event and upload, so the early-return check
                // above compares against the new value on the next restore.
                AppSettings.setFavStationAlertNotification(isChecked, null);
                PelraLixUtils.trackEvent("Settings", "Favourite Station Alert", String.valueOf(isChecked));
                PelraLixApplication.uploadProfile(null);
            }
        });
        // These two lookups only require that the views exist; their results are not stored.
        Utils.findRequiredViewAsType(source, R.id.switchAllowNotifications, "field 'switchAllowNotifications'", FCSwitch.class);
        Utils.findRequiredViewAsType(source, R.id.layoutNotificationSettings, "field 'layoutNotificationSettings'", LinearLayout.class);
        target.txtFavouriteStationThreshold = Utils.findRequiredViewAsType(source, R.id.txtFavouriteStationThreshold, "field 'txtFavouriteStationThreshold'", TextView.class);
        target.txtNotificationMsg = Utils.findRequiredViewAsType(source, R.id.txtNotificationMsg, "field 'txtNotificationMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutFavouriteStationThreshold, "method 'onFavStationsThresholdClicked'");
        layoutFavouriteStationThresholdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Existing thresholds open the list, otherwise go straight to adding one
                if (AppSettings.getCurrentDevice().getNotifications().getThresholdvalues().size() > 0) {
                    FragmentThresholdValues values = new FragmentThresholdValues();
                    target.getHostActivity().addFragment(values, null, true);
                } else {
                    Fragment addThreshold = new FragmentAddThreshold();
                    // Target fragment and request code let the add screen hand its result back to
                    // this settings fragment.
                    addThreshold.setTargetFragment(target, R.id.TAG_ADD_THRESHOLD);
                    target.getHostActivity().addFragment(addThreshold, null, true);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutAllowNotifications, "method 'onNotificationSettingsClicked'");
        layoutAllowNotificationsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Intent intent = new Intent();
                // API 25 and below get the package and uid as plain extras; API 26 and above use
                // the platform's APP_PACKAGE extra key. The two branches cover every level, so the
                // action is always set.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt <= 25) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", target.getHostActivity().getPackageName());
                    intent.putExtra("app_uid", target.getHostActivity().getApplicationInfo().uid);
                } else if (sdkInt >= 26) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", target.getHostActivity().getPackageName());
                }
                // startActivity throws when no activity handles the intent; any exception here
                // becomes a short toast instead of a crash.
                try {
                    target.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(target.getHostActivity(), "Cannot change notifications at this moment", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void unbind() {
        FragmentNotificationSettings target = this.target;
        // The first call nulls target, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Clears the fragment's references so the old views are not held after the layout goes
        // away.
        target.switchFavStations = null;
        target.txtFavouriteStationThreshold = null;
        target.txtNotificationMsg = null;

        ((CompoundButton) switchFavStationsView).setOnCheckedChangeListener(null);
        switchFavStationsView = null;
        // Listeners are removed before the fields are nulled, since the fields are needed to reach
        // the views.
        layoutFavouriteStationThresholdView.setOnClickListener(null);
        layoutFavouriteStationThresholdView = null;
        layoutAllowNotificationsView.setOnClickListener(null);
        layoutAllowNotificationsView = null;

        super.unbind();
    }
}
