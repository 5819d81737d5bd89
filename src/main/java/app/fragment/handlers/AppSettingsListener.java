/*
 * Keeps the app settings fragment in a public field and implements the profile Listener interface
 * without declaring any methods of its own.
 */
package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentAppSettings;

import app.profile.Listener;

public class AppSettingsListener implements Listener {

    public final FragmentAppSettings fragment;

    public AppSettingsListener(FragmentAppSettings fragment) {
        this.fragment = fragment;
    }
}
