package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.handlers.BaseLocationFragment;
import app.fragment.handlers.TopDialogCancelListener;
import app.fragment.handlers.TopDialogRetryListener;
import app.fragment.handlers.Top3Permissions;
import app.util.PelraLixUtils;
import app.pelralix.ui.adapter.TopPriceAdapter;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelHeader;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelPriceRequest;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelTopPriceList;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteBrandFilter;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;

import io.realm.Realm;

import retrofit2.Response;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import permissions.dispatcher.PermissionUtils;

import java.util.ArrayList;

public class FragmentTop3 extends BaseLocationFragment implements TopPriceAdapter.Listener {

    @BindView(R.id.recycler) public RecyclerView recycler;
    @BindView(R.id.txtNearMe) public TextView      txtNearMe;
    @BindView(R.id.txtNSW)    public TextView      txtNSW;

    public TopPriceAdapter adapter;

    /**
     * Last location passed to this fragment, may be null.
     */
    public Location location;

    /**
     * Subscription to the running price request.
     */
    public Subscription subscription;

    @Override
    public void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Triggered when user has responded to permission requests.
     *
     * @param requestCode ID of this request
     * @param permissions Permissions that have been requested
     * @param grantResults Result of each requested permission
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 3) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                nearMeClicked();
            } else {
                txtNearMe.setEnabled(false);
                nswClicked();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recycler.setLayoutManager(new LinearLayoutManager(getSafeContext()));
    }

    @Override
    public void onLocationResult(Location location) {
        this.location = location;

        // Check request result and permissions
        if (location != null) {
            // Check if we already have permission to access location.
            if (PermissionUtils.hasSelfPermissions(getActivity(), Top3Permissions.LOCATION_PERMISSIONS)) {
                // We already have permission, go ahead and call
                nearMeClicked();
            } else {

                if (PermissionUtils.shouldShowRequestPermissionRationale(this, Top3Permissions.LOCATION_PERMISSIONS)) {
                    // Explain why location access is needed
                    final Top3Permissions.Top3PermissionCallback permissionRequest =
                            new Top3Permissions.Top3PermissionCallback(this);
                    new MaterialAlertDialogBuilder(getSafeContext(), R.style.AlertDialogStyle)
                            .setTitle("GIVE LOCATION PERMISSION")
                            .setPositiveButton("Allow", new TopDialogRetryListener(this, permissionRequest))
                            .setNegativeButton("Deny", new TopDialogCancelListener(this, permissionRequest))
                            .show();
                } else {
                    // Location permission has not been granted yet, request it.
                    requestPermissions(Top3Permissions.LOCATION_PERMISSIONS, 3);
                }
            }
        } else {
            // Failed to get location, use NSW instead
            txtNearMe.setEnabled(false);
            nswClicked();
        }
    }

    @OnClick(R.id.txtNearMe)
    public void nearMeClicked() {

        if (!txtNearMe.isActivated()) {

            txtNearMe.setActivated(true);
            txtNSW.setActivated(false);

            // Build the request to fetch top fuel stations
            final ModelPriceRequest request = new ModelPriceRequest();

            // Add the user's preferred fuel type
            request.fueltype = AppSettings.getFavFuelTypeStr();

            // Add the user's location
            if (location != null) {
                request.latitude = Double.toString(location.getLatitude());
                request.longitude = Double.toString(location.getLongitude());
            }

            // Extract the user's favourite brands
            for (final ModelFavouriteBrandFilter f : AppSettings.getUserProfile().getFilterbrands()) {
                request.brand.add(f.getBrandObject().getDescription());
            }

            // Sort criteria
            request.sortascending = true;
            request.sortby = "price";
            request.namedlocation = "";

            fetchTopPrices(request, true);

            PelraLixUtils.trackEvent("Top 3", "Category", "Near Me");
        }

    }

    @OnClick(R.id.txtNSW)
    public void nswClicked() {

        if (!txtNSW.isActivated()) {

            txtNearMe.setActivated(false);
            txtNSW.setActivated(true);

            // Build the request to fetch top fuel stations
            final ModelPriceRequest request = new ModelPriceRequest();

            // Add the user's preferred fuel type
            request.fueltype = AppSettings.getFavFuelTypeStr();

            // Extract the user's favourite brands
            for (final ModelFavouriteBrandFilter f : Realm.getInstance(Realm.getDefaultConfiguration()).copyFromRealm(AppSettings.getUserProfile()).getFilterbrands()) {
                request.brand.add(f.getBrandObject().getDescription());
            }

            // No location for the state-wide list
            request.latitude = "";
            request.longitude = "";

            // Sort criteria
            request.sortascending = true;
            request.sortby = "price";
            request.namedlocation = "";

            fetchTopPrices(request, false);

            PelraLixUtils.trackEvent("Top 3", "Category", requireActivity().getString(R.string.state_name));
        }
    }

    /**
     * Download a list of the top fuel stations and display them within
     * recycler view.
     *
     * @param request Top station request including user's criteria
     */
    public final void fetchTopPrices(final ModelPriceRequest request, final boolean showDistance) {
        // Show loading spinner
        showLoading(true);

        // The other tab's request still running would answer over this one
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        subscription = PelraLixApplication.getApi()
                        .getTopPrices(request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .subscribe(
                                response -> showTopPrices(showDistance, response),
                                new Action1() {
                                    @Override
                                    public void call(final Object throwable) {
                                        final Throwable error = (Throwable) throwable;
                                        showLoading(false);
                                        PelraLixUtils.showApiError(error, getSafeContext());
                                    }
                                });
    }

    public void showTopPrices(final boolean showDistance, final Response response) {

        if (response != null && response.isSuccessful()) {

            final ModelTopPriceList list = (ModelTopPriceList) response.body();

            if (list != null) {

                final ArrayList<Object> items = new ArrayList<>();

                items.add(new ModelHeader("Top 3 Cheapest stations"));
                items.addAll(list.getLeastExpensiveItems());
                items.add(new ModelHeader("Top 3 Most expensive stations"));
                items.addAll(list.getMostExpensiveItems());

                adapter = new TopPriceAdapter(items, showDistance);
                adapter.listener = this;
                recycler.setAdapter(adapter);

                adapter.notifyDataSetChanged();
            }
        }

        // Hide loading spinner
        showLoading(false);
    }

    @Override
    public String getTitle() {
        return "Top Stations";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topstations;
    }
}
