/*
 * Main screen with bottom-navigation tabs, each shown as a fragment in one container. A fresh
 * start opens Near Me and fetches the server's message settings, which are stored in Realm and may
 * open MessageActivity. Switching tabs empties the back stack and replaces the container's
 * fragment. addFragment is also the path other screens use to push a fragment on top. When it
 * does, the fragment underneath is capped at STARTED, so it pauses until the back stack pops.
 * onResume refreshes the location message and the marketing message.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentAppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentDashboard;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentFavourites;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentMyTrip;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentNearMe;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelKeySettings;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

import app.util.LocationUtils;
import app.util.PelraLixUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.realm.Realm;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The main screen: the tabs of the bottom navigation, each shown in the fragment container.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.navigation)
    public BottomNavigationView bottomNavigationView;

    @BindView(R.id.layoutLocationMessage)
    public RelativeLayout layoutLocationMessage;

    @BindView(R.id.layoutPnPMessage)
    public RelativeLayout layoutPnPMessage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate sets the layout and binds these fields, so they can be used from here on.
        super.onCreate(savedInstanceState);

        bottomNavigationView.setOnItemSelectedListener(this::onTabSelected);

        // The location message is shown only when location is off at creation time.
        layoutLocationMessage.setVisibility(LocationUtils.isLocationEnabled(this) ? View.GONE : View.VISIBLE);

        // Only a fresh start adds Near Me and checks messages. After recreation the fragment
        // manager restores the shown fragment itself, so adding it again would stack a second
        // copy.
        if (savedInstanceState == null) {
            addFragment(new FragmentNearMe(), null, false);
            checkMessageKeySettings();
        }
    }

    /**
     * Fetches the server's message settings, keeps them for MessageActivity and opens it when there is a message to show
     * or this build is below the minimum one.
     */
    public void checkMessageKeySettings() {
        PelraLixApplication.getApi().getMessageKeySettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ModelKeySettings keySettings = response.body();
                    // A failed or empty reply leaves the stored settings untouched, and errors are
                    // only logged.
                    if (!response.isSuccessful() || keySettings == null) {
                        return;
                    }
                    Realm realm = Realm.getDefaultInstance();
                    // Deleting every ModelKeySettings row before copying the new one keeps only
                    // the latest settings stored.
                    realm.executeTransaction(transaction -> {
                        transaction.delete(ModelKeySettings.class);
                        transaction.copyToRealm(keySettings);
                    });
                    realm.close();
                    // With showMessage off, a minimum build of 42 against an installed version
                    // code of 40 still opens MessageActivity; 40 against 40 does not.
                    if (keySettings.isShowMessage() || keySettings.getAndroidMinimumBuild() > PelraLixUtils.getAppVersionCode(this)) {
                        startActivity(new Intent(this, MessageActivity.class));
                    }
                }, error -> Log.w("MainActivity", "Message settings not fetched", error));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back with location now on hides the message; this method never shows it again.
        if (LocationUtils.isLocationEnabled(this)) {
            layoutLocationMessage.setVisibility(View.GONE);
        }
        // The marketing setting, off by default, decides the second message on every resume.
        layoutPnPMessage.setVisibility(AppSettings.getSetting("marketing", false) ? View.VISIBLE : View.GONE);
    }

    public boolean onTabSelected(MenuItem item) {
        Fragment fragment;
        // Any unknown item id falls back to Near Me.
        switch (item.getItemId()) {
            case R.id.nav_trends:
                fragment = new FragmentDashboard();
                break;
            case R.id.nav_my_trip:
                fragment = new FragmentMyTrip();
                break;
            case R.id.nav_favourites:
                fragment = new FragmentFavourites();
                break;
            case R.id.nav_settings:
                fragment = new FragmentAppSettings();
                break;
            default:
                fragment = new FragmentNearMe();
                break;
        }
        // A tab starts from its own first screen
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Replacing rather than stacking leaves the back stack empty after a tab switch.
        addFragment(fragment, null, false);
        // Returning true marks the item as selected.
        return true;
    }

    /**
     * Shows the fragment in the container: on top of the current one (paused beneath it) when it goes to the back
     * stack, otherwise in its place.
     */
    public void addFragment(Fragment fragment, Bundle args, boolean addToBackStack) {
        if (args != null) {
            // Arguments are set before the commit, because a fragment reads them once it has been
            // added.
            fragment.setArguments(args);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            getSupportFragmentManager().executePendingTransactions(); // a screen popped just before is gone
            // The fragment currently in the container is capped at STARTED. It is paused but kept
            // beneath the new one, and the cap is undone when this back-stack entry pops.
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.container);
            if (current != null) {
                transaction.setMaxLifecycle(current, Lifecycle.State.STARTED);
            }
            // add rather than replace keeps the current fragment's view beneath the new one.
            transaction.add(R.id.container, fragment);
            transaction.addToBackStack(null);
        } else {
            // Without the back stack, the current fragment is removed and the new one takes its
            // place.
            transaction.replace(R.id.container, fragment);
        }
        // commit schedules the change instead of running it at once.
        transaction.commit();
    }
}
