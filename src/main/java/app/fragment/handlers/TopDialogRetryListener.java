package app.fragment.handlers;

import android.content.DialogInterface;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentTop3;

import n.a.a;

public class TopDialogRetryListener implements DialogInterface.OnClickListener {

    public final a retryCallback;

    public TopDialogRetryListener(FragmentTop3 top3, a retryCallback) {
        this.retryCallback = retryCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        retryCallback.a();
    }
}
