/*
 * Actions offered by a station's report dialog; OptionsDialogListener calls one of them according
 * to the tapped item.
 */
package app.stationdetails.callbacks;

public interface StationDialogCallback {
    void onReportMissingStation();

    void onReportBugOrIssue();

    void onDismiss();
}
