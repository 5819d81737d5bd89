package app.realm;

/**
 * The realmGet$/realmSet$ accessors of ModelThresholdValue, one pair per stored field.
 */
public interface ThresholdValueRealmInterface {
    String realmGet$fuelTypeId();
    String realmGet$id();
    float realmGet$price();
    void realmSet$fuelTypeId(String fuelTypeId);
    void realmSet$id(String id);
    void realmSet$price(float price);
}
