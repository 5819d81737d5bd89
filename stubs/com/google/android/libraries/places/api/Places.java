/*
 * Stand-in for the Places SDK's Places (com.google.android.libraries.places.api). The real SDK asks
 * Google's Places server; the client made here answers from the small gazetteer shipped beside this
 * file (gazetteer.tsv, see GazetteerPlacesClient).
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private Places() {
    }

    /** The stand-in's client asks no server, so the API key is not needed. */
    public static void initialize(Context context, String apiKey) {
    }

    public static PlacesClient createClient(Context context) {
        return new GazetteerPlacesClient();
    }
}
