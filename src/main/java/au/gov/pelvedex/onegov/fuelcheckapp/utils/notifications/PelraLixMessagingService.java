/*
 * Handles push messages and token refreshes. A message whose "data" entry parses as JSON becomes a
 * notification that opens the station given by its stationcode. A "marketing" entry is stored as a
 * boolean setting, and a message with a notification part is shown and opens the splash screen. A
 * new token is stored under a fixed settings key. showNotification builds the tap intent, creates
 * the channel on Android 8 and later, and posts with a random id so notifications stack.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.utils.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.SplashActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.stationdetails.StationDetailsActivity;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class PelraLixMessagingService extends FirebaseMessagingService {

  private static final String CHANNEL_ID = "fc_notification_channel";
  private static final String CHANNEL_NAME = "PelraLix Notifications";
  private static final String CHANNEL_DESCRIPTION = "PelraLix";


  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    // data payload without the google./gcm. and routing keys
    Map<String, String> data = remoteMessage.getData();
    // Either value is null when the sender leaves it out, and it is passed on as is.
    String title = data.get("title");
    String body = data.get("body");
    //recieved custom notification
    if (!data.isEmpty() && data.get("data") != null) {
      try {
        JSONObject jsonObject = new JSONObject(data.get("data"));
        // A missing stationcode gives 0, and showNotification treats 0 as "open the splash
        // screen".
        int stationCode = jsonObject.optInt("stationcode", 0);
        showNotification(title, body, stationCode);
        // Returning here skips both the marketing flag and the notification part of the same
        // message.
        return;
      } catch (JSONException ignored) {
        // fall through to the marketing flag and the plain notification
      }
    }
    //recieved silent notification for marketing
    if (!data.isEmpty() && data.get("marketing") != null) {
      // parseBoolean returns true only for "true", ignoring case; any other text stores false.
      boolean marketing = Boolean.parseBoolean(data.get("marketing"));
      AppSettings.addUpdateSetting("marketing", marketing);
    }

    // Also reached after a marketing-only message, so that message still shows a notification if
    // it carries a notification part.
    if (remoteMessage.getNotification() != null) {
      showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), 0);
    }
  }


  @Override
  public void onNewToken(String token) {
    Log.e("PelraLixInstanceID", "New FCM token received");
    // Saving token
    AppSettings.addUpdateSetting("keyFcmToken", token);
  }


  public final void showNotification(String title, String body, int stationCode) {
    Intent resultIntent;
    // Station code 0 means there is no station to open.
    if (stationCode == 0) {
      resultIntent = new Intent(this, SplashActivity.class);
    } else {
      resultIntent = new Intent(this, StationDetailsActivity.class);
      resultIntent.setData(Uri.parse(String.format(Locale.ENGLISH, "fuelcheckapp://s/%d", stationCode)));
    }
    // If the target activity is already in the task, the activities above it are closed instead of
    // stacking a new copy.
    resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // Every post uses request code 0. Intents with different targets or data URIs still get
    // separate PendingIntents, while splash intents share one that FLAG_UPDATE_CURRENT refreshes.
    PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);

    // Notification channels exist only from Android 8 on. Creating a channel whose id already
    // exists keeps that channel, so calling this on every post is harmless.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel = new NotificationChannel
              (
                      CHANNEL_ID,
                      CHANNEL_NAME,
                      NotificationManager.IMPORTANCE_DEFAULT
              );
      channel.setDescription(CHANNEL_DESCRIPTION);
      channel.enableLights(true);
      channel.setLightColor(getResources().getColor(R.color.colorPrimary));
      if (mNotificationManager != null) {
        mNotificationManager.createNotificationChannel(channel);
      }
    }
    mBuilder.setSmallIcon(R.drawable.android_notification);
    mBuilder.setColorized(true);
    mBuilder.setContentTitle(title);
    mBuilder.setContentText(body);
    mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
    bigTextStyle.bigText(body);
    mBuilder.setStyle(bigTextStyle);
    mBuilder.setAutoCancel(true);
    mBuilder.setColor(ContextCompat.getColor(this.getApplicationContext(), R.color.colorPrimary));
    mBuilder.setContentIntent(pendingIntent);
    if (mNotificationManager != null) {
      // A random id makes each post a separate notification. If two posts draw the same id, the
      // later one replaces the earlier.
      mNotificationManager.notify(new Random().nextInt(), mBuilder.build());
    }
  }
}
