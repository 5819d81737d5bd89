/*
 * Part of the Places SDK stand-in (com.google.android.libraries.places.api): the PlacesClient that
 * Places.createClient gives. It answers from gazetteer.tsv (on the class path beside this class, else
 * read from stubs/ in the working directory): a prediction is a gazetteer place of which every typed
 * word starts a word of its name or address, that lies in the request's location restriction, has the
 * request's country and passes its type filter (at most five, in gazetteer order). fetchPlace returns
 * the place with that id, with the fields asked for. Both answer with completed tasks.
 */
package com.google.android.libraries.places.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Needs no network, API key or quota, since every answer comes from the local gazetteer; the real
 * client asks Google's servers for each request.
 */
final class GazetteerPlacesClient implements PlacesClient {

    private static final String FILE = "gazetteer.tsv";
    private static final String SOURCE_PATH = "stubs/com/google/android/libraries/places/api/" + FILE;
    private static final int MAX_PREDICTIONS = 5;

    private static List<Entry> gazetteer;

    private static final class Entry {
        final String id;
        final String type;
        final String name;
        final String address;
        final LatLng latLng;
        final String country;
        final List<String> words;

        Entry(String[] columns) {
            id = columns[0];
            type = columns[1];
            name = columns[2];
            address = columns[3];
            latLng = new LatLng(Double.parseDouble(columns[4]), Double.parseDouble(columns[5]));
            country = columns[6];
            words = words(name + " " + address);
        }
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        List<String> typed = words(request.getQuery());
        List<AutocompletePrediction> predictions = new ArrayList<>();
        if (!typed.isEmpty()) {
            for (Entry entry : gazetteer()) {
                if (predictions.size() == MAX_PREDICTIONS) {
                    break;
                }
                // Predictions keep gazetteer order and stop at the fifth match, whereas the real
                // service ranks its results by relevance.
                if (matches(entry, typed) && inRestriction(entry, request) && accepts(request.getTypeFilter(), entry.type)
                        && (request.getCountry() == null || request.getCountry().equalsIgnoreCase(entry.country))) {
                    String secondary = entry.address.startsWith(entry.name + ", ")
                            ? entry.address.substring(entry.name.length() + 2) : entry.address;
                    predictions.add(new AutocompletePrediction(entry.id, entry.name, secondary, typed));
                }
            }
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        List<Place.Field> fields = request.getPlaceFields();
        for (Entry entry : gazetteer()) {
            if (entry.id.equals(request.getPlaceId())) {
                Place place = new Place(
                        fields.contains(Place.Field.ID) ? entry.id : null,
                        fields.contains(Place.Field.NAME) ? entry.name : null,
                        fields.contains(Place.Field.ADDRESS) ? entry.address : null,
                        fields.contains(Place.Field.LAT_LNG) ? entry.latLng : null);
                return Tasks.forResult(FetchPlaceResponse.newInstance(place));
            }
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR,
                "No place with id " + request.getPlaceId())));
    }

    private static boolean matches(Entry entry, List<String> typed) {
        for (String word : typed) {
            boolean found = false;
            for (String entryWord : entry.words) {
                if (entryWord.startsWith(word)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    private static boolean inRestriction(Entry entry, FindAutocompletePredictionsRequest request) {
        if (!(request.getLocationRestriction() instanceof RectangularBounds)) {
            return true;
        }
        RectangularBounds bounds = (RectangularBounds) request.getLocationRestriction();
        return new LatLngBounds(bounds.getSouthwest(), bounds.getNortheast()).contains(entry.latLng);
    }

    private static boolean accepts(TypeFilter filter, String type) {
        if (filter == null) {
            return true;
        }
        // Every filter but ADDRESS is treated alike, while the real REGIONS filter also returns
        // areas such as postal codes, countries and administrative areas.
        return filter == TypeFilter.ADDRESS ? type.equals("street_address") : type.equals("locality");
    }

    private static List<String> words(String text) {
        if (text == null) {
            return Collections.emptyList();
        }
        List<String> words = new ArrayList<>(Arrays.asList(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")));
        words.removeIf(String::isEmpty);
        return words;
    }

    /**
     * Loaded once on first use and kept for the process. A missing file, a line with fewer than
     * seven tab-separated columns or an unparsable coordinate throws here, out of the calling
     * method, instead of failing the returned task as the real client's errors do.
     */
    private static synchronized List<Entry> gazetteer() {
        if (gazetteer == null) {
            List<Entry> entries = new ArrayList<>();
            try (InputStream in = open();
                 BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        entries.add(new Entry(line.split("\t")));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            gazetteer = entries;
        }
        return gazetteer;
    }

    private static InputStream open() throws IOException {
        InputStream in = GazetteerPlacesClient.class.getResourceAsStream(FILE);
        return in != null ? in : new FileInputStream(SOURCE_PATH);
    }
}
