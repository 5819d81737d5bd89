/*
 * Plain Gson holder, not a Realm object, that unwraps a JSON object whose "profile" key holds a
 * ModelUserProfile; getProfile returns null when that key is absent.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.Settings;

import com.google.gson.annotations.SerializedName;

public class ModelUserProfileWrapper {

    @SerializedName("profile")
    public ModelUserProfile profile;

    public ModelUserProfileWrapper() {
    }

    public ModelUserProfile getProfile() {
        return profile;
    }
}
