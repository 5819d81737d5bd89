/*
 * Turns a tap on an item of the station report dialog into a StationDialogCallback call chosen by
 * the item's position.
 */
package app.util;

import android.content.DialogInterface;

import app.stationdetails.callbacks.StationDialogCallback;

public final class OptionsDialogListener implements DialogInterface.OnClickListener {

    public final StationDialogCallback callback;

    public OptionsDialogListener(StationDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int item) {
        // Index 0 calls onReportMissingStation, 1 calls onReportBugOrIssue and 2 calls onDismiss;
        // other indexes, or a null callback, do nothing.
        switch (item) {
            case 0:
                if (this.callback != null) {
                    this.callback.onReportMissingStation();
                }
                break;
            case 1:
                if (this.callback != null) {
                    this.callback.onReportBugOrIssue();
                }
                break;
            case 2:
                if (this.callback != null) {
                    this.callback.onDismiss();
                }
                break;
            default:
                break;
        }
    }
}
