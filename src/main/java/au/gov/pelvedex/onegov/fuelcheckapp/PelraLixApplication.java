/*
 * Process-wide setup and profile syncing. onCreate stores the application context, initialises
 * Realm and Places, then builds the shared Retrofit API that getApi returns, so api is null until
 * onCreate has run. The two delete helpers remove a favourite station or a threshold from Realm
 * inside a transaction and then call uploadProfile. uploadProfile posts an unmanaged copy of the
 * profile on the io scheduler and hands the reply, on the main thread, to ProfileSaveCallback. It
 * also passes a ProfileSync that carries the still-open Realm and the caller's callback.
 */
package au.gov.pelvedex.onegov.fuelcheckapp;

import android.app.Application;
import android.content.Context;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteStation;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelThresholdValue;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelcheckapp.utils.GsonUTCDateAdapter;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import com.google.android.libraries.places.api.Places;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.profile.ProfileSaveCallback;
import app.util.ApiHostInterceptor;
import app.util.LastModifiedInterceptor;
import app.util.PelraLixApi;

import io.realm.Realm;

import java.util.Date;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PelraLixApplication extends Application {
    public static Context appContext;
    public static PelraLixApi api;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // Realm.init must come before any Realm.getDefaultInstance call elsewhere in the app.
        Realm.init(this);
        Places.initialize(this, getString(R.string.google_maps_key));
        api = createApi(this);
    }

    public static PelraLixApi getApi() {
        return api;
    }

    /**
     * The API base URL is the system property api.base.url when it is set, else the api_base_url
     * resource. When the property is set, every request (also the absolute URLs of PelraLixApi) is
     * sent to its host.
     */
    public static PelraLixApi createApi(Context context) {
        String baseUrl = System.getProperty("api.base.url");
        // Application interceptors run in the order they are added. LastModifiedInterceptor
        // therefore sees the request before ApiHostInterceptor rewrites its host, and it keys
        // stored Last-Modified values by the original URL.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .addInterceptor(new LastModifiedInterceptor());
        // An empty property is treated like a missing one, and the resource URL is used.
        if (baseUrl == null || baseUrl.isEmpty()) {
            baseUrl = context.getString(R.string.api_base_url);
        } else {
            client.addInterceptor(new ApiHostInterceptor(baseUrl));
        }
        // Date fields in request and reply bodies are handled by GsonUTCDateAdapter.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new GsonUTCDateAdapter())
                .create();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(PelraLixApi.class);
    }

    /**
     * Sends an unmanaged copy of the user profile to the server. The reply's favourite stations
     * are stored with it, then the callback (may be null) is told.
     */
    public static void uploadProfile(AppSettings.RealmTransactionCallBack callback) {
        // This Realm stays open after the method returns; ProfileSync carries it to
        // ProfileSaveCallback, which closes it when the upload finishes.
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm detaches the profile, because a managed Realm object can only be read on
        // the thread that owns it, while the request body is serialised on the io scheduler.
        ModelUserProfile profile = realm.copyFromRealm(AppSettings.getUserProfile());
        getApi().updateNotificationSettings(profile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileSaveCallback(new ProfileSync(realm, callback), profile));
    }

    public static void deleteFavouriteStation(String stationId, AppSettings.RealmTransactionCallBack callback) {
        Realm realm = Realm.getDefaultInstance();
        ModelUserProfile profile = AppSettings.getUserProfile();
        // The station is looked up inside the profile's own favourites list by its stationid
        // field, so an id that is not in that list deletes nothing.
        ModelFavouriteStation favouriteStation = profile.getFavouriteStations()
                .where()
                .equalTo("stationid", stationId)
                .findFirst();
        if (favouriteStation != null) {
            realm.beginTransaction();
            favouriteStation.deleteFromRealm();
            realm.commitTransaction();
        }
        // The Realm is closed before uploadProfile opens its own instance. The upload runs even
        // when no station matched.
        realm.close();
        uploadProfile(callback);
    }

    public static void deleteThreshold(ModelThresholdValue thresholdValue, AppSettings.RealmTransactionCallBack callback) {
        Realm realm = Realm.getDefaultInstance();
        // The stored row is found by id, so thresholdValue may be an unmanaged copy; only its id
        // is read.
        ModelThresholdValue stored = realm.where(ModelThresholdValue.class)
                .equalTo("id", thresholdValue.getId())
                .findFirst();
        if (stored != null) {
            realm.beginTransaction();
            stored.deleteFromRealm();
            realm.commitTransaction();
        }
        realm.close();
        uploadProfile(callback);
    }

    /**
     * What a profile upload hands to its ProfileSaveCallback: the Realm it closes when done and the
     * caller's callback.
     */
    public static class ProfileSync {
        /**
         * Realm opened by uploadProfile and left open for the callback to close.
         */
        public Realm realm;
        public AppSettings.RealmTransactionCallBack callback;

        public ProfileSync(Realm realm, AppSettings.RealmTransactionCallBack callback) {
            this.realm = realm;
            this.callback = callback;
        }
    }
}
