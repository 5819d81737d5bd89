/*
 * Declares the accessor contract for ModelPriceItem: fuel type, key and price as Strings, a Date
 * last-updated stamp and an int station code. Price is kept as text rather than a number.
 */
package app.realm;

import java.util.Date;

/**
 * The realmGet$/realmSet$ accessors of ModelPriceItem, one pair per stored field.
 */
public interface ModelPriceItemRealmProxyInterface {
    String realmGet$fueltype();
    String realmGet$key();
    Date realmGet$lastupdated();
    String realmGet$price();
    int realmGet$stationCode();
    void realmSet$fueltype(String fueltype);
    void realmSet$key(String value);
    void realmSet$lastupdated(Date lastupdated);
    void realmSet$price(String price);
    void realmSet$stationCode(int stationCode);
}
