/*
 * Stand-in for the Places SDK's LocationRestriction (com.google.android.libraries.places.api.model):
 * an area that results must lie in.
 */
package com.google.android.libraries.places.api.model;

public interface LocationRestriction {
}
