/*
 * Stand-in for the Places SDK's Autocomplete (com.google.android.libraries.places.widget): builds the
 * intent that starts the (stand-in) AutocompleteActivity and reads the place or the error status it
 * returned. The stand-in screen is always full screen.
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.LocationRestriction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {

    static final String EXTRA_FIELDS = "places_fields";
    static final String EXTRA_COUNTRY = "places_country";
    static final String EXTRA_BOUNDS = "places_bounds";
    static final String EXTRA_TYPE_FILTER = "places_type_filter";
    static final String EXTRA_HINT = "places_hint";
    static final String EXTRA_STATUS_CODE = "places_status_code";
    static final String EXTRA_STATUS_MESSAGE = "places_status_message";
    private static final String EXTRA_PLACE_ID = "places_place_id";
    private static final String EXTRA_PLACE_NAME = "places_place_name";
    private static final String EXTRA_PLACE_ADDRESS = "places_place_address";
    private static final String EXTRA_PLACE_LAT_LNG = "places_place_lat_lng";

    private Autocomplete() {
    }

    public static class IntentBuilder {
        private final Intent extras = new Intent();

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field field : fields) {
                names.add(field.name());
            }
            extras.putStringArrayListExtra(EXTRA_FIELDS, names);
        }

        public IntentBuilder setCountry(String country) {
            extras.putExtra(EXTRA_COUNTRY, country);
            return this;
        }

        /**
         * A null or non-rectangular restriction changes nothing, so bounds set by an earlier call
         * stay in the intent; the real builder replaces the restriction with the one given.
         */
        public IntentBuilder setLocationRestriction(LocationRestriction locationRestriction) {
            if (locationRestriction instanceof RectangularBounds) {
                RectangularBounds bounds = (RectangularBounds) locationRestriction;
                extras.putExtra(EXTRA_BOUNDS, new double[]{bounds.getSouthwest().latitude, bounds.getSouthwest().longitude,
                        bounds.getNortheast().latitude, bounds.getNortheast().longitude});
            }
            return this;
        }

        public IntentBuilder setTypeFilter(TypeFilter typeFilter) {
            extras.putExtra(EXTRA_TYPE_FILTER, typeFilter.name());
            return this;
        }

        public IntentBuilder setHint(String hint) {
            extras.putExtra(EXTRA_HINT, hint);
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class).putExtras(extras);
        }
    }

    public static Place getPlaceFromIntent(Intent intent) {
        double[] latLng = intent.getDoubleArrayExtra(EXTRA_PLACE_LAT_LNG);
        return new Place(intent.getStringExtra(EXTRA_PLACE_ID), intent.getStringExtra(EXTRA_PLACE_NAME),
                intent.getStringExtra(EXTRA_PLACE_ADDRESS), latLng == null ? null : new LatLng(latLng[0], latLng[1]));
    }

    public static Status getStatusFromIntent(Intent intent) {
        return new Status(intent.getIntExtra(EXTRA_STATUS_CODE, CommonStatusCodes.SUCCESS),
                intent.getStringExtra(EXTRA_STATUS_MESSAGE));
    }

    /** The result of AutocompleteActivity for a picked place. */
    static Intent placeResult(Place place) {
        Intent result = new Intent()
                .putExtra(EXTRA_PLACE_ID, place.getId())
                .putExtra(EXTRA_PLACE_NAME, place.getName())
                .putExtra(EXTRA_PLACE_ADDRESS, place.getAddress());
        if (place.getLatLng() != null) {
            result.putExtra(EXTRA_PLACE_LAT_LNG, new double[]{place.getLatLng().latitude, place.getLatLng().longitude});
        }
        return result;
    }
}
