/*
 * Get and set pairs for a string key and a string value.
 */
package app.realm;

public interface AppSettingsRealmInterface {

    String realmGet$key();

    void realmSet$key(String str);

    String realmGet$value();

    void realmSet$value(String str);
}
