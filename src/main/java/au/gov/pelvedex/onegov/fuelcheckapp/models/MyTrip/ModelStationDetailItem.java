/*
 * Describes one service station returned by the server, with location, brand, prices, trading
 * hours and route flags filled by Gson. It also links the server's ServiceStationID to locally
 * stored reference data. getRefDataId, isFavourite and addAsFavourite each open a Realm, look up
 * the ModelStationItem whose code equals that ID, and close the Realm before returning. Favourites
 * are kept in the user profile's favourite-station list, keyed by the reference item's id rather
 * than the server ID.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelStationTradingHour;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteStation;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;


import io.realm.RealmQuery;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

/**
 * Service station detail sent from server
 */
public class ModelStationDetailItem implements Serializable {
    @SerializedName("AlongRoute")
    public boolean alongRoute;
    @SerializedName("Address")
    public String address;
    @SerializedName("Brand")
    public String brand;
    @SerializedName("Day")
    public String day;
    @SerializedName("DisplayPrice")
    public String displayPrice;
    @SerializedName("IsAlternate")
    public boolean isAlternate;
    @SerializedName("IsCheapest")
    public boolean isCheapest;
    @SerializedName("Lat")
    public double latitude;
    @SerializedName("Long")
    public double longitude;
    @SerializedName("Name")
    public String name;
    @SerializedName("Price")
    public double price;
    @SerializedName("Distance")
    public double distance;
    @SerializedName("DisplayOrder")
    public int DisplayOrder;
    /**
     * Used as the lookup key against the code field of ModelStationItem; for example, a station
     * sent with ServiceStationID 42 matches the reference row whose code is 42.
     */
    @SerializedName("ServiceStationID")
    public int serviceStationId;
    @SerializedName("Prices")
    public List<ModelTripPriceItem> prices;
    @SerializedName("tradinghours")
    public List<ModelStationTradingHour> tradingHours;

    public String getAddress() {
        return address;
    }

    public String getBrand() {
        return brand;
    }

    public String getDay() {
        return day;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public double getDistance() {
        return distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public List<ModelTripPriceItem> getPrices() {
        return prices;
    }

    public String getRefDataId() {
        // Returns null when no reference row has this station's code. The lookup and the copy both
        // happen before close, and only the detached copy is read afterwards.
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<ModelStationItem> query = new RealmQuery<>(realm, ModelStationItem.class);
        query.equalTo("code", getServiceStationId());
        ModelStationItem refItem = query.findFirst();
        // Detached copy so the result stays usable after the realm is closed
        if (refItem != null)
            refItem = realm.copyFromRealm(refItem);
        realm.close();
        if (refItem != null && refItem.isValid())
            return refItem.getId();

        return null;
    }

    public int getServiceStationId() {
        return serviceStationId;
    }

    /**
     * Returns the first trading hour whose day string equals this item's day, or null when the
     * list is null, empty or has no match.
     */
    public ModelStationTradingHour getTradingHourToday() {
        if (tradingHours != null) {
            for (ModelStationTradingHour tradingHour : tradingHours) {
                if (tradingHour.getDay().equals(getDay()))
                    return tradingHour;
            }
        }
        return null;
    }

    public List<ModelStationTradingHour> getTradingHours() {
        return tradingHours;
    }

    public boolean isAlongRoute() {
        return alongRoute;
    }

    public boolean isAlternate() {
        return isAlternate;
    }

    public boolean isCheapest() {
        return isCheapest;
    }

    /**
     * Returns false when the station has no reference row, without consulting the favourites.
     * Otherwise it searches the user profile from AppSettings for a favourite whose stationid
     * equals the reference id.
     */
    public boolean isFavourite() {
        boolean found = false;
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        ModelUserProfile userProfile = AppSettings.getUserProfile();
        realm.checkIfValid();
        RealmQuery<ModelStationItem> query = new RealmQuery<>(realm, ModelStationItem.class);
        query.equalTo("code", getServiceStationId());
        ModelStationItem refItem = query.findFirst();
        if (refItem != null && refItem.isValid()) {
            RealmQuery<ModelFavouriteStation> favouriteQuery = userProfile.getFavouriteStations().where();
            favouriteQuery.equalTo("stationid", refItem.getId());
            found = (favouriteQuery.findFirst() != null);
        }
        realm.close();
        return found;
    }

    /**
     * Does nothing when the station has no reference row, closing the Realm before the early
     * return. Otherwise it works in one transaction: it creates a favourite with a random UUID
     * primary key, stores the reference id as text in stationid, and appends it to the profile's
     * list. It does not check isFavourite first, so a second call for the same station adds a
     * second entry.
     */
    public void addAsFavourite(){
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<ModelStationItem> query = new RealmQuery<>(realm, ModelStationItem.class);
        query.equalTo("code", getServiceStationId());
        ModelStationItem refItem = query.findFirst();
        ModelUserProfile userProfile = AppSettings.getUserProfile();
        if (refItem == null) {
            realm.close();
            return;
        }
        realm.beginTransaction();
        ModelFavouriteStation favouriteStation = realm.createObject(ModelFavouriteStation.class, UUID.randomUUID().toString());
        favouriteStation.realmSet$stationid(String.valueOf(refItem.getId()));
        userProfile.getFavouriteStations().add(favouriteStation);
        realm.commitTransaction();
        realm.close();
    }
}
