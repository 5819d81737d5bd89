/*
 * Launches the app as the home screen would, under Robolectric, and keeps building each activity
 * the app starts until none has started for a while. It then prints the visible texts of the last
 * screen and saves a PNG of it. If the API server class is on the classpath, it is started first
 * so its address is in place when the Application reads it.
 */
package au.gov.pelvedex.onegov.fuelcheckapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** The start: does what tapping the app's icon does, with Robolectric as the host (README). Not one of the tests. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /** Before the Application is created: it reads the API's address as it starts. */
    @BeforeClass
    public static void startServer() throws Exception {
        try {
            // Both the class and its start and baseUrl methods are reached by reflection, so this
            // class compiles and runs in builds where server.ApiStandInServer is not present.
            Object server = Class.forName("server.ApiStandInServer").getMethod("start", int.class).invoke(null, 0);
            System.setProperty("api.base.url", (String) server.getClass().getMethod("baseUrl").invoke(server));
            System.out.println("stand-in API server at " + System.getProperty("api.base.url"));
        } catch (ClassNotFoundException e) {
            System.out.println("no stand-in API server in this build");
        }
    }

    @Test
    public void start() throws Exception {
        // Resolves the launcher activity from the manifest instead of naming it, so the run
        // follows whatever entry point the app declares.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // With no match the name "(none)" cannot be loaded, and Class.forName's failure takes the
        // early return below.
        String name = found.isEmpty() ? "(none)" : found.get(0).activityInfo.name;
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("The launcher activity " + name + " cannot be loaded: it is not in this build yet.");
            return;
        }
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // settled: nothing new started for ten seconds (the first start syncs its data first)
        for (int round = 0; round < 200; round++) {
            // Running the main looper lets posted work and callbacks finish before each check for
            // a newly started activity.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Each started activity is built and becomes the one shown, and round is reset so the
            // quiet period counts from this start: about 200 rounds of 50 ms each.
            if (next != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                round = 0;
            }
        }
        // One final drain, so work posted during the last round runs before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Showing: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        try {
            View root = activity.getWindow().getDecorView();
            // Bitmap.createBitmap throws IllegalArgumentException on a zero width or height, which
            // the RuntimeException branch below catches.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Relative to the working directory of the test run; mkdirs creates target/start when
            // it is missing.
            File out = new File("target/start/screen.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screen drawn to " + out.getPath());
        } catch (RuntimeException | LinkageError e) {
            System.out.println("This machine's Robolectric cannot draw the screen: " + e);
        }
    }

    /**
     * Depth-first walk that prints each non-empty TextView, which includes buttons and edit
     * fields. A view that is not VISIBLE is skipped together with all its children.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
