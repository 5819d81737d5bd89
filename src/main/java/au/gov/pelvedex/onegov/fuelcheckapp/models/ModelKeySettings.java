/*
 * Holds a settings record read from JSON through Gson and stored with Realm: notice text (title,
 * message, link), flags for how it is shown, and an app id with two version numbers. Each public
 * getter reads through the matching realmGet$ accessor, and each realmSet$ writes the plain field.
 * When a property is added or renamed, its field, accessor and getter must stay paired.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models;

import com.google.gson.annotations.SerializedName;

import app.realm.NoticeProxyInterface;
import io.realm.RealmObject;

public class ModelKeySettings extends RealmObject implements NoticeProxyInterface {

    @SerializedName("title")
    public String title;

    @SerializedName("message")
    public String message;

    @SerializedName("androidAppId")
    public String androidAppId;

    /**
     * When the JSON lacks this key Gson leaves the int at 0, and the same holds for
     * androidMinimumBuild below; the boolean fields likewise stay false when their keys are
     * absent.
     */
    @SerializedName("androidCurrentVersion")
    public int androidCurrentVersion;

    @SerializedName("androidMinimumBuild")
    public int androidMinimumBuild;

    @SerializedName("dismissable")
    public boolean dismissable;

    @SerializedName("actionButton")
    public boolean actionButton;

    @SerializedName("link")
    public String link;

    @SerializedName("showMessage")
    public boolean showMessage;

    /**
     * Getters go through realmGet$ rather than the field, so every read follows the accessor
     * contract of the implemented interface.
     */
    public String getAndroidAppId() {
        return realmGet$androidAppId();
    }

    public int getAndroidCurrentVersion() {
        return realmGet$androidCurrentVersion();
    }

    public int getAndroidMinimumBuild() {
        return realmGet$androidMinimumBuild();
    }

    public String getLink() {
        return realmGet$link();
    }

    public String getMessage() {
        return realmGet$message();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public boolean isActionButton() {
        return realmGet$actionButton();
    }

    public boolean isDismissable() {
        return realmGet$dismissable();
    }

    public boolean isShowMessage() {
        return realmGet$showMessage();
    }

    /**
     * The accessor pairs below read and write the public fields directly; their names must match
     * the interface methods they override.
     */
    @Override
    public boolean realmGet$actionButton() {
        return actionButton;
    }

    @Override
    public String realmGet$androidAppId() {
        return androidAppId;
    }

    @Override
    public int realmGet$androidCurrentVersion() {
        return androidCurrentVersion;
    }

    @Override
    public int realmGet$androidMinimumBuild() {
        return androidMinimumBuild;
    }

    @Override
    public boolean realmGet$dismissable() {
        return dismissable;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public boolean realmGet$showMessage() {
        return showMessage;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$actionButton(boolean actionButton) {
        this.actionButton = actionButton;
    }

    @Override
    public void realmSet$androidAppId(String androidAppId) {
        this.androidAppId = androidAppId;
    }

    @Override
    public void realmSet$androidCurrentVersion(int androidCurrentVersion) {
        this.androidCurrentVersion = androidCurrentVersion;
    }

    @Override
    public void realmSet$androidMinimumBuild(int androidMinimumBuild) {
        this.androidMinimumBuild = androidMinimumBuild;
    }

    @Override
    public void realmSet$dismissable(boolean dismissable) {
        this.dismissable = dismissable;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$showMessage(boolean showMessage) {
        this.showMessage = showMessage;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
