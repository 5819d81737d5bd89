/*
 * One sort option from reference data, stored by Realm with its code as primary key. The JSON
 * "name" key fills the description field, and getName and setName read and write that same field,
 * so name and description are one value. The setters go through realmSet$, so a managed proxy
 * writes to the database.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import app.realm.ModelSortFieldItemProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ModelSortFieldItem extends RealmObject implements ModelSortFieldItemProxyInterface {

    @SerializedName("name")
    public String description;

    /**
     * Because the code is the primary key, Realm keeps at most one sort item per code.
     */
    @SerializedName("code")
    @PrimaryKey
    public String code;

    public ModelSortFieldItem() {
        // A managed proxy attaches its Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    public String getName() {
        return realmGet$description();
    }

    public void setName(String name) {
        realmSet$description(name);
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }
}
