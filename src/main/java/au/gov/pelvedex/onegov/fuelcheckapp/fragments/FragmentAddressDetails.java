package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelFavouriteAddress;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import d.i.f.a;

import g.e.a.c.e.n.f_2;
import g.e.a.c.j.g_2;

import app.realm.z;

import io.realm.RealmQuery;

import p.l_2;

/**
 * File: FragmentAddressDetails.java
 * Description: Shows a favourite address, or an address about to be added, on a map
 */

public class FragmentAddressDetails extends BaseMapFragment<ModelFavouriteAddress> {

    @BindView
    public TextView txtStationAddress;
    @BindView
    public EditText etxtStationName;
    @BindView
    public Button btnDelete;
    @BindView
    public ImageView imgEdit;

    public ModelFavouriteAddress favouriteAddress;
    public z realm;

    public String googlePlaceId;

    public boolean isDeleting;

    public l_2 pendingRequest;

    // add mode
    public boolean addMode;
    public String address;
    public String name;
    public Double latitude;
    public Double longitude;

    @Override
    public String getTitle() {
        return addMode ? "Add an Address" : "Info";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = z.E0(z.C0());

        googlePlaceId = getArguments().getString("googleplaceid");
        addMode = getArguments().getBoolean("isAddMode", false);

        if (!addMode) {
            realm.h();
            RealmQuery<ModelFavouriteAddress> realmQuery = new RealmQuery<>(realm, ModelFavouriteAddress.class);
            realmQuery.c("googleplaceid", googlePlaceId);

            favouriteAddress = realmQuery.e();
        } else {
            latitude = getArguments().getDouble("latitude");
            longitude = getArguments().getDouble("longitude");
            address = getArguments().getString("address");
            name = getArguments().getString("name");
        }
    }

    @Override
    public void onDestroy() {
        if (pendingRequest != null && !pendingRequest.c()) {
            pendingRequest.d();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        etxtStationName.setEnabled(false);

        if (addMode) {
            txtStationAddress.setText(address);

            if (!TextUtils.isEmpty(name)) {
                etxtStationName.setText(name);
            }

            etxtStationName.setVisibility(View.VISIBLE);
        } else {
            if (favouriteAddress != null) {
                txtStationAddress.setText(favouriteAddress.getAddress());

                if (!TextUtils.isEmpty(favouriteAddress.getName())) {
                    etxtStationName.setText(favouriteAddress.getName());
                    etxtStationName.setVisibility(View.VISIBLE);
                } else {
                    etxtStationName.setVisibility(View.GONE);
                }
            }
        }

        if (!addMode) {
            btnDelete.setBackgroundColor(a.c(getHostActivity(), R.color.text_red));
        }
        btnDelete.setText(getString(addMode ? R.string.add_address : R.string.delete_address));

        imgEdit.setVisibility(View.VISIBLE);
        imgEdit.setImageDrawable(a.e(getHostActivity(), android.R.drawable.ic_menu_edit));
    }

    @Override
    public void onMapReady() {
        LatLng latLng;
        if (favouriteAddress != null) {
            latLng = new LatLng(Double.valueOf(favouriteAddress.getLatitude()), Double.valueOf(favouriteAddress.getLongitude()));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.c = favouriteAddress.getName();
            googleMap.a(markerOptions);
        } else {
            latLng = new LatLng(latitude, longitude);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            googleMap.a(markerOptions);
        }

        try {
            googleMap.a.m1(14.0F);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            googleMap.a.g1(16.0F);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        g_2 uiSettings = googleMap.c();
        try {
            uiSettings.a.V(false);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        googleMap.d(f_2.F0(latLng));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address_details;
    }
}
