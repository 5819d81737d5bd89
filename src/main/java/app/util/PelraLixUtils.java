/*
 * Static helpers shared across screens: analytics events, app and device identification, brand
 * icons, error toasts, opening web pages and maps, station reports, and saving and sharing images.
 * showReportOptions lists the report choices, and its dialog passes the tapped index to
 * OptionsDialogListener and so to a StationDialogCallback. The report* methods each log an event
 * and open a prefilled portal page through openReport. Sharing runs getShareDir, then saveBitmap,
 * then shareImage or shareStation; the file must lie under the FileProvider's configured paths.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.TextUtils;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.stationdetails.callbacks.StationDialogCallback;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.newrelic.agent.android.NewRelic;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import retrofit2.HttpException;

public class PelraLixUtils {


    /**
     * Records one New Relic custom event with "FCAndroid" as its type, the type argument as its
     * name and a single key/value attribute. A null or empty key records nothing.
     */
    public static void trackEvent(String type, String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            Map<String, Object> eventAttributes = new HashMap<>();
            eventAttributes.put(key, value);
            NewRelic.recordCustomEvent("FCAndroid", type, eventAttributes);
        }
    }

    /**
     * Reads versionCode of the installed package, or returns 0 if the package can't be found.
     */
    public static int getAppVersionCode(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return 0;
    }

    
    /**
     * Tries the system ANDROID_ID first, then the value stored under keyDeviceId. Failing both, it
     * creates a random UUID and stores it under keyDeviceId so later calls return the same id;
     * ANDROID_ID itself is never stored. If the lookup throws, for example when appContext is not
     * set, the same two fallbacks run.
     */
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
        // A downloaded logo at <filesDir>/icons/<brand>_logo.png takes priority over the bundled
        // drawables, with the name's case kept, e.g. BP_logo.png. createFromPath returns null if
        // the file can't be decoded.
        File iconFile = new File(context.getFilesDir() + "/icons/" + brandName + "_logo.png");
        if (iconFile.exists()) {
            return Drawable.createFromPath(iconFile.toString());
        } else {
            // The bundled fallback matches the lower-cased name exactly, so "Coles Express" finds
            // the coles express icon. tesla and nrma share one icon, and any unknown brand gets
            // the independent icon. A null brandName with no matching file throws here.
            switch (brandName.toLowerCase()) {
                case "7-eleven": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_7_eleven);
                }
                case "ampol": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_ampol);
                }
                case "bp": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_bp);
                }
                case "budget": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_budget);
                }
                case "caltex": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_caltex);
                }
                case "caltex woolworths": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_caltex_woolworths);
                }
                case "coles express": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_coles_express);
                }
                case "shell": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_shell);
                }
                case "liberty": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_liberty);
                }
                case "costco": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_costco);
                }
                case "lowes": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_lowes);
                }
                case "lowes petroleum bp": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_lowes_bp);
                }
                case "matilda": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_matilda);
                }
                case "westside": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_westside);
                }
                case "enhance": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_enhance);
                }
                case "tesla":
                case "nrma":
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_tesla);
                case "speedway": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_speedway);
                }
                case "united": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_united);
                }
                case "metro fuel": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_metro_fuel);
                }
                case "mobil": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_mobil);
                }
                case "mobil 1": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_mobil1);
                }
                case "prime petroleum": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_prime);
                }
                case "puma energy": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_puma_energy);
                }
                case "inland petroleum": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_inland);
                }
                case "south west": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_swfc);
                }
                case "woodham petroleum": {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_woodham);
                }
                case "tas petroleum":{
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_tas_petroleum);
                }
                default: {
                    return ContextCompat.getDrawable(context, R.drawable.stnicon_independent);
                }
            }
        }
    }

    /** Authority of the FileProvider (manifest) through which saved images are shared. */
    public static final String FILE_PROVIDER_AUTHORITY = "au.gov.pelvedex.onegov.fuelchecktas.fileprovider";

    /**
     * Tells the user that an API call failed: the HTTP status for a server error, a connection
     * message when the network failed.
     */
    public static void showApiError(Throwable error, Context context) {
        String message;
        // Retrofit's HttpException shows its status, e.g. "(HTTP 503)". IOException covers network
        // failures such as a timeout or an unknown host, and anything else gets the generic text.
        if (error instanceof HttpException) {
            message = String.format(Locale.ENGLISH, "The server could not answer (HTTP %d). Please try again later.", ((HttpException) error).code());
        } else if (error instanceof IOException) {
            message = "Could not connect. Please check your internet connection and try again.";
        } else {
            message = "Something went wrong. Please try again later.";
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Opens a web page; callers handle ActivityNotFoundException. */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Hands the station's position to a maps app. */
    public static void navigateToStation(Context context, String latitude, String longitude, String name) {
        // Builds a geo: URI centred on the coordinates, with a labelled query. For example
        // "-42.88", "147.33", "Shell Hobart" gives
        // geo:-42.88,147.33?q=-42.88,147.33(Shell%20Hobart). If no app handles it, a toast is
        // shown instead.
        Uri uri = Uri.parse(String.format("geo:%s,%s?q=%s,%s(%s)", latitude, longitude, latitude, longitude, Uri.encode(name)));
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No application found to support this functionality.", Toast.LENGTH_SHORT).show();
        }
    }

    /** The report options of a station, in the order OptionsDialogListener handles them. */
    public static final String[] REPORT_OPTIONS = new String[]{"Report Price Mismatch", "Report Bug/Issue", "Report Missing Station"};

    /**
     * Lists REPORT_OPTIONS in the themed dialog, and the tapped index goes to
     * OptionsDialogListener. A null callback is allowed and makes the choices do nothing.
     */
    public static void showReportOptions(Activity activity, StationDialogCallback callback) {
        new MaterialAlertDialogBuilder(activity, R.style.AlertDialogStyle)
                .setTitle(R.string.report_issue_title)
                .setItems(REPORT_OPTIONS, new OptionsDialogListener(callback))
                .show();
    }

    /**
     * The URL is built inside the lambda so URLEncoder's checked UnsupportedEncodingException is
     * handled once, in openReport. URLEncoder turns spaces into "+", and the address's "+" become
     * %20 while the station name keeps "+". fuelType goes in as given, and the price is rounded to
     * two decimals, e.g. 1.859 as 1.86.
     */
    public static void reportPriceMismatch(Context context, String stationName, String address, String fuelType, double price) {
        trackEvent("Report Mismatch clicked", "Station", String.format("%s - %s", stationName, address));
        openReport(context, () -> String.format(Locale.ENGLISH, "https://pelralix.tas.gov.au/app/Report/PriceMismatch?stationName=%s&address=%s&fuelType=%s&price=%.2f&complaintUrl=https://www.cas.fairtrading.pelvedex.gov.au/icmspublicweb/forms/PelraLix.html", URLEncoder.encode(stationName, "UTF-8"), URLEncoder.encode(address, "UTF-8").replace("+", "%20"), fuelType, price));
    }

    /**
     * Adds fixed version and build values, the stored profile id, and the manufacturer, device and
     * model names as given. Then come the same encoded station fields as the other reports;
     * stationCode is inserted as given.
     */
    public static void reportBugOrIssue(Context context, String stationName, String address, String stationCode, String brand) {
        trackEvent("Click", "Report", "Report Bug/Issue");
        openReport(context, () -> String.format(Locale.ENGLISH, "https://portal.service.example/app/Report/ReportBugOrOtherIssue?version=%s&build=%s&profile=%s&deviceName=%s&deviceSystem=%s&model=%s&device=android&stationName=%s&address=%s&serviceStationId=%s&brand=%s",
                "1.2.11", Integer.valueOf(111), AppSettings.getUserProfile().getModelProfile().getId(), Build.MANUFACTURER, Build.DEVICE, Build.MODEL,
                URLEncoder.encode(stationName, "UTF-8"), URLEncoder.encode(address, "UTF-8").replace("+", "%20"), stationCode, URLEncoder.encode(brand, "UTF-8")));
    }

    /**
     * Sends the same station fields as the bug report, without app, profile or device details.
     */
    public static void reportMissingStation(Context context, String stationName, String address, String stationCode, String brand) {
        trackEvent("Click", "Report", "Report Missing Station");
        openReport(context, () -> String.format(Locale.ENGLISH, "https://portal.service.example/app/Report/ReportMissingStation?device=android&stationName=%s&address=%s&serviceStationId=%s&brand=%s",
                URLEncoder.encode(stationName, "UTF-8"), URLEncoder.encode(address, "UTF-8").replace("+", "%20"), stationCode, URLEncoder.encode(brand, "UTF-8")));
    }

    /** Builds a report page's URL and opens it; a toast when its data can't be encoded or no app opens it. */
    private static void openReport(Context context, ReportUrl url) {
        // Only an encoding failure or a missing browser becomes a toast; any other exception from
        // building or opening the URL reaches the caller.
        try {
            openUrl(context, url.build());
        } catch (UnsupportedEncodingException e) {
            Toast.makeText(context, "Some error occurred in encoding data.", Toast.LENGTH_SHORT).show();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No application found to support this functionality.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A supplier that may throw, needed because java.util.function.Supplier cannot declare
     * UnsupportedEncodingException.
     */
    private interface ReportUrl {
        String build() throws UnsupportedEncodingException;
    }

    /** The Uri an intent was opened with (fuelcheckapp://s/{code}), or null. */
    public static Uri getDeepLinkUri(Intent intent) {
        return intent.getData();
    }

    /** The folder images are saved in before sharing (shared through the FileProvider). */
    public static File getShareDir(Context context) {
        // The folder is in the app's cache directory, so the system may clear it when space is
        // low; mkdirs is only called when the folder is absent.
        File dir = new File(context.getCacheDir(), "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Saves the bitmap as name.png in dir. */
    public static File saveBitmap(Bitmap bitmap, String name, File dir) {
        // Overwrites any file with the same name, and PNG is lossless, so the quality value 100
        // has no effect. On an IOException the trace is printed and the File is still returned, so
        // the file may be missing or partial.
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /** Shares an image with a text through the chooser. */
    public static void shareImage(Activity activity, File file, String text) {
        // getUriForFile throws IllegalArgumentException when the file is outside the paths
        // configured for FILE_PROVIDER_AUTHORITY. The read-grant flag lets the chosen app open the
        // content URI.
        Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /** Shares a station's screenshot with its name, address and the favourite fuel's price. */
    public static void shareStation(Activity activity, File file, double price, ModelStationItem station) {
        // The text is the name, the address and "<favourite fuel>: <price>" with one decimal (e.g.
        // 189.94 as 189.9), then a blank line, the tagline and the download link.
        shareImage(activity, file, String.format(Locale.ENGLISH, "%s\n%s\n%s: %.1f\n\nFind low fuel prices with PelraLix TAS!\n%s/download",
                station.getName(), station.getAddress(), AppSettings.getFavFuelTypeStr(), price, "https://pelralix.tas.gov.au/app"));
    }
}
