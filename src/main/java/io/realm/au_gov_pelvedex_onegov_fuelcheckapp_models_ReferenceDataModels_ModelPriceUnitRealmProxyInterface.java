package io.realm;

/**
 * The realmGet$/realmSet$ accessors of ModelPriceUnit, one pair per stored field.
 */
public interface au_gov_pelvedex_onegov_fuelcheckapp_models_ReferenceDataModels_ModelPriceUnitRealmProxyInterface {
    String realmGet$description();
    void realmSet$description(String description);
    String realmGet$id();
    void realmSet$id(String id);
}
