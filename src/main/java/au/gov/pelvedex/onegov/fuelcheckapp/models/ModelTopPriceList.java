/*
 * Gson model holding two lists of ModelTopPriceItem under the keys leastExpensive and
 * mostExpensive.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelTopPriceList {

    @SerializedName("leastExpensive")
    public List<ModelTopPriceItem> leastExpensiveItems;

    @SerializedName("mostExpensive")
    public List<ModelTopPriceItem> mostExpensiveItems;

    /**
     * Either list is null when its key is absent from the response.
     */
    public List<ModelTopPriceItem> getLeastExpensiveItems() {
        return leastExpensiveItems;
    }

    public List<ModelTopPriceItem> getMostExpensiveItems() {
        return mostExpensiveItems;
    }
}
