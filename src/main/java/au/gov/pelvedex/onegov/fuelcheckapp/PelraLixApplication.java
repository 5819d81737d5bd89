package au.gov.pelvedex.onegov.fuelcheckapp;

import android.app.Application;
import android.content.Context;

public class PelraLixApplication extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }
}
