/*
 * Map screen for one address, in one of two modes chosen by the "isAddMode" argument. View mode
 * looks up a saved favourite by its Google place id in a Realm held from onCreate to onDestroy.
 * Add mode takes the coordinates, address and name straight from the arguments. onViewCreated
 * fills the text fields and labels the button for adding or deleting, and onMapReady places a
 * marker at the point and fixes the camera there with a narrow zoom range.
 */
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

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;

import io.realm.Realm;

import io.realm.RealmQuery;

import rx.Subscription;

/**
 * File: FragmentAddressDetails.java
 * Description: Shows a favourite address, or an address about to be added, on a map
 */

public class FragmentAddressDetails extends BaseMapFragment<ModelFavouriteAddress> {

    @BindView(R.id.txtStationAddress)
    public TextView txtStationAddress;
    @BindView(R.id.txtStationName)
    public EditText etxtStationName;
    @BindView(R.id.btnDelete)
    public Button btnDelete;
    @BindView(R.id.imgEdit)
    public ImageView imgEdit;

    /**
     * A managed object from realm, readable only while realm is open, so the instance is held for
     * the fragment's whole life. It is null in add mode or when no favourite has the place id.
     */
    public ModelFavouriteAddress favouriteAddress;
    public Realm realm;

    public String googlePlaceId;

    public boolean isEditing;

    /**
     * If still active in onDestroy, it is unsubscribed before the Realm is closed.
     */
    public Subscription pendingRequest;

    // add mode
    public boolean addMode;
    public String address;
    public String name;
    /**
     * The coordinates are boxed so null can mean "no location"; they stay null in view mode, which
     * onMapReady uses as a check.
     */
    public Double latitude;
    public Double longitude;

    @Override
    public String getTitle() {
        return addMode ? "Add an Address" : "Info";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getInstance(Realm.getDefaultConfiguration());

        // The arguments must be present; the fragment reads them without a null check.
        googlePlaceId = getArguments().getString("googleplaceid");
        addMode = getArguments().getBoolean("isAddMode", false);

        if (!addMode) {
            realm.checkIfValid();
            RealmQuery<ModelFavouriteAddress> realmQuery = new RealmQuery<>(realm, ModelFavouriteAddress.class);
            realmQuery.equalTo("googleplaceid", googlePlaceId);

            favouriteAddress = realmQuery.findFirst();
        } else {
            // getDouble returns 0.0 for a missing key, so in add mode the coordinates are never
            // null and default to 0, 0.
            latitude = getArguments().getDouble("latitude");
            longitude = getArguments().getDouble("longitude");
            address = getArguments().getString("address");
            name = getArguments().getString("name");
        }
    }

    @Override
    public void onDestroy() {
        if (pendingRequest != null && !pendingRequest.isUnsubscribed()) {
            pendingRequest.unsubscribe();
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The name field starts read-only.
        etxtStationName.setEnabled(false);

        if (addMode) {
            txtStationAddress.setText(address);

            // An empty name leaves the field blank but still visible in add mode.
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
                    // In view mode a favourite with no name hides the field altogether.
                    etxtStationName.setVisibility(View.GONE);
                }
            }
        }

        if (!addMode) {
            // The red background is used only in view mode, where the button deletes the address.
            btnDelete.setBackgroundColor(ContextCompat.getColor(getHostActivity(), R.color.text_red));
        }
        btnDelete.setText(getString(addMode ? R.string.add_address : R.string.delete_address));

        imgEdit.setVisibility(View.VISIBLE);
        imgEdit.setImageDrawable(ContextCompat.getDrawable(getHostActivity(), android.R.drawable.ic_menu_edit));
    }

    @Override
    public void onMapReady() {
        // Nothing is drawn when view mode found no favourite, because the coordinates are null
        // there too.
        if (favouriteAddress == null && latitude == null) {
            return;
        }
        LatLng latLng;
        if (favouriteAddress != null) {
            latLng = new LatLng(Double.valueOf(favouriteAddress.getLatitude()), Double.valueOf(favouriteAddress.getLongitude()));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            // Only a saved favourite's marker gets a title; the add mode marker has none.
            markerOptions.title(favouriteAddress.getName());
            googleMap.addMarker(markerOptions);
        } else {
            latLng = new LatLng(latitude, longitude);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            googleMap.addMarker(markerOptions);
        }

        // Zoom is held between 14 and 16 and scrolling is off, so the view stays centred on the
        // marker at street level.
        googleMap.setMinZoomPreference(14.0F);
        googleMap.setMaxZoomPreference(16.0F);
        googleMap.getUiSettings().setScrollGesturesEnabled(false);
        // moveCamera changes only the centre; the zoom stays within the 14 to 16 range set above.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address_details;
    }
}
