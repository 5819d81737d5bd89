/*
 * Declares the get and set pairs for id, description and value that ModelDetourDistanceProxy
 * implements.
 */
package app.realm;

public interface ModelDetourDistanceProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public float realmGet$value();
    public void realmSet$value(float value);
}
