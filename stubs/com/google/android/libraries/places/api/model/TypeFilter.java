/*
 * Stand-in for the Places SDK's TypeFilter (com.google.android.libraries.places.api.model):
 * ADDRESS keeps street addresses, CITIES and REGIONS keep localities (the gazetteer's only region type).
 */
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS, CITIES, REGIONS
}
