/*
 * One trend period option from reference data, with the period string as Realm primary key and a
 * description. Gson fills both fields from the "period" and "description" keys. The getters read
 * through the realmGet$ accessors, so a managed object answers from the database.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.au_gov_pelvedex_onegov_fuelcheckapp_models_ReferenceDataModels_ModelTrendPeriodItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ModelTrendPeriodItem  extends RealmObject implements au_gov_pelvedex_onegov_fuelcheckapp_models_ReferenceDataModels_ModelTrendPeriodItemRealmProxyInterface {

    /**
     * The period text itself is the key, so Realm keeps at most one item per period.
     */
    @SerializedName("period")
    @PrimaryKey
    public String period;


    @SerializedName("description")
    public String description;

    public ModelTrendPeriodItem() {
        // A managed proxy attaches its Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getPeriod() {
        return realmGet$period();
    }

    @Override
    public String realmGet$period() {
        return period;
    }

    @Override
    public void realmSet$period(String period) {
        this.period = period;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }
}
