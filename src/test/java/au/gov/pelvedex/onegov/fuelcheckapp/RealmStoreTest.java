package au.gov.pelvedex.onegov.fuelcheckapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelFavouriteAddress;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelBrandItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteBrandFilter;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import org.junit.Test;

public class RealmStoreTest {

    private static <E extends RealmObject> E store(E object) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        E stored = realm.copyToRealmOrUpdate(object);
        realm.commitTransaction();
        realm.close();
        return stored;
    }

    private static ModelUserProfile profile() {
        ModelUserProfile profile = new ModelUserProfile();
        profile.id = "p1";
        return store(profile);
    }

    @Test
    public void appCodeStoresFindsChangesAndDeletes() {
        AppSettings.addUpdateSetting("testKey", "one");
        AppSettings.addUpdateSetting("testKey", "two");
        assertEquals("two", AppSettings.getSetting("testKey", "none"));

        profile();
        ModelStationItem station = new ModelStationItem();
        station.id = "s1";
        station = store(station);
        assertFalse(station.isFavourite());
        station.addAsFavourite();
        assertTrue(station.isFavourite());

        new ModelFavouriteAddress().setFavourite(true);
        ModelFavouriteAddress address = AppSettings.getUserProfile().getFavouriteAddresses().first();
        address.setFavourite(false);
        assertFalse(address.isValid());
        assertEquals(0, AppSettings.getUserProfile().getFavouriteAddresses().size());
    }

    @Test
    public void updateByPrimaryKeyIsSeenByLiveResults() {
        ModelBrandItem brand = new ModelBrandItem();
        brand.id = "b1";
        brand.description = "A";
        ModelBrandItem stored = store(brand);
        Realm realm = Realm.getDefaultInstance();
        RealmResults<ModelBrandItem> results = realm.where(ModelBrandItem.class).equalTo("description", "B").findAll();
        assertEquals(0, results.size());

        brand.description = "B";
        assertSame(stored, store(brand));
        assertEquals("B", stored.description);
        assertEquals(1, realm.where(ModelBrandItem.class).equalTo("id", "b1").findAll().size());
        assertSame(stored, results.get(0));
        realm.close();
    }

    @Test
    public void deletedObjectLeavesItsListAndCopiesAreDetached() {
        ModelUserProfile profile = profile();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        ModelFavouriteBrandFilter filter = realm.createObject(ModelFavouriteBrandFilter.class, "f1");
        profile.getFilterbrands().add(filter);
        realm.commitTransaction();

        ModelUserProfile copy = realm.copyFromRealm(profile);
        assertFalse(RealmObject.isManaged(copy) || copy.getFilterbrands().isManaged());
        assertEquals(1, copy.getFilterbrands().size());

        realm.beginTransaction();
        filter.deleteFromRealm();
        realm.commitTransaction();
        realm.close();
        assertFalse(filter.isValid());
        assertEquals(0, profile.getFilterbrands().size());
        assertEquals(1, copy.getFilterbrands().size());
    }
}
