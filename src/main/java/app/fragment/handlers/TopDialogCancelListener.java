package app.fragment.handlers;

import android.content.DialogInterface;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentTop3;

import n.a.a;

public class TopDialogCancelListener implements DialogInterface.OnClickListener {

    public final a cancelCallback;

    public TopDialogCancelListener(FragmentTop3 fragmentTop3,
                                   a cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        cancelCallback.cancel();
    }
}
