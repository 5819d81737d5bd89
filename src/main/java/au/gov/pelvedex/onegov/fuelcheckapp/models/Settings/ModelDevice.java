/*
 * Holds one registered device of the user for Realm storage and Gson JSON mapping, keyed by its
 * device id, with its push token and a nested notification settings object. The constructor seeds
 * defaults, and every public getter reads through a realmGet$ accessor rather than the field, so
 * an overriding subclass such as a Realm proxy can supply the stored value.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.Settings;

import com.google.gson.annotations.SerializedName;

import app.realm.ModelDeviceProxyInterface;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class ModelDevice extends RealmObject implements ModelDeviceProxyInterface {

    /**
     * As primary key, deviceid lets Realm hold only one stored device per id.
     */
    @SerializedName("deviceid")
    @PrimaryKey
    public String deviceid;
    @SerializedName("type")
    public String type;
    @SerializedName("fcmtoken")
    public String fcmtoken;
    @SerializedName("notifications")
    public ModelNotification notifications;

    /**
     * Gson calls a no-argument constructor when one exists, so these defaults survive unless the
     * JSON carries the keys; {"deviceid":"a1"} yields type "android" and an empty
     * ModelNotification.
     */
    public ModelDevice() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$type("android");
        realmSet$notifications(new ModelNotification());
    }

    public String getDeviceid() {
        return realmGet$deviceid();
    }

    public String getFcmtoken() {
        return realmGet$fcmtoken();
    }

    public ModelNotification getNotifications() {
        return realmGet$notifications();
    }

    public String getType() {
        return realmGet$type();
    }

    @Override
    public String realmGet$deviceid() {
        return deviceid;
    }

    @Override
    public String realmGet$fcmtoken() {
        return fcmtoken;
    }

    @Override
    public ModelNotification realmGet$notifications() {
        return notifications;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$deviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    @Override
    public void realmSet$fcmtoken(String fcmtoken) {
        this.fcmtoken = fcmtoken;
    }

    @Override
    public void realmSet$notifications(ModelNotification notifications) {
        this.notifications = notifications;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
