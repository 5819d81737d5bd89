/*
 * Click listener for the station details favourite row: it takes the fragment from the binding
 * when built and forwards each debounced click to addFavourite.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 public class AddFavouriteListener extends DebouncingOnClickListener {
     public final FragmentStationDetails fragment;

     public AddFavouriteListener(final FragmentStationDetails_ViewBinding binding) {
         super();
         fragment = binding.target;
     }

     @Override
     public void doClick(View v) {
         fragment.addFavourite();
     }
 }
