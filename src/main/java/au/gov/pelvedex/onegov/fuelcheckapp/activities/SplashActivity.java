/*
 * Starts the app: checks Google Play for an update, then downloads and stores reference data,
 * station data and brand icons, and finally sends the user to onboarding or to profile
 * restoration. onCreate installs the security provider, starts New Relic and calls
 * checkForAppUpdate. A found update leads to an immediate flow or a flexible-update dialog, while
 * no update or a failed check goes to loadAppData. loadAppData chains Rx stages, each started from
 * the previous stage's onCompleted and stored in the shared subscription field, writing results
 * into the default Realm. Icons are saved as files under an icons folder in app storage. Static
 * methods take the activity as an argument and forward to its instance methods.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelNearMeRequest;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelLatLng;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelTripRequest;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelBrandItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelDetourDistance;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelFuelTypeItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelReferenceData;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelSortFieldItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelTrendPeriodItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelNotification;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelProfile;
import app.util.PelraLixUtils;
import app.listeners.activity.SplashDialogListener;
import app.listeners.activity.SplashNavigator;
import app.listeners.activity.SplashRetryDialogListener;
import app.listeners.activity.SplashRetryListener;
import app.listeners.activity.SplashStartClickListener;
import app.listeners.activity.SplashUpdateListener;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.material.snackbar.Snackbar;
import com.newrelic.agent.android.NewRelic;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;

import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import io.realm.RealmList;
import io.realm.Sort;
import io.realm.Realm;

import io.realm.RealmQuery;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SplashActivity extends BaseActivity {
    /**
     * Reassigned by each loading stage in turn (reference data, station data, merged icon
     * downloads), so it refers to the latest stage and onDestroy cancels that one.
     */
    public Subscription subscription;
    /**
     * Set only in startFlexibleUpdate, to the same instance it registers with the
     * AppUpdateManager.
     */
    public InstallStateUpdatedListener installStateListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Installs or updates the Play Services security provider before any network call; a
        // repairable or missing Play Services only prints a trace and startup continues.
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
        // Starts the New Relic agent for the application; the error paths below report to it
        // through recordHandledException.
        NewRelic.withApplicationToken("YOUR_NEW_RELIC_APPLICATION_TOKEN").start(this.getApplication());

        // Shows the loading state while the update check runs; onUpdateInfoReceived hides it again
        // before choosing the next step.
        showLoading(true);

        checkForAppUpdate();
    }

    /**
     * Back presses are ignored, so the user cannot leave the splash screen while the update check
     * or data loading runs.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        // Cancels only a stage still running; a completed subscription is already unsubscribed and
        // is left alone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    public final void checkForAppUpdate() {
        // Creates instance of the manager.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);

        // Returns a task that resolves to the current update info.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // On success the same task is passed on, because later steps read getResult(), which only
        // holds a value once the task has succeeded. Listeners run on the main thread, so dialogs
        // can be shown directly.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, appUpdateInfo -> onUpdateInfoReceived(appUpdateManager, appUpdateInfoTask, appUpdateInfo));

        // A failed update check never blocks startup: the app data is loaded as if no update
        // existed.
        appUpdateInfoTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, e -> {
            loadAppData();
        });
    }

    /**
     * The stages run in sequence: reference data, then station data, then brand icons when they
     * are due. Each stage begins in the previous one's onCompleted, so an error in any stage shows
     * the API error and stops the chain, leaving the user on this screen.
     */
    public final void loadAppData() {
        showLoading(true);
        // get refdata
        subscription = PelraLixApplication
                .getApi()
                .getReferenceData()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading(true))
                .doOnUnsubscribe(() -> showLoading(false))
                .subscribe(new Subscriber() {
                    @Override
                    public void onError(Throwable e) {
                        PelraLixUtils.showApiError(e, SplashActivity.this);
                    }

                    // Runs only after onNext below has stored the reference data, and replaces
                    // subscription with the station data request.
                    @Override
                    public void onCompleted() {
                        // all items done

                        // get station data
                        subscription = PelraLixApplication
                                .getApi()
                                .getStationReferenceData()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(() -> showLoading(true))
                                .doOnUnsubscribe(() -> showLoading(false))
                                .subscribe(new Subscriber() {
                                    @Override
                                    public void onError(Throwable e) {
                                        PelraLixUtils.showApiError(e, SplashActivity.this);
                                    }

                                    // On a first run both stored values default to zero. Version 0
                                    // is below any positive version code, and 0 plus DAY_IN_MILLIS
                                    // is one day after the epoch, a date already passed, so icons
                                    // are fetched. After a refresh at time T, the date test stays
                                    // false until T plus 24 hours.
                                    @Override
                                    public void onCompleted() {
                                        // all items done

                                        // icons are refreshed after an app update or when a day has passed
                                        if (AppSettings.getSetting("keyIconsLastUpdatedVersion", 0) < PelraLixUtils.getAppVersionCode(SplashActivity.this) ||
                                                new Date().compareTo(new Date(AppSettings.getSetting("keyIconsLastUpdated", 0L) + DateUtils.DAY_IN_MILLIS)) >= 0) {
                                            // get brand icons
                                            Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());

                                            // Only active brands are queried, ordered by
                                            // displayorder and then description. The Realm stays
                                            // open until the loop below has read every result,
                                            // because the results cannot be read after close.
                                            RealmQuery<ModelBrandItem> query = new RealmQuery<>(realm, ModelBrandItem.class);
                                            query.equalTo("isactive", Boolean.TRUE);
                                            query.sort("displayorder", Sort.ASCENDING, "description", Sort.ASCENDING);
                                            io.realm.RealmResults<ModelBrandItem> modelBrandItems = query.findAll();

                                            // Each logo request is delayed 100 ms more than the
                                            // one before: with three brands the delays are 0, 100
                                            // and 200 ms, spreading the requests out instead of
                                            // firing them together.
                                            List<Observable<?>> list = new ArrayList<>();
                                            long delay = 0;

                                            for (ModelBrandItem brandItem : modelBrandItems) {
                                                // A brand whose request cannot be built is skipped
                                                // after printing a trace. Its delay slot is not
                                                // used, because delay only grows after a successful
                                                // add.
                                                try {
                                                    list.add(PelraLixApplication.getApi().getBrandLogo(brandItem.getDescription())
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .unsubscribeOn(Schedulers.io())
                                                            .delay(delay, TimeUnit.MILLISECONDS, Schedulers.computation()));

                                                    delay += 100L;
                                                } catch (Exception e1) {
                                                    e1.printStackTrace();
                                                }
                                            }

                                            // Closed only after the loop; each description was
                                            // read eagerly when its request was built.
                                            realm.close();

                                            // merge the icon downloads into a single stream
                                            Observable mergedDownloads = Observable.merge(list);

                                            // merge emits each logo response as it arrives, in no
                                            // fixed order, and each one is saved by saveIcon. If
                                            // any download fails, the merged stream errors and
                                            // doOnCompleted never runs, so neither timestamp is
                                            // stored and the user is not sent on. With no active
                                            // brands the merged stream completes at once and
                                            // navigation proceeds.
                                            subscription = mergedDownloads
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .unsubscribeOn(Schedulers.io())
                                                    .doOnNext(response -> saveIcon((Response) response))
                                                    .doOnError(new Action1() {
                                                        // merge stops on the first error, so only that
                                                        // failure is shown.
                                                        @Override
                                                        public void call(Object o) {
                                                            PelraLixUtils.showApiError((Throwable) o, SplashActivity.this);
                                                        }
                                                    })
                                                    .doOnCompleted(new Action0() {
                                                        @Override
                                                        public void call() {
                                                            // Both markers are stored only after every download
                                                            // has succeeded, so a partial failure fetches all
                                                            // icons again on the next start.
                                                            AppSettings.addUpdateSetting("keyIconsLastUpdatedVersion", PelraLixUtils.getAppVersionCode(SplashActivity.this));
                                                            AppSettings.addUpdateSetting("keyIconsLastUpdated", System.currentTimeMillis());

                                                            // userRegister chooses the next screen itself, so
                                                            // this path returns without calling finish() here.
                                                            if (AppSettings.getSetting("keySeenOnboarding", false)) {
                                                                // the reference data sync dropped the notifications: the profile is restored as on any start
                                                                userRegister();
                                                                return;
                                                            } else {
                                                                startActivity(new Intent(SplashActivity.this, OnboardingActivity.class));
                                                            }

                                                            finish();
                                                        }
                                                    })
                                                    .subscribe(next -> { }, error -> { });
                                        } else {
                                            // Same routing as after an icon refresh, used when the
                                            // icons are still current.
                                            if (AppSettings.getSetting("keySeenOnboarding", false)) {
                                                userRegister();
                                            } else {
                                                startActivity(new Intent(SplashActivity.this, OnboardingActivity.class));
                                                finish();
                                            }
                                        }
                                    }

                                    // Station items are upserted by primary key without first
                                    // clearing the table, so stations absent from the response
                                    // stay stored. A null or empty list writes nothing.
                                    @Override
                                    public void onNext(Object o) {
                                        // The station response uses the same ModelReferenceData
                                        // type; only its stations list is read here.
                                        AbstractList items = ((ModelReferenceData) o).getStations().getItems();
                                        if (items != null && !items.isEmpty()) {
                                            Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());

                                            realm.beginTransaction();
                                            realm.copyToRealmOrUpdate(items);
                                            realm.commitTransaction();

                                            realm.close();
                                        }
                                    }

                                    // the icon file is named after the last segment of the request path
                                    public void saveIcon(Response response) {
                                        // For a path whose segments are brands and logo.png, size
                                        // is 2 and get(1) gives logo.png. The same brand therefore
                                        // writes over the same file on each refresh.
                                        try {
                                            if (response != null && response.body() != null) {
                                                int size = response.raw().request().url().pathSegments().size();
                                                writeIconFile(SplashActivity.this, (ResponseBody) response.body(), response.raw().request().url().pathSegments().get(size - 1));
                                            }
                                        } catch (Exception e) {
                                            // Failures are recorded rather than rethrown, so one
                                            // bad icon does not end the merged stream.
                                            NewRelic.recordHandledException(e);
                                            if (response.errorBody() != null) {
                                                response.errorBody().close();
                                            }
                                        } finally {
                                            // The body is closed on every path, releasing the
                                            // connection, even if writeIconFile already closed it
                                            // on error; closing an OkHttp body twice is harmless.
                                            if (response != null && response.body() != null) {
                                                ((ResponseBody) response.body()).close();
                                            }
                                        }
                                    }
                                });
                    }

                    // Runs on the main thread and writes every category in one transaction, so a
                    // reader sees either all the old rows or all the new ones.
                    @Override
                    public void onNext(Object o) {
                        ModelReferenceData referenceData = (ModelReferenceData) o;

                        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());

                        realm.beginTransaction();
                        // Each category is replaced only when the response carries items, so an
                        // empty list keeps the stored rows instead of wiping them.
                        if (!referenceData.getFueltypes().getItems().isEmpty()) {
                            realm.delete(ModelFuelTypeItem.class);

                            // Only items flagged active are kept: with five fuel types of which
                            // one is inactive, the table ends with four rows.
                            RealmList<ModelFuelTypeItem> activeItems = new RealmList<>();
                            // make sure active
                            for (ModelFuelTypeItem item : referenceData.getFueltypes().getItems()) {
                                if (item.isactive()) {
                                    activeItems.add(item);
                                }
                            }

                            realm.copyToRealmOrUpdate(activeItems);
                        }
                        // Brands get the same active filter, and the icon query later selects on
                        // isactive as well.
                        if (!referenceData.getBrands().getItems().isEmpty()) {
                            realm.delete(ModelBrandItem.class);

                            RealmList<ModelBrandItem> activeItems = new RealmList<>();
                            // make sure active
                            for (ModelBrandItem item : referenceData.getBrands().getItems()) {
                                if (item.isactive()) {
                                    activeItems.add(item);
                                }
                            }

                            realm.copyToRealmOrUpdate(activeItems);
                        }
                        // Detour distances, sort fields and trend periods are stored as received,
                        // with no active filter.
                        if (!referenceData.getDetourDistances().getItems().isEmpty()) {
                            realm.delete(ModelDetourDistance.class);
                            realm.copyToRealmOrUpdate(referenceData.getDetourDistances().getItems());
                        }
                        if (!referenceData.getSortfields().getItems().isEmpty()) {
                            realm.delete(ModelSortFieldItem.class);
                            realm.copyToRealmOrUpdate(referenceData.getSortfields().getItems());
                        }
                        if (!referenceData.getTrendperiods().getItems().isEmpty()) {
                            realm.delete(ModelTrendPeriodItem.class);
                            realm.copyToRealmOrUpdate(referenceData.getTrendperiods().getItems());
                        }

                        // These four tables are cleared on every successful reference data load,
                        // whatever the response holds.
                        realm.delete(ModelNearMeRequest.class);
                        realm.delete(ModelTripRequest.class);
                        realm.delete(ModelLatLng.class);
                        realm.delete(ModelNotification.class);
                        realm.commitTransaction();

                        realm.close();
                    }
                });
    }

    // availability 2 = update available, 3 = update already in progress; update type 1 = immediate, 0 = flexible
    public final void handleUpdateAvailability(AppUpdateManager appUpdateManager, Task<AppUpdateInfo> appUpdateInfoTask) {
        // An in-progress update that allows the immediate type is resumed at once. Otherwise, an
        // available or in-progress update that allows the flexible type is offered through a
        // dialog.
        if (appUpdateInfoTask.getResult().updateAvailability() == 3 &&
                appUpdateInfoTask.getResult().isUpdateTypeAllowed(1)) {
            startImmediateUpdate(appUpdateManager, appUpdateInfoTask);
        } else if ((appUpdateInfoTask.getResult().updateAvailability() == 2 || appUpdateInfoTask.getResult().updateAvailability() == 3) &&
                appUpdateInfoTask.getResult().isUpdateTypeAllowed(0)) {
            AlertDialog.Builder dialogBuilder = new MaterialAlertDialogBuilder(this, R.style.AlertDialogStyle);
            // The YES and Later buttons hand this activity to listener objects, and for YES also
            // the manager and the task.
            dialogBuilder.setPositiveButton("YES", new SplashRetryDialogListener(this, appUpdateManager, appUpdateInfoTask));
            dialogBuilder.setNegativeButton("Later", new SplashDialogListener(this));
            dialogBuilder.setCancelable(true);
            // Because the dialog is cancelable, dismissing it with back or an outside touch loads
            // the app data, as the no-update path does.
            dialogBuilder.setOnCancelListener(dialog -> loadAppData());
            dialogBuilder.setTitle("Update Available");
            dialogBuilder.setMessage("There is a newer version of NSW PelraLix available. We are constantly looking to improve your experience. Would you like to update the app now?");
            dialogBuilder.show();
        }
    }

    /**
     * Re-checks availability and that the immediate type is allowed before launching; if either
     * fails, nothing happens. The flow is started with request code 100, and a failed intent only
     * prints a trace.
     */
    public final void startImmediateUpdate(AppUpdateManager appUpdateManager, Task<AppUpdateInfo> appUpdateInfoTask) {
        if ((appUpdateInfoTask.getResult().updateAvailability() == 2 ||
                appUpdateInfoTask.getResult().updateAvailability() == 3) &&
                appUpdateInfoTask.getResult().isUpdateTypeAllowed(1)) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfoTask.getResult(), 1, SplashActivity.this, 100);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwards unchanged to handleUpdateAvailability.
     */
    public final void retryUpdateHandling(AppUpdateManager appUpdateManager, Task<AppUpdateInfo> appUpdateInfoTask) {
        handleUpdateAvailability(appUpdateManager, appUpdateInfoTask);
    }

    /**
     * Registers the install-state listener before starting the flexible flow, so state changes
     * from the start of the download reach it. The flow uses update type 0 and request code 100.
     */
    public final void startFlexibleUpdate(AppUpdateManager appUpdateManager, Task<AppUpdateInfo> appUpdateInfoTask) {
        // Create a listener to track request state updates.
        installStateListener = new SplashUpdateListener(this, appUpdateManager);

        // Before starting an update, register a listener for updates.
        appUpdateManager.registerListener(installStateListener);

        // Start an update.
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfoTask.getResult(), 0, SplashActivity.this, 100);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the body stream into the icons folder under the app's files directory, creating the
     * folder on first use.
     */
    public static void writeIconFile(final SplashActivity context, ResponseBody body, String iconName) {
        try {
            File path = new File(context.getFilesDir(), "icons");

            if (!path.exists()) {
                path.mkdirs();
            }

            File icon = new File(path, iconName);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Reads in 4 KB chunks and writes only the count that read actually filled: a
                // 10,000-byte icon is written as 4096, 4096 and 1808 bytes before read returns -1.
                byte[] fileReader = new byte[4096];

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(icon);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();
            } catch (IOException e) {
                NewRelic.recordHandledException(e);
                e.printStackTrace();
                if (body != null) {
                    body.close();
                }
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (Exception e) {
            NewRelic.recordHandledException(e);
            if (body != null) {
                body.close();
            }
        }
    }

    /**
     * Each static method takes the activity explicitly and calls one of its instance methods.
     */
    public static void reloadAppData(SplashActivity activity) {
        activity.loadAppData();
    }

    public static void beginFlexibleUpdate(SplashActivity activity, AppUpdateManager appUpdateManager, Task appUpdateInfoTask) {
        activity.startFlexibleUpdate(appUpdateManager, appUpdateInfoTask);
    }

    /**
     * The snackbar is attached to the view with id rootLayout and has indefinite length, so it
     * stays until its RESTART action is tapped or it is dismissed.
     */
    public static void showUpdateDownloadedSnackbar(SplashActivity activity, AppUpdateManager appUpdateManager) {
        View rootLayout = activity.findViewById(R.id.rootLayout);
        Snackbar snackbar = Snackbar.make(rootLayout, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", new SplashRetryListener(activity, appUpdateManager));

        // show the snackbar, honouring the accessibility timeout where one applies
        snackbar.show();
    }

    /**
     * Indefinite like the download snackbar; its RETRY action gets a SplashStartClickListener
     * built with the activity.
     */
    public static void showUpdateFailedSnackbar(SplashActivity activity) {
        Snackbar.make(activity.findViewById(R.id.rootLayout), "Unable to download update.", Snackbar.LENGTH_INDEFINITE)
                .setAction("RETRY", new SplashStartClickListener(activity)).show();
    }

    public static void recheckForAppUpdate(SplashActivity activity) {
        activity.checkForAppUpdate();
    }

    /**
     * Every outcome hides the loading state. Values 2 and 3 go to the update handling, while 1 and
     * any other value load the app data, so only a found update holds back loading.
     */
    public void onUpdateInfoReceived(AppUpdateManager appUpdateManager, Task<AppUpdateInfo> appUpdateInfoTask, AppUpdateInfo appUpdateInfo) {
        // availability 1 = no update available
        if (appUpdateInfo.updateAvailability() == 1) {
            showLoading(false);

            loadAppData();
        } else if (appUpdateInfo.updateAvailability() == 2 ||
                appUpdateInfo.updateAvailability() == 3) {
            showLoading(false);

            retryUpdateHandling(appUpdateManager, appUpdateInfoTask);
        } else {
            showLoading(false);
            loadAppData();
        }
    }

    /**
     * Used as the doOnSubscribe hook in userRegister.
     */
    public void showProgress() {
        showLoading(true);
    }

    /**
     * Used as the doOnUnsubscribe hook in userRegister.
     */
    public void hideProgress() {
        showLoading(false);
    }

    /**
     * Restores the profile from the server when a stored profile with a non-empty id exists;
     * otherwise sends the user to onboarding.
     */
    void userRegister() {
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());

        ModelProfile modelProfile;

        String profileId = "";

        modelProfile = AppSettings.getUserProfile().getModelProfile();

        // The id is read from an unmanaged copy so that it is still usable after the Realm below
        // is closed. isValid guards against a deleted or closed managed object.
        if (modelProfile != null && modelProfile.isValid() && !modelProfile.getId().isEmpty()) {
            profileId = realm.copyFromRealm(modelProfile).getId();
        }

        realm.close();

        // An empty id, which is the default, means there is no usable profile.
        if (!profileId.isEmpty()) {
            // The profile response goes to a SplashNavigator given this activity. Unlike the
            // loadAppData stages, this subscription is not stored, so onDestroy does not cancel
            // it.
            PelraLixApplication
                    .getApi()
                    .getUserProfile(profileId)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> showProgress())
                    .doOnUnsubscribe(() -> hideProgress())
                    .subscribe(new SplashNavigator(SplashActivity.this));
        } else {
            startActivity(new Intent(SplashActivity.this, OnboardingActivity.class));
            finish();
        }
    }

}
