/*
 * Getter and setter contract a Realm model implements for notification preferences: three boolean
 * alert flags and a raw RealmList of threshold values. Each field is read with its realmGet$
 * method and written with its realmSet$ method.
 */
package app.realm;

import io.realm.RealmList;

/**
 * The realmGet$/realmSet$ accessors of ModelNotification, one pair per stored field.
 */
public interface NotificationRealmInterface {
    boolean realmGet$favouritestationsalert();
    boolean realmGet$favouritestationsthreshold();
    boolean realmGet$newfeatures();
    RealmList realmGet$thresholdvalues();
    void realmSet$favouritestationsalert(boolean favouritestationsalert);
    void realmSet$favouritestationsthreshold(boolean favouritestationsthreshold);
    void realmSet$newfeatures(boolean newfeatures);
    void realmSet$thresholdvalues(RealmList thresholdvalues);
}
