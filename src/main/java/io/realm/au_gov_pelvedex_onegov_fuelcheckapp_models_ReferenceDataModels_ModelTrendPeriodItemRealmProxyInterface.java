package io.realm;

/**
 * The realmGet$/realmSet$ accessors of ModelTrendPeriodItem, one pair per stored field.
 */
public interface au_gov_pelvedex_onegov_fuelcheckapp_models_ReferenceDataModels_ModelTrendPeriodItemRealmProxyInterface {
    String realmGet$period();
    void realmSet$period(String period);
    String realmGet$description();
    void realmSet$description(String description);
}
