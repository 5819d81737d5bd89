/*
 * Stand-in for Play Core's AppUpdateManagerFactory (com.google.android.play.core.appupdate); see
 * AppUpdateManager.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
