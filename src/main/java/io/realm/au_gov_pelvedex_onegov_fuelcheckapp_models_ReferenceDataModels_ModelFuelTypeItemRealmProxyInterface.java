/*
 * Five stored fields of a fuel type item (id, code, description, display order and active flag)
 * are each read and written through these methods; JobTestSupport.fuel sets all five.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ accessors of ModelFuelTypeItem, one pair per stored field.
 */
public interface au_gov_pelvedex_onegov_fuelcheckapp_models_ReferenceDataModels_ModelFuelTypeItemRealmProxyInterface {
    boolean realmGet$isactive();
    int realmGet$displayorder();
    String realmGet$code();
    String realmGet$description();
    void realmSet$isactive(boolean isactive);
    void realmSet$displayorder(int displayorder);
    void realmSet$code(String code);
    void realmSet$description(String description);
    String realmGet$id();
    void realmSet$id(String id);
}
