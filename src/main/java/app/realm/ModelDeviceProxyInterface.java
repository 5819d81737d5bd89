/*
 * Declares paired get and set accessors for a device record's three string fields and its one
 * ModelNotification link; ModelDeviceProxy implements each pair against a stored row.
 */
package app.realm;

import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelNotification;

public interface ModelDeviceProxyInterface {
    public String realmGet$deviceid();
    public void realmSet$deviceid(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$fcmtoken();
    public void realmSet$fcmtoken(String value);
    public ModelNotification realmGet$notifications();
    public void realmSet$notifications(ModelNotification value);
}
