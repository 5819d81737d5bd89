/*
 * Hands off from any activity to another installed app, falling back to that app's Play Store
 * listing when the package gives no launch intent.
 */
package support.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

public class ActivityLauncher {

    /** Opens the Park'nPay app, or its store page when it is not installed. */
    public static void openParkAndPay(Activity activity) {
        PackageManager manager = activity.getPackageManager();
        Intent launchIntent = manager.getLaunchIntentForPackage("au.gov.pelvedex.onegov.parknpay.release");
        try {
            // getLaunchIntentForPackage returns null when the package is absent or has no launcher
            // activity, so a market: view intent is used instead.
            if (launchIntent == null) {
                launchIntent = new Intent(Intent.ACTION_VIEW);
                launchIntent.setData(Uri.parse("market://details?id=au.gov.pelvedex.onegov.parknpay.release"));
            }
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(launchIntent);
        } catch (ActivityNotFoundException e) {
            // Reached when nothing handles the intent, such as a device without a store app; the
            // user gets a short toast instead of a crash.
            Toast.makeText(activity, "Could not launch the Play Store", Toast.LENGTH_SHORT).show();
        }
    }
}
