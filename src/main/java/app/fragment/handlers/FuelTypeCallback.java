/*
 * Passes the outcome of the profile upload started by the fuel type dialog to the dialog's
 * listener; with a null listener both outcomes do nothing.
 */
package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;

public class FuelTypeCallback implements AppSettings.RealmTransactionCallBack {

    public final FuelTypeSelectionDialog dialog;

    public FuelTypeCallback(FuelTypeSelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRealmTransactionError() {
        // The listener is read when the result arrives, so it is whatever the dialog's field holds
        // at that moment.
        FuelTypeSelectionDialog.FuelTypeSelectionListener listener = dialog.listener;
        if (listener != null)
            listener.onFailure();
    }

    @Override
    public void onRealmTransactionSuccess() {
        FuelTypeSelectionDialog.FuelTypeSelectionListener listener = dialog.listener;
        if (listener != null)
            listener.onSuccess();
    }
}
