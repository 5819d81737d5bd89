/*
 * Stand-in for the Places SDK's AutocompleteActivity (com.google.android.libraries.places.widget): a plain
 * screen, built in code, with a text field and a list of the places that match the typed text (asked of
 * Places.createClient with the intent's country, bounds and type filter). Picking one returns it with
 * RESULT_OK (read it with Autocomplete.getPlaceFromIntent); a failed fetch returns RESULT_ERROR with the
 * status (Autocomplete.getStatusFromIntent); leaving returns RESULT_CANCELED.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.graphics.Typeface;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    private final List<AutocompletePrediction> predictions = new ArrayList<>();
    private PlacesClient placesClient;
    private ArrayAdapter<CharSequence> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Works even when Places.initialize was never called, whereas the real Places.createClient
        // throws IllegalStateException if Places was not initialized first.
        placesClient = Places.createClient(this);

        EditText query = new EditText(this);
        query.setSingleLine(true);
        query.setHint(getIntent().getStringExtra(Autocomplete.EXTRA_HINT));
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(query, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(layout);

        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> pick(predictions.get(position)));
    }

    private void search(String text) {
        Intent intent = getIntent();
        // Queries carry no session token, unlike the real widget, which groups one session's
        // queries and the final place fetch under one token.
        FindAutocompletePredictionsRequest.Builder request = FindAutocompletePredictionsRequest.builder()
                .setQuery(text)
                .setCountry(intent.getStringExtra(Autocomplete.EXTRA_COUNTRY));
        double[] bounds = intent.getDoubleArrayExtra(Autocomplete.EXTRA_BOUNDS);
        if (bounds != null) {
            request.setLocationRestriction(RectangularBounds.newInstance(
                    new LatLngBounds(new LatLng(bounds[0], bounds[1]), new LatLng(bounds[2], bounds[3]))));
        }
        String typeFilter = intent.getStringExtra(Autocomplete.EXTRA_TYPE_FILTER);
        if (typeFilter != null) {
            request.setTypeFilter(TypeFilter.valueOf(typeFilter));
        }
        placesClient.findAutocompletePredictions(request.build()).addOnSuccessListener(this, response -> {
            predictions.clear();
            predictions.addAll(response.getAutocompletePredictions());
            adapter.clear();
            for (AutocompletePrediction prediction : predictions) {
                adapter.add(new SpannableStringBuilder(prediction.getPrimaryText(new StyleSpan(Typeface.BOLD)))
                        .append('\n').append(prediction.getSecondaryText(null)));
            }
        });
    }

    private void pick(AutocompletePrediction prediction) {
        List<Place.Field> fields = new ArrayList<>();
        ArrayList<String> names = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        if (names != null) {
            for (String name : names) {
                fields.add(Place.Field.valueOf(name));
            }
        }
        placesClient.fetchPlace(FetchPlaceRequest.builder(prediction.getPlaceId(), fields).build())
                .addOnSuccessListener(this, response -> {
                    setResult(RESULT_OK, Autocomplete.placeResult(response.getPlace()));
                    finish();
                })
                .addOnFailureListener(this, e -> {
                    Intent result = new Intent();
                    if (e instanceof ApiException) {
                        result.putExtra(Autocomplete.EXTRA_STATUS_CODE, ((ApiException) e).getStatusCode());
                    } else {
                        result.putExtra(Autocomplete.EXTRA_STATUS_CODE, CommonStatusCodes.ERROR);
                    }
                    result.putExtra(Autocomplete.EXTRA_STATUS_MESSAGE, e.getMessage());
                    setResult(RESULT_ERROR, result);
                    finish();
                });
    }
}
