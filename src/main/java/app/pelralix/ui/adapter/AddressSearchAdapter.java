/*
 * Turns typed text into Google Places autocomplete rows and, on a tap, into a full Place for the
 * search screen. The Filter's performFiltering runs on a worker thread, blocks on a Places request
 * limited to the given bounds and Australia, and builds Prediction rows; publishResults then swaps
 * that list into predictions on the UI thread. getCount, getItem and getView all read predictions,
 * so it should only be replaced through publishResults. A tapped row calls loadPlace, which
 * fetches the place's ID, name, coordinates and address and hands the result to listener, which
 * must be a FragmentSearchAddress.
 */
package app.pelralix.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentSearchAddress;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import com.google.android.gms.common.api.ApiException;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AddressSearchAdapter extends ArrayAdapter implements Filterable {

    /**
     * One autocomplete row: the place ID used by loadPlace, and the primary and secondary texts
     * shown in the row, which may carry bold spans.
     */
    public static class Prediction {
        public CharSequence placeId;
        public CharSequence primaryText;
        public CharSequence secondaryText;

        public Prediction(CharSequence placeId, CharSequence primaryText, CharSequence secondaryText) {
            this.placeId = placeId;
            this.primaryText = primaryText;
            this.secondaryText = secondaryText;
        }
    }

    /**
     * Current rows, replaced as a whole by publishResults; every position given to getView,
     * getItem or loadPlace indexes this list.
     */
    public ArrayList<Prediction> predictions = new ArrayList<>();

    public PlacesClient placesClient;

    public RectangularBounds bounds;

    /**
     * When true, each prediction request also gets a type filter.
     */
    public boolean regionsAndCities;

    /**
     * One shared style passed to Places, so the parts of each prediction that match the query come
     * back bold.
     */
    public static final CharacterStyle BOLD_SPAN = new StyleSpan(Typeface.BOLD);

    public interface AddressSelectionListener {
        void onPlaceSelected(Place place);
    }

    public AddressSelectionListener listener;

    public AddressSearchAdapter(Context context, int resource, int textViewResourceId, RectangularBounds bounds, boolean regionsAndCities) {
        super(context, resource, textViewResourceId);
        this.bounds = bounds;
        this.regionsAndCities = regionsAndCities;
        // One Places client per adapter serves both the prediction and the place fetches; Places
        // must already be initialised for this call to succeed.
        placesClient = Places.createClient(context);
    }

    /**
     * Requests {@link Place}'s details for the currently selected autocomplete prediction.
     */
    public void loadPlace(int position, View view) {
        final Prediction item = predictions.get(position);
        if (item != null) {
            // Construct a request object, passing the place ID and fields array.
            final FetchPlaceRequest request = FetchPlaceRequest.builder(
                item.placeId.toString(),
                Arrays.asList(
                    Place.Field.ID,
                    Place.Field.NAME,
                    Place.Field.LAT_LNG,
                    Place.Field.ADDRESS)).build();

            // The request runs asynchronously. On success the place goes to listener, which is
            // cast to FragmentSearchAddress, so any other listener type throws ClassCastException
            // in the callback; failures go to logPlaceError.
            placesClient.fetchPlace(request)
                .addOnSuccessListener(response -> {
                    Place place = response.getPlace();
                    ((FragmentSearchAddress)listener).onPlaceSelected(place);
                })
                .addOnFailureListener(AddressSearchAdapter::logPlaceError);
        }
    }

    public static void logPlaceError(Exception e) {
        // Only ApiException failures are logged, with their status code; other exception types are
        // not recorded.
        if (e instanceof ApiException) {
            Log.e("AutoComplete", "Place not found: " + ((ApiException) e).getStatusCode());
        }
    }

    @Override
    public int getCount() {
        return this.predictions.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {

                Filter.FilterResults results = new Filter.FilterResults();

                ArrayList<Prediction> resultList = new ArrayList<>();

                // A null constraint sends no request and publishes an empty result.
                if (constraint != null) {
                    // Create a new token for the autocomplete session. Pass this to FindAutocompletePredictionsRequest,
                    // and once again when the user makes a selection (for example when calling fetchPlace()).
                    AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

                    // Predictions are limited to the bounds rectangle and to Australia, and an
                    // empty constraint is sent as an empty query.
                    FindAutocompletePredictionsRequest.Builder request = FindAutocompletePredictionsRequest.builder()
                        .setLocationRestriction(bounds)
                        .setCountry("AU")
                        .setSessionToken(token)
                        .setQuery(TextUtils.isEmpty(constraint) ? "" : constraint.toString());

                    if (regionsAndCities) {
                        request.setTypeFilter(TypeFilter.REGIONS)
                            .setTypeFilter(TypeFilter.CITIES);
                    }

                    FindAutocompletePredictionsRequest requestFinal = request.build();

                    Task<FindAutocompletePredictionsResponse> autocompletePredictions = placesClient.findAutocompletePredictions(requestFinal);

                    // This runs off the main UI thread. Block
                    // and wait for at most 60s for a result from the API.

                    try {
                        // Blocking is allowed here because performFiltering runs on the Filter's
                        // worker thread, not the UI thread. If the wait throws or times out, the
                        // trace is printed and the isSuccessful check below decides whether any
                        // rows are built.
                        Tasks.await(autocompletePredictions, 60, TimeUnit.SECONDS);
                    } catch (ExecutionException | InterruptedException | TimeoutException e) {
                        e.printStackTrace();
                    }

                    // A task that has not completed successfully, including one still running
                    // after the timeout, yields no rows.
                    if (autocompletePredictions.isSuccessful()) {
                        FindAutocompletePredictionsResponse findAutocompletePredictionsResponse = autocompletePredictions.getResult();
                        if (findAutocompletePredictionsResponse != null) {
                            for (AutocompletePrediction prediction : findAutocompletePredictionsResponse.getAutocompletePredictions()) {
                                Prediction place = new Prediction(prediction.getPlaceId(), prediction.getPrimaryText(BOLD_SPAN), prediction.getSecondaryText(BOLD_SPAN));
                                resultList.add(place);
                            }
                        }
                    }
                }
                results.values = resultList;
                results.count = resultList.size();
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Only a non-empty result replaces predictions; an empty or null result
                // invalidates the list and leaves predictions as it was.
                if (results != null && results.count > 0) {
                    predictions = (ArrayList<Prediction>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public Object getItem(int i) {
        return predictions.get(i);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // super.getView inflates or reuses the row from the resource given to the constructor; the
        // two text views are then filled from the Prediction.
        View row = super.getView(position, convertView, parent);
        final Prediction item = predictions.get(position);
        TextView name;
        TextView address;

        name = row.findViewById(R.id.txtName);
        address = row.findViewById(R.id.txtAddress);

        if (item != null) {
            name.setText(item.primaryText);
            address.setText(item.secondaryText);
        }

        // The position is fixed when the row is bound, and a new listener is set on every bind, so
        // a recycled row loads the prediction it currently shows.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPlace(position, v);
            }
        });
        return row;
    }
}
