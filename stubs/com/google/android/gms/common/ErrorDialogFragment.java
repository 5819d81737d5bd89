/*
 * Stand-in for Google Play services' ErrorDialogFragment (play-services-base, com.google.android.gms.common):
 * the fragment that shows a Play services error dialog (only made here, as Play services count as available).
 */
package com.google.android.gms.common;

import android.app.DialogFragment;

public class ErrorDialogFragment extends DialogFragment {

    public ErrorDialogFragment() {
    }
}
