/*
 * Bridges a settings-store transaction back to the address details screen: a successful save
 * navigates back, while a failed transaction leaves the screen as it is.
 */
package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentAddressDetails;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;

public class AddressSaveCallback implements AppSettings.RealmTransactionCallBack {

    public final FragmentAddressDetails fragment;

    public AddressSaveCallback(FragmentAddressDetails fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRealmTransactionSuccess() {
        fragment.goBack();
    }

    @Override
    public void onRealmTransactionError() {

    }
}
