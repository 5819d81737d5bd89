package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.TextUtils;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import com.newrelic.agent.android.NewRelic;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PelraLixUtils {


    public static void trackEvent(String type, String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            Map<String, Object> eventAttributes = new HashMap<>();
            eventAttributes.put(key, value);
            NewRelic.recordCustomEvent("FCAndroid", type, eventAttributes);
        }
    }

    public static int getVersionCode(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return 0;
    }

    
    public static String getDeviceId() {
        String deviceId = "";
        try {
            deviceId =
                    Settings.Secure.getString(
                            PelraLixApplication.appContext.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
            if(TextUtils.isEmpty(deviceId)){
                deviceId = AppSettings.getSetting("keyDeviceId", null);
            }
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
                AppSettings.addUpdateSetting(
                        "keyDeviceId",
                        deviceId);
            }
        } catch (Exception ex) {
            if(TextUtils.isEmpty(deviceId)) {
                deviceId = AppSettings.getSetting("keyDeviceId", null);
            }
            if(TextUtils.isEmpty(deviceId)) {
                deviceId =
                        UUID.randomUUID()
                                .toString();
                AppSettings.addUpdateSetting(
                        "keyDeviceId",
                        deviceId);
            }
        }

        return deviceId;
    }

    public static Drawable getBrandIcon(Context context, String brandName) {
        File directory = new File(context.getFilesDir() + "/icons/" + brandName + "_logo.png");
        if (directory.exists()) {
            return Drawable.createFromPath(directory.toString());
        } else {
            switch (brandName.toLowerCase()) {
                case "7-eleven": {
                    return d.i.f.a.e(context, R.drawable.stnicon_7_eleven);
                }
                case "ampol": {
                    return d.i.f.a.e(context, R.drawable.stnicon_ampol);
                }
                case "bp": {
                    return d.i.f.a.e(context, R.drawable.stnicon_bp);
                }
                case "budget": {
                    return d.i.f.a.e(context, R.drawable.stnicon_budget);
                }
                case "caltex": {
                    return d.i.f.a.e(context, R.drawable.stnicon_caltex);
                }
                case "caltex woolworths": {
                    return d.i.f.a.e(context, R.drawable.stnicon_caltex_woolworths);
                }
                case "coles express": {
                    return d.i.f.a.e(context, R.drawable.stnicon_coles_express);
                }
                case "shell": {
                    return d.i.f.a.e(context, R.drawable.stnicon_shell);
                }
                case "liberty": {
                    return d.i.f.a.e(context, R.drawable.stnicon_liberty);
                }
                case "costco": {
                    return d.i.f.a.e(context, R.drawable.stnicon_costco);
                }
                case "lowes": {
                    return d.i.f.a.e(context, R.drawable.stnicon_lowes);
                }
                case "lowes petroleum bp": {
                    return d.i.f.a.e(context, R.drawable.stnicon_lowes_bp);
                }
                case "matilda": {
                    return d.i.f.a.e(context, R.drawable.stnicon_matilda);
                }
                case "westside": {
                    return d.i.f.a.e(context, R.drawable.stnicon_westside);
                }
                case "enhance": {
                    return d.i.f.a.e(context, R.drawable.stnicon_enhance);
                }
                case "tesla":
                case "nrma":
                    return d.i.f.a.e(context, R.drawable.stnicon_tesla);
                case "speedway": {
                    return d.i.f.a.e(context, R.drawable.stnicon_speedway);
                }
                case "united": {
                    return d.i.f.a.e(context, R.drawable.stnicon_united);
                }
                case "metro fuel": {
                    return d.i.f.a.e(context, R.drawable.stnicon_metro_fuel);
                }
                case "mobil": {
                    return d.i.f.a.e(context, R.drawable.stnicon_mobil);
                }
                case "mobil 1": {
                    return d.i.f.a.e(context, R.drawable.stnicon_mobil1);
                }
                case "prime petroleum": {
                    return d.i.f.a.e(context, R.drawable.stnicon_prime);
                }
                case "puma energy": {
                    return d.i.f.a.e(context, R.drawable.stnicon_puma_energy);
                }
                case "inland petroleum": {
                    return d.i.f.a.e(context, R.drawable.stnicon_inland);
                }
                case "south west": {
                    return d.i.f.a.e(context, R.drawable.stnicon_swfc);
                }
                case "woodham petroleum": {
                    return d.i.f.a.e(context, R.drawable.stnicon_woodham);
                }
                case "tas petroleum":{
                    return d.i.f.a.e(context, R.drawable.stnicon_tas_petroleum);
                }
                default: {
                    return d.i.f.a.e(context, R.drawable.stnicon_independent);
                }
            }
        }
    }
}
