/*
 * Handles a tap in a general report dialog. Item 0 opens the missing-station report page; item 1
 * opens the bug report page with app, profile and device details; other items do nothing. Each
 * handled item records a click event through trackEvent and shows a toast if no app can open the
 * page.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;

import app.profile.Listener;
import app.fragment.handlers.AppSettingsListener;


import java.util.Locale;

public final class ReportDialogListener implements DialogInterface.OnClickListener {

    public final Listener owner;

    public ReportDialogListener(Listener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int item) {
        switch (item) {
            case 0:
                // The owner is cast to AppSettingsListener, so any other Listener makes this throw
                // ClassCastException. Nothing happens when the fragment has no activity, e.g.
                // after it is detached.
                AppSettingsListener listener0 = (AppSettingsListener) this.owner;

                if (listener0.fragment.getActivity() != null) {
                    FragmentActivity activity0 = listener0.fragment.getActivity();
                    PelraLixUtils.trackEvent("Click","Report","Report Missing Station");

                    try {
                        // No station name, address or id is sent, unlike
                        // PelraLixUtils.reportMissingStation.
                        PelraLixUtils.openUrl(
                                activity0,
                                "https://portal.service.example/app/Report/ReportMissingStation?device=android");
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(
                                        activity0,
                                        "No application found to support this functionality.",
                                        Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                break;
            case 1:
                AppSettingsListener listener1 = (AppSettingsListener) this.owner;

                if (listener1.fragment.getActivity() != null) {
                    FragmentActivity activity1 = listener1.fragment.getActivity();
                    PelraLixUtils.trackEvent("Click","Report","Report Bug/Issue");

                    try {
                        // Unlike PelraLixUtils.reportBugOrIssue, no station fields are added. The
                        // profile id is read from AppSettings at tap time, and the Build values
                        // are inserted as given.
                        PelraLixUtils.openUrl(
                                activity1,
                                String.format(Locale.ENGLISH,
                                        "https://portal.service.example/app/Report/ReportBugOrOtherIssue?version=%s&build=%s&profile=%s&deviceName=%s&deviceSystem=%s&model=%s&device=android",
                                        "1.2.11",
                                        Integer.valueOf(111),
                                        AppSettings.getUserProfile().getModelProfile().getId(),
                                        Build.MANUFACTURER,
                                        Build.DEVICE,
                                        Build.MODEL
                                )
                        );
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(
                                activity1,
                                "No application found to support this functionality.",
                                Toast.LENGTH_SHORT).show();
                    }


                }
                break;
            default:
                break;
        }
    }
}
