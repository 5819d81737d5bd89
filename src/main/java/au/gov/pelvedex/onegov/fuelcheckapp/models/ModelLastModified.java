package au.gov.pelvedex.onegov.fuelcheckapp.models;



import app.realm.ModelLastModifiedRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.Realm;

import io.realm.RealmQuery;

/**
 * Stores the last modified value for each url.
 */

public class ModelLastModified extends RealmObject implements ModelLastModifiedRealmProxyInterface {
    public String lastModified;
    @PrimaryKey
    public String url;

    /** The Last-Modified value of a URL that has none stored: older than any reply. */
    public static final String DEFAULT_LAST_MODIFIED = "Thu, 01 Jan 1970 00:00:00 GMT";

    /**
     * Use this function to get last modified value. Pass a url string in the
     * function and it will return corresponding last modified value.
     * @param url The API url
     * @return default value when there is no last modified value set
     */
    public static String getLastModifiedTime (String url){
        Realm realm = Realm.getDefaultInstance();
        ModelLastModified modelLastModified;
        RealmQuery<ModelLastModified> realmQuery = new RealmQuery<>(realm, ModelLastModified.class);
        realmQuery.equalTo("url", url);
        modelLastModified = realmQuery.findFirst();
        if (modelLastModified != null){
            String lastModified = modelLastModified.getLastModified();
            realm.close();
            return lastModified;
        }
        realm.close();
        return DEFAULT_LAST_MODIFIED;
    }

    /**
     * Use this function to set last modified value. Pass a url string and the
     * value to store for it.
     * @param value set the Last-Modified value
     * @param url The API url
     */
    public static void setLastModifiedValue (String url, String value){
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        ModelLastModified modelLastModified;
        realm.beginTransaction();
        realm.checkIfValid();
        RealmQuery<ModelLastModified> realmQuery = new RealmQuery<>(realm, ModelLastModified.class);
        realmQuery.equalTo("url", url);
        modelLastModified = realmQuery.findFirst();
        if (modelLastModified == null){
            modelLastModified = realm.createObject(ModelLastModified.class, url);
        }
        modelLastModified.setLastModified(value);
        realm.copyToRealmOrUpdate(modelLastModified);
        realm.commitTransaction();
        realm.close();
    }

    public ModelLastModified() {

    }

    public String getLastModified() {
        if (realmGet$lastModified() == null){
            return  DEFAULT_LAST_MODIFIED;
        }
        return realmGet$lastModified();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setLastModified(String lastModified) {
        realmSet$lastModified(lastModified);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    @Override
    public String realmGet$lastModified() {
        return lastModified;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$lastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
