/*
 * Feeds push messages and token changes into PelraLixMessagingService, creating a fresh service
 * through Robolectric for each one. It checks three things: the notification a message posts and
 * the screen its tap opens; the marketing flag, which shows the banner on MainActivity; and a
 * refreshed device token, which is stored locally and then carried in the next profile the server
 * receives.
 */
package au.gov.pelvedex.onegov.fuelcheckapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.MainActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.activities.SelectionActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.activities.SplashActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelcheckapp.stationdetails.StationDetailsActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.utils.notifications.PelraLixMessagingService;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPendingIntent;

/** Job 45: push messages and the device token. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest extends JobTestSupport {

    @Test
    public void stationMessageNotificationOpensTheStation() {
        // The shadow of this manager lists the notifications the service has posted.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The data field carries a station code; a code of 61001 becomes the deep link checked
        // below and opens StationDetailsActivity.
        receive(new RemoteMessage.Builder("fcm").addData("title", "Price drop").addData("body", "E10 is cheaper").addData("data", "{\"stationcode\":61001}").build());

        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("fc_notification_channel", posted.getChannelId());
        assertEquals("Price drop", posted.extras.getString(Notification.EXTRA_TITLE));
        ShadowPendingIntent tap = shadowOf(posted.contentIntent);
        // The tap intent must be immutable.
        assertTrue(tap.isImmutable());
        assertEquals(StationDetailsActivity.class.getName(), tap.getSavedIntent().getComponent().getClassName());
        assertEquals("fuelcheckapp://s/61001", tap.getSavedIntent().getDataString());

        // Clearing the notifications lets get(0) below read only the second message, whose station
        // code of 0 falls back to SplashActivity.
        manager.cancelAll();
        receive(new RemoteMessage.Builder("fcm").addData("title", "News").addData("body", "Hello").addData("data", "{\"stationcode\":0}").build());
        posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(SplashActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void marketingMessageTurnsTheBannerOn() throws Exception {
        // With marketing off before MainActivity starts, the banner begins hidden.
        AppSettings.addUpdateSetting("marketing", false);
        SelectionActivity selection = selection();
        Intent main = start(selection);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        assertEquals(View.GONE, controller.get().layoutPnPMessage.getVisibility());

        receive(new RemoteMessage.Builder("fcm").addData("marketing", "true").build());
        // The banner shows only after the activity has paused and resumed, not while it stays in
        // front.
        controller.pause().resume();

        assertEquals(View.VISIBLE, controller.get().layoutPnPMessage.getVisibility());
    }

    @Test
    public void newTokenIsStoredAndSentWithTheNextUpload() throws Exception {
        // onNewToken stores the token under keyFcmToken.
        Robolectric.setupService(PelraLixMessagingService.class).onNewToken("refreshed-token");
        assertEquals("refreshed-token", AppSettings.getSetting("keyFcmToken", ""));

        // Finishing the selection screen posts the profile, so the server copy must carry the
        // refreshed token.
        start(selection());

        ModelUserProfile posted = onServer();
        assertEquals("refreshed-token", posted.getDevices().get(0).getFcmtoken());
    }

    static void receive(RemoteMessage message) {
        // A new service instance handles each message.
        Robolectric.setupService(PelraLixMessagingService.class).onMessageReceived(message);
    }
}
