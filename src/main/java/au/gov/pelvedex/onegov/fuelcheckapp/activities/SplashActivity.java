package au.gov.pelvedex.onegov.fuelcheckapp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertController;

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
import au.gov.pelvedex.onegov.fuelchecktas.R;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.material.snackbar.Snackbar;
import com.newrelic.agent.android.NewRelic;

import d.y.v;

import g.e.a.c.e.n.f_2;
import g.e.a.d.k0.o_2;
import g.e.a.e.a.a.h_2;
import g.e.a.e.a.a.u;
import g.e.a.e.a.a.w;
import g.e.a.e.a.a.x;
import g.e.a.e.a.i.d_2;
import g.e.a.e.a.i.p_2;

import app.realm.e0;
import app.realm.o0;
import app.realm.z;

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

import k.l0;

import p.e_2;
import p.l_2;
import p.o.a.j_2;
import p.o.a.k_2;
import p.o.a.m_2;
import p.o.d.i_2;

public class SplashActivity extends BaseActivity {
    public l_2 subscription;
    public g.e.a.e.a.d.b installStateListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            g.e.a.c.l.a.a(this);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
        NewRelic.withApplicationToken("YOUR_NEW_RELIC_APPLICATION_TOKEN").start(this.getApplication());

        setProgressVisible(true);

