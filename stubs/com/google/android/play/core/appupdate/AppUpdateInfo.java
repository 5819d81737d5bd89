/*
 * Stand-in for Play Core's AppUpdateInfo (com.google.android.play.core.appupdate): what the app store
 * knows of an update (UpdateAvailability codes: 1 not available, 2 available, 3 in progress; AppUpdateType
 * codes: 0 flexible, 1 immediate).
 */
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {

    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /** An update of either type can only be started when there is one. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateAvailability == 2;
    }
}
