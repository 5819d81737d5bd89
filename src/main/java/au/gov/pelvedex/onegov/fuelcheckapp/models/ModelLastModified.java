package au.gov.pelvedex.onegov.fuelcheckapp.models;

import common.launcher.ActivityLauncher;

import storage.realm.access.support.RealmProvider;

import app.realm.e1;
import app.realm.i0;
import app.realm.z;

import io.realm.RealmQuery;

/**
 * Stores the last modified value for each url.
 */

public class ModelLastModified extends i0 implements e1 {
    public String lastModified;
    public String url;

    /**
     * Use this function to get last modified value. Pass a url string in the
     * function and it will return corresponding last modified value.
     * @param url The API url
     * @return default value when there is no last modified value set
     */
    public static String getLastModifiedTime (String url){
        z realm = RealmProvider.getDefaultInstance();
        ModelLastModified modelLastModified;
        RealmQuery<ModelLastModified> realmQuery = new RealmQuery<>(realm, ModelLastModified.class);
        realmQuery.c("url", url);
        modelLastModified = realmQuery.e();
        if (modelLastModified != null){
            String t = modelLastModified.getLastModified();
            realm.close();
            return t;
        }
        realm.close();
        return ActivityLauncher.getDefaultValue();
    }

    /**
     * Use this function to set last modified value. Pass a url string and the
     * value to store for it.
     * @param value set the Last-Modified value
     * @param url The API url
     */
    public static void setLastModifiedValue (String url, String value){
        z realm = z.E0(z.C0());
        ModelLastModified modelLastModified;
        realm.g();
        realm.h();
        RealmQuery<ModelLastModified> realmQuery = new RealmQuery<>(realm, ModelLastModified.class);
        realmQuery.c("url", url);
        modelLastModified = realmQuery.e();
        if (modelLastModified == null){
            modelLastModified = realm.z0(ModelLastModified.class, url);
        }
        modelLastModified.setLastModified(value);
        realm.x0(modelLastModified);
        realm.A();
        realm.close();
    }

    public ModelLastModified() {

    }

    public String getLastModified() {
        if (realmGet$lastModified() == null){
            return  ActivityLauncher.getDefaultValue();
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
