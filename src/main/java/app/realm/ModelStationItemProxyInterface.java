/*
 * Declares nine getters and nine setters over stored fields: seven strings, an int code and a
 * boolean flag. Each getter's return type matches its setter's parameter type, so values can pass
 * straight from one object to another.
 */
package app.realm;

/**
 * The realmGet$/realmSet$ accessors of ModelStationItem, one pair per stored field.
 */
public interface ModelStationItemProxyInterface {
    String realmGet$longitude();
    String realmGet$latitude();
    String realmGet$address();
    String realmGet$name();
    String realmGet$brand();
    String realmGet$brandid();
    int realmGet$code();
    boolean realmGet$isactive();
    String realmGet$id();
    void realmSet$longitude(String longitude);
    void realmSet$latitude(String latitude);
    void realmSet$address(String address);
    void realmSet$name(String name);
    void realmSet$brand(String brand);
    void realmSet$brandid(String brandid);
    void realmSet$code(int code);
    void realmSet$isactive(boolean isactive);
    void realmSet$id(String id);
}