        checkForAppUpdate();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        if (subscription != null && !subscription.c()) {
            subscription.d();
        }
        super.onDestroy();
    }

    public final void checkForAppUpdate() {
        // Creates instance of the manager.
        x appUpdateComponent;
        synchronized (w.class) {
            if (w.a == null) {
                Context applicationContext = getApplicationContext();
                h_2 appUpdateModule = new h_2(applicationContext == null ? this : applicationContext);
                f_2.j0(appUpdateModule, h_2.class);
                w.a = new x(appUpdateModule);
            }
            appUpdateComponent = w.a;
        }
        g.e.a.e.a.a.b appUpdateManager = appUpdateComponent.f.a();

        // Returns a task that resolves to the current update info.
        p_2<g.e.a.e.a.a.a> appUpdateInfoTask = appUpdateManager.b();

        appUpdateInfoTask.d(d_2.a, appUpdateInfo -> onUpdateInfoReceived(appUpdateManager, appUpdateInfoTask, appUpdateInfo));

        appUpdateInfoTask.c(d_2.a, e -> {
            loadAppData();
        });
    }

    public final void loadAppData() {
        setProgressVisible(true);
        // get refdata
        subscription = v
                .M()
                .l()
                .j(p.s.a.b())
                .m(p.s.a.b())
                .f(p.m.b.a.a())
                .d(new k_2<>(() -> setProgressVisible(true)))
                .d(new p.o.a.l_2<>(() -> setProgressVisible(false)))
                .h(new p.k_2() {
                    @Override
                    public void a(Throwable e) {
                        v.z0(e, SplashActivity.this);
                    }

                    @Override
                    public void b() {
                        // all items done

                        // get station data
                        subscription = v
                                .M()
                                .a()
                                .j(p.s.a.b())
                                .f(p.m.b.a.a())
                                .d(new k_2<>(() -> setProgressVisible(true)))
                                .d(new p.o.a.l_2<>(() -> setProgressVisible(false)))
                                .h(new p.k_2() {
                                    @Override
                                    public void a(Throwable e) {
                                        v.z0(e, SplashActivity.this);
                                    }

                                    @Override
                                    public void b() {
                                        // all items done

                                        // icons are refreshed after an app update or when a day has passed
                                        if (AppSettings.getSetting("keyIconsLastUpdatedVersion", 0) < PelraLixUtils.getAppVersionCode(SplashActivity.this) ||
                                                new Date().compareTo(new Date(AppSettings.getSetting("keyIconsLastUpdated", 0L) + 86400000L)) >= 0) {
                                            // get brand icons
                                            z realm = z.E0(z.C0());

                                            RealmQuery<ModelBrandItem> query = new RealmQuery<>(realm, ModelBrandItem.class);
                                            query.a("isactive", Boolean.TRUE);
                                            query.h("displayorder", o0.ASCENDING, "description", o0.ASCENDING);
                                            h.d.l0<ModelBrandItem> modelBrandItems = query.d();

                                            List<e_2> list = new ArrayList<>();
                                            long delay = 0;

                                            for (ModelBrandItem brandItem : modelBrandItems) {
                                                try {
                                                    list.add(v.M().d(brandItem.getDescription())
                                                            .j(p.s.a.b())
                                                            .f(p.m.b.a.a())
                                                            .m(p.s.a.b())
                                                            .d(new j_2<>(delay, TimeUnit.MILLISECONDS, p.s.a.a().a)));

                                                    delay += 100L;
                                                } catch (Exception e1) {
                                                    e1.printStackTrace();
                                                }
                                            }

                                            realm.close();

                                            // merge the icon downloads into a single stream
                                            e_2 iconDownloads = e_2.k(new p.o.a.d_2<>(list));
                                            e_2 mergedDownloads;
                                            if (iconDownloads.getClass() == p.o.d.g_2.class) {
                                                mergedDownloads = e_2.k(new i_2((p.o.d.g_2) iconDownloads, p.o.d.k_2.INSTANCE));
                                            } else {
                                                mergedDownloads = iconDownloads.d(m_2.a.a);
                                            }

                                            mergedDownloads
                                                    .j(p.s.a.b())
                                                    .f(p.m.b.a.a())
                                                    .m(p.s.a.b())
                                                    .c(response -> saveIcon((o.b0) response))
                                                    .b(new p.n.b() {
                                                        @Override
                                                        public void a(Object o) {
                                                            v.z0((Throwable) o, SplashActivity.this);
                                                        }
                                                    })
                                                    .a(new p.n.a() {
                                                        @Override
                                                        public void call() {
                                                            AppSettings.addUpdateSetting("keyIconsLastUpdatedVersion", PelraLixUtils.getAppVersionCode(SplashActivity.this));
                                                            AppSettings.addUpdateSetting("keyIconsLastUpdated", System.currentTimeMillis());

                                                            if (AppSettings.getSetting("keySeenOnboarding", false)) {
                                                                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                                                            } else {
                                                                startActivity(new Intent(SplashActivity.this, OnboardingActivity.class));
                                                            }

                                                            finish();
                                                        }
                                                    })
                                                    .g();
                                        } else {
                                            if (AppSettings.getSetting("keySeenOnboarding", false)) {
                                                userRegister();
                                            } else {
                                                startActivity(new Intent(SplashActivity.this, OnboardingActivity.class));
                                                finish();
                                            }
                                        }
                                    }

                                    @Override
                                    public void e(Object o) {
                                        AbstractList items = ((ModelReferenceData) o).getStations().getItems();
                                        if (items != null && !items.isEmpty()) {
                                            z realm = z.E0(z.C0());

                                            realm.g();
                                            realm.y0(items);
                                            realm.A();

                                            realm.close();
                                        }
                                    }

                                    // the icon file is named after the last segment of the request path
                                    public void saveIcon(o.b0 response) {
                                        try {
                                            if (response != null && response.b != null) {
                                                int size = response.a.c.b.g_3.size();
                                                writeIconFile(SplashActivity.this, (l0) response.b, response.a.c.b.g_3.get(size - 1));
                                            }
                                        } catch (Exception e) {
                                            NewRelic.recordHandledException(e);
                                            if (response.c != null) {
                                                response.c.close();
                                            }
                                        } finally {
                                            if (response != null && response.b != null) {
                                                ((l0) response.b).close();
                                            }
                                        }
                                    }
                                });
                    }

                    @Override
                    public void e(Object o) {
                        ModelReferenceData items = (ModelReferenceData) o;

                        z realm = z.E0(z.C0());

                        realm.g();
                        if (!items.getFueltypes().getItems().isEmpty()) {
                            realm.A0(ModelFuelTypeItem.class);

                            e0<ModelFuelTypeItem> items1 = new e0<>();
                            // make sure active
                            for (ModelFuelTypeItem item : items.getFueltypes().getItems()) {
                                if (item.isactive()) {
                                    items1.add(item);
                                }
                            }

                            realm.y0(items1);
                        }
                        if (!items.getBrands().getItems().isEmpty()) {
                            realm.A0(ModelBrandItem.class);

                            e0<ModelBrandItem> items1 = new e0<>();
                            // make sure active
                            for (ModelBrandItem item : items.getBrands().getItems()) {
                                if (item.isactive()) {
                                    items1.add(item);
                                }
                            }

                            realm.y0(items1);
                        }
                        if (!items.getDetourDistances().getItems().isEmpty()) {
                            realm.A0(ModelDetourDistance.class);
                            realm.y0(items.getDetourDistances().getItems());
                        }
                        if (!items.getSortfields().getItems().isEmpty()) {
                            realm.A0(ModelSortFieldItem.class);
                            realm.y0(items.getSortfields().getItems());
                        }
                        if (!items.getTrendperiods().getItems().isEmpty()) {
                            realm.A0(ModelTrendPeriodItem.class);
                            realm.y0(items.getTrendperiods().getItems());
                        }

                        realm.A0(ModelNearMeRequest.class);
                        realm.A0(ModelTripRequest.class);
                        realm.A0(ModelLatLng.class);
                        realm.A0(ModelNotification.class);
                        realm.A();

                        realm.close();
                    }
                });
    }

    // availability 2 = update available, 3 = update already in progress; update type 1 = immediate, 0 = flexible
    public final void handleUpdateAvailability(g.e.a.e.a.a.b appUpdateManager, p_2<g.e.a.e.a.a.a> appUpdateInfoTask) {
        if (((u) appUpdateInfoTask.g()).c == 3 &&
                appUpdateInfoTask.g().c(1)) {
            startImmediateUpdate(appUpdateManager, appUpdateInfoTask);
        } else if ((((u) appUpdateInfoTask.g()).c == 2 || ((u) appUpdateInfoTask.g()).c == 3) &&
                appUpdateInfoTask.g().c(0)) {
            d.b.k.h_2.a dialogBuilder = new g.e.a.d.z.b(this, R.style.AlertDialogStyle);
            AlertController.b dialogParams = dialogBuilder.a_4;
            dialogParams.i = "YES";
            dialogParams.j = new SplashUpdateListener(this, appUpdateManager, appUpdateInfoTask);
            dialogParams.k = "Later";
            dialogParams.l = new SplashDialogListener(this);
            dialogParams.m = true;
            dialogParams.f = "Update Available";
            dialogParams.h = "There is a newer version of NSW PelraLix available. We are constantly looking to improve your experience. Would you like to update the app now?";
            dialogBuilder.b();
        }
    }

    public final void startImmediateUpdate(g.e.a.e.a.a.b appUpdateManager, p_2<g.e.a.e.a.a.a> appUpdateInfoTask) {
        if ((((u) appUpdateInfoTask.g()).c == 2 ||
                ((u) appUpdateInfoTask.g()).c == 3) &&
                appUpdateInfoTask.g().c(1)) {
            try {
                appUpdateManager.d(appUpdateInfoTask.g(), 1, SplashActivity.this, 100);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    public final void retryUpdateHandling(g.e.a.e.a.a.b appUpdateManager, p_2<g.e.a.e.a.a.a> appUpdateInfoTask) {
        handleUpdateAvailability(appUpdateManager, appUpdateInfoTask);
    }

    public final void startFlexibleUpdate(g.e.a.e.a.a.b appUpdateManager, p_2<g.e.a.e.a.a.a> appUpdateInfoTask) {
        // Create a listener to track request state updates.
        installStateListener = new SplashRetryDialogListener(this, appUpdateManager);

        // Before starting an update, register a listener for updates.
        appUpdateManager.c(installStateListener);

        // Start an update.
        try {
            appUpdateManager.d(appUpdateInfoTask.g(), 0, SplashActivity.this, 100);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    public static void writeIconFile(final SplashActivity context, l0 body, String iconName) {
        try {
            File path = new File(context.getFilesDir(), "icons");

            if (!path.exists()) {
                path.mkdirs();
            }

            File icon = new File(path, iconName);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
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
            }
        } catch (Exception e) {
            NewRelic.recordHandledException(e);
            if (body != null) {
                body.close();
            }
        }
    }

    public static void reloadAppData(SplashActivity activity) {
        activity.loadAppData();
    }

    public static void beginFlexibleUpdate(SplashActivity activity, g.e.a.e.a.a.b appUpdateManager, p_2 appUpdateInfoTask) {
        activity.startFlexibleUpdate(appUpdateManager, appUpdateInfoTask);
    }

    public static void showUpdateDownloadedSnackbar(SplashActivity activity, g.e.a.e.a.a.b appUpdateManager) {
        View rootLayout = activity.findViewById(R.id.rootLayout);
        int duration = -2;
        Snackbar snackbar = Snackbar.h(rootLayout, "An update has just been downloaded.", -2);
        snackbar.i("RESTART", new SplashStartClickListener(activity, appUpdateManager));

        // show the snackbar, honouring the accessibility timeout where one applies
        o_2 snackbarManager = o_2.b();
        int requestedDuration = snackbar.e;
        if (requestedDuration != -2) {
            if (Build.VERSION.SDK_INT >= 29) {
                int contentFlags = snackbar.r ? 4 : 0;
                duration = snackbar.q.getRecommendedTimeoutMillis(requestedDuration, contentFlags | 1 | 2);
            } else if (!snackbar.r || !snackbar.q.isTouchExplorationEnabled()) {
                duration = requestedDuration;
            }
        }
        o_2.b snackbarCallback = snackbar.n;
        synchronized (snackbarManager.a) {
            if (snackbarManager.c(snackbarCallback)) {
                snackbarManager.c.b = duration;
                snackbarManager.b.removeCallbacksAndMessages(snackbarManager.c);
                snackbarManager.g(snackbarManager.c);
            } else {
                if (snackbarManager.d(snackbarCallback)) {
                    snackbarManager.d.b = duration;
                } else {
                    snackbarManager.d = new o_2.c_2(duration, snackbarCallback);
                }
                if (snackbarManager.c == null || !snackbarManager.a(snackbarManager.c, 4)) {
                    snackbarManager.c = null;
                    snackbarManager.h();
                }
            }
        }
    }

    public static void showUpdateFailedSnackbar(SplashActivity activity) {
        Snackbar.h(activity.findViewById(R.id.rootLayout), "Unable to download update.", -2)
                .i("RETRY", new SplashRetryListener(activity));
    }

    public static void recheckForAppUpdate(SplashActivity activity) {
        activity.checkForAppUpdate();
    }

    public void onUpdateInfoReceived(g.e.a.e.a.a.b appUpdateManager, p_2<g.e.a.e.a.a.a> appUpdateInfoTask, g.e.a.e.a.a.a appUpdateInfo) {
        // availability 1 = no update available
        if (((u) appUpdateInfo).c == 1) {
            setProgressVisible(false);

            loadAppData();
        } else if (((u) appUpdateInfo).c == 2 ||
                ((u) appUpdateInfo).c == 3) {
            setProgressVisible(false);

            retryUpdateHandling(appUpdateManager, appUpdateInfoTask);
        } else {
            setProgressVisible(false);
            retryUpdateHandling(appUpdateManager, appUpdateInfoTask);
        }
    }

    public void showProgress() {
        setProgressVisible(true);
    }

    public void hideProgress() {
        setProgressVisible(false);
    }

    void userRegister() {
        z mRealm = z.E0(z.C0());

        ModelProfile modelProfile;

        String profileId = "";

        modelProfile = AppSettings.getUserProfile().getModelProfile();

        if (modelProfile != null && modelProfile.isValid() && !modelProfile.getId().isEmpty()) {
            profileId = mRealm.u0(modelProfile).getId();
        }

        mRealm.close();

        if (!profileId.isEmpty()) {
            v
                    .M()
                    .m(profileId)
                    .j(p.s.a.b())
                    .m(p.s.a.b())
                    .f(p.m.b.a.a())
                    .d(new k_2<>(() -> showProgress()))
                    .d(new p.o.a.l_2<>(() -> hideProgress()))
                    .h(new SplashNavigator(SplashActivity.this));
        } else {
            startActivity(new Intent(SplashActivity.this, OnboardingActivity.class));
            finish();
        }
    }

}
