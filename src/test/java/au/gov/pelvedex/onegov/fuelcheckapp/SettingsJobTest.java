/*
 * Exercises the settings reached from MainActivity for a signed-in user: brand choices, favourite
 * alerts, price-drop thresholds, the server message and upgrade prompt, rating and sharing, and
 * the info links and banner. Each change made through the UI is checked on the device and then on
 * the profile the server received. Uploads answer asynchronously, so server checks wait through
 * waitFor with a supplier that returns null until its condition holds. After each test, the
 * server's message and minimum build are cleared, so a MainActivity started in a later test opens
 * no MessageActivity.
 */
package au.gov.pelvedex.onegov.fuelcheckapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.MainActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.activities.MessageActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentAddThreshold;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentAppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentNotificationSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentThresholdValues;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelKeySettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelThresholdValue;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.fragment.handlers.FuelBrandsFragment;
import app.util.PelraLixUtils;

import io.realm.Realm;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 10 and 37-44: settings, brands, notifications, thresholds, links, report, rate, share and the server message. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest extends JobTestSupport {

    @After
    public void reset() {
        server.message = null;
        server.minimumBuild = 0;
        // Idling drains work still queued on the main looper before the next test.
        idle();
    }

    @Test
    public void twoChosenBrandsAreStoredAndSummarised() throws Exception {
        FragmentAppSettings settings = settings();
        // With no brand chosen, the summary reads All Brands.
        assertEquals("All Brands", settings.txtFuelBrands.getText().toString());
        FuelBrandsFragment brands = (FuelBrandsFragment) open(settings, R.id.layoutFuelBrands);
        assertEquals("BP", text(brands.recyclerView.getChildAt(0), R.id.txtFuelTypeName));

        click(brands.recyclerView.getChildAt(0));
        click(brands.recyclerView.getChildAt(1));
        // Chosen rows show their tick; an unchosen row keeps it INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, brands.recyclerView.getChildAt(1).findViewById(R.id.imgSelected).getVisibility());
        assertEquals(View.INVISIBLE, brands.recyclerView.getChildAt(2).findViewById(R.id.imgSelected).getVisibility());
        back(settings);

        // The summary joins the chosen brand names in the order they were tapped.
        assertEquals("BP, Ampol", settings.txtFuelBrands.getText().toString());
        waitFor(() -> onServer().getFilterbrands().size() == 2 ? true : null);
    }

    @Test
    public void favouriteStationAlertsOffIsUploaded() throws Exception {
        FragmentNotificationSettings notifications = (FragmentNotificationSettings) open(settings(), R.id.layoutNotifications);
        assertTrue(notifications.switchFavStations.isChecked());
        // The message is visible because the user has no favourite stations yet.
        assertEquals(View.VISIBLE, notifications.txtNotificationMsg.getVisibility()); // no favourites yet

        notifications.switchFavStations.setChecked(false);
        // Turning the switch off uploads the favourite-station alert as false and stores it
        // locally.
        waitFor(() -> !onServer().getDevices().get(0).getNotifications().isFavouritestationsalert() ? true : null);
        assertFalse(AppSettings.getFavStationAlertNotification());

        click(notifications.getView().findViewById(R.id.layoutAllowNotifications));
        Intent system = nextStarted();
        // The allow-notifications row opens the system's notification settings for the app.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", system.getAction());
    }

    @Test
    public void thresholdIsAddedEditedAndDeleted() throws Exception {
        FragmentAppSettings settings = settings();
        FragmentNotificationSettings notifications = (FragmentNotificationSettings) open(settings, R.id.layoutNotifications);
        FragmentAddThreshold add = (FragmentAddThreshold) open(notifications, R.id.layoutFavouriteStationThreshold);
        click(add.btnSave);
        // An empty value sets an error on the field; a value with two points only raises a toast;
        // neither stores a threshold.
        assertEquals("Please enter threshold value", String.valueOf(add.etxtPriceDropValue.getError()));
        add.etxtPriceDropValue.setText("1.2.3");
        click(add.btnSave);
        assertTrue(ShadowToast.showedToast("multiple points"));
        assertTrue(AppSettings.getThresholdValues().isEmpty());

        // The first threshold turns price-drop notifications on, in the upload that carries it
        add.etxtPriceDropValue.setText("5.5");
        // Spinner index 1 is stored as fuel type id "2", so the value 5.5 appears as "2=5.5".
        add.spinnerFuelType.setSelection(1);
        click(add.btnSave);
        // Saving replaces the add screen with the threshold list.
        FragmentThresholdValues list = (FragmentThresholdValues) shown(notifications.getActivity());
        assertEquals(List.of("2=5.5"), thresholds(AppSettings.getThresholdValues()));
        waitFor(() -> thresholds(onServer().getDevices().get(0).getNotifications().getThresholdvalues()).equals(List.of("2=5.5")) ? true : null);
        assertTrue(onServer().getDevices().get(0).getNotifications().isFavouritestationsthreshold());
        assertEquals(1, list.recyclerView.getChildCount());
        settle(); // the list's own upload (its switch) answers too
        // By now both uploads have answered, and the threshold notification setting is on.
        assertTrue(AppSettings.getThresholdNotification());

        // An edit shows in the list on return
        click(list.recyclerView.getChildAt(0));
        // Tapping a row opens the add screen filled with that threshold's value.
        FragmentAddThreshold edit = (FragmentAddThreshold) shown(list.getActivity());
        assertEquals("5.5", edit.etxtPriceDropValue.getText().toString());
        edit.etxtPriceDropValue.setText("7.0");
        click(edit.btnSave);
        assertEquals(List.of("2=7.0"), thresholds(AppSettings.getThresholdValues()));
        waitFor(() -> thresholds(onServer().getDevices().get(0).getNotifications().getThresholdvalues()).equals(List.of("2=7.0")) ? true : null);
        settle();
        // Saving an edit returns to the same list fragment, which shows the new value.
        assertEquals(list, shown(list.getActivity()));
        assertEquals("7.0", text(list.recyclerView.getChildAt(0), R.id.etxtPriceDropValue));

        // So does a second from the list's Add button
        click(list.btnAddThreshold);
        FragmentAddThreshold second = (FragmentAddThreshold) shown(list.getActivity());
        second.etxtPriceDropValue.setText("3.0");
        click(second.btnSave);
        // The second threshold is saved with the spinner's default fuel type, and the server then
        // holds two.
        waitFor(() -> onServer().getDevices().get(0).getNotifications().getThresholdvalues().size() == 2 ? true : null);
        settle();
        assertEquals(2, list.recyclerView.getChildCount());

        // Deleting the first row must reach the server, then the local store and the list's
        // adapter, each down to one item.
        click(list.recyclerView.getChildAt(0).findViewById(R.id.layoutDeleteThreshold));
        waitFor(() -> onServer().getDevices().get(0).getNotifications().getThresholdvalues().size() == 1 ? true : null);
        waitFor(() -> AppSettings.getThresholdValues().size() == 1 && list.thresholdAdapter.getItemCount() == 1 ? true : null);
    }

    @Test
    public void serverMessageAndUpgradeOpenMessageActivity() throws Exception {
        // user returns the intent that starts MainActivity for the signed-in user.
        Intent main = user();
        server.messageTitle = "Price cycle";
        server.message = "Prices usually rise on Thursdays.";
        MessageActivity message = messageOnStart(main);
        assertEquals("Price cycle", message.txtTitle.getText().toString());
        assertEquals("Prices usually rise on Thursdays.", message.txtMessage.getText().toString());
        // A plain message shows no action button.
        assertEquals(View.GONE, message.btnAction.getVisibility());

        server.message = null;
        // A minimum build one above the installed version code turns the screen into the upgrade
        // prompt.
        server.minimumBuild = PelraLixUtils.getAppVersionCode(RuntimeEnvironment.getApplication()) + 1;
        message = messageOnStart(main);
        assertEquals("A new version is available!", message.txtTitle.getText().toString());
        assertEquals("Upgrade Now", message.btnAction.getText().toString());
        // The upgrade button opens the app's store page.
        click(message.btnAction);
        assertEquals("market://details?id=au.gov.pelvedex.onegov.fuelchecktas",
                nextStarted().getDataString());

        server.minimumBuild = 0;
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // The wait lasts until the stored key settings show minimum build 0, so the check below
        // runs only after the message settings have arrived.
        waitFor(() -> {
            Realm realm = Realm.getDefaultInstance();
            ModelKeySettings stored = realm.where(ModelKeySettings.class).findFirst();
            return stored != null && stored.getAndroidMinimumBuild() == 0 ? true : null;
        });
        // started drains the started intents, and none may be MessageActivity.
        assertNull(started(MessageActivity.class));
    }

    @Test
    public void rateAndShareTheApp() throws Exception {
        FragmentAppSettings settings = settings();
        click(settings.getView().findViewById(R.id.txtRateTheApp));
        assertNull(ShadowToast.getTextOfLatestToast()); // the store's review flow ran, no "Please try later"

        click(settings.getView().findViewById(R.id.txtShareApp));
        // Sharing starts a chooser that wraps the actual share intent carrying the text.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Find low fuel prices with PelraLix TAS!\n\nhttps://pelralix.tas.gov.au/app/download", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void linksReportAndParkAndPayOpenTheirPages() throws Exception {
        FragmentAppSettings settings = settings();
        // The version line starts with the app name and a space.
        assertTrue(settings.txtVersion.getText().toString().startsWith(settings.getString(R.string.app_name) + " "));
        assertEquals(settings.getString(R.string.on), settings.txtNotifications.getText().toString());
        click(settings.getView().findViewById(R.id.txtAbout));
        assertEquals("https://pelralix.tas.gov.au/app/Home/About?hideNavBar=true&device=android",
                nextStarted().getDataString());

        click(settings.getView().findViewById(R.id.txtRaiseIssue));
        // The first item in the report dialog opens the missing-station report page.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        assertEquals("https://portal.service.example/app/Report/ReportMissingStation?device=android",
                nextStarted().getDataString());

        MainActivity main = (MainActivity) settings.getActivity();
        // The flag is set and the banner forced visible, so the click has both to undo.
        AppSettings.addUpdateSetting("marketing", true);
        main.layoutPnPMessage.setVisibility(View.VISIBLE);
        click(main.findViewById(R.id.btnPnPBanner));
        // Tapping the banner hides it, turns marketing off and opens a store page.
        assertEquals(View.GONE, main.layoutPnPMessage.getVisibility());
        assertFalse(AppSettings.getSetting("marketing", true));
        assertEquals("market://details?id=au.gov.pelvedex.onegov.parknpay.release",
                nextStarted().getDataString());
    }

    /** The Settings tab of a signed-in user. */
    static FragmentAppSettings settings() throws Exception {
        // tab opens MainActivity with the user's intent and returns the fragment behind the
        // settings tab.
        return (FragmentAppSettings) tab(user(), R.id.nav_settings);
    }

    static androidx.fragment.app.Fragment open(androidx.fragment.app.Fragment from, int row) {
        // Clicks the row, then returns the fragment the activity now shows.
        click(from.getView().findViewById(row));
        return shown(from.getActivity());
    }

    static void back(FragmentAppSettings settings) {
        settings.getActivity().getSupportFragmentManager().popBackStack();
        // popBackStack is asynchronous; idle runs it so the settings screen is back on top.
        idle();
    }

    /** Runs the main looper for half a second, so that answers still on their way arrive. */
    static void settle() throws InterruptedException {
        // Ten rounds of idle and a 50 ms sleep make half a second, enough for answers from other
        // threads to reach the looper.
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(50);
        }
    }

    static List<String> thresholds(List<ModelThresholdValue> values) {
        // Each threshold becomes "fuelTypeId=price"; fuel type 2 at price 5.5 gives "2=5.5", and
        // 7.0 keeps its ".0".
        return values.stream().map(v -> v.getFuelTypeId() + "=" + v.getPrice()).collect(java.util.stream.Collectors.toList());
    }

    static Intent started(Class<?> type) {
        // Consumes started intents in order and discards those that do not match, so later
        // nextStarted calls do not see them.
        for (Intent next; (next = nextStarted()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        // Null once the started intents are used up without a match.
        return null;
    }

    /** Starts MainActivity and returns the MessageActivity it opens once the message settings arrive. */
    static MessageActivity messageOnStart(Intent main) throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // waitFor keeps calling started until the MessageActivity intent appears, then the
        // activity is built from that intent.
        Intent message = waitFor(() -> started(MessageActivity.class));
        return Robolectric.buildActivity(MessageActivity.class, message).setup().get();
    }
}
