/*
 * Click handler that opens FragmentAddThreshold on the back stack for the row's threshold value.
 * It goes through the MainActivity that hosts the fragment owning the clicked view.
 */
package app.ui.list;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.BaseFragment;
import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentAddThreshold;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelThresholdValue;
import au.gov.pelvedex.onegov.fuelcheckapp.views.ViewThresholdItem;

/**
 * Opens a notification threshold of a list row for editing.
 */
public class ThresholdClickListener implements View.OnClickListener {

    public final ViewThresholdItem holder;
    public final ModelThresholdValue value;

    public ThresholdClickListener(ViewThresholdItem holder, ModelThresholdValue value) {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        Fragment fragment = FragmentManager.findFragment(view);
        // Nothing happens when the owning fragment is not a BaseFragment, or when its activity is
        // not MainActivity, because getHostActivity returns null in that case.
        if (fragment instanceof BaseFragment && ((BaseFragment) fragment).getHostActivity() != null) {
            Bundle bundle = new Bundle();
            // Only the id is passed, so the edit screen must look the threshold up by itself.
            bundle.putString("id", value.getId());
            ((BaseFragment) fragment).getHostActivity().addFragment(new FragmentAddThreshold(), bundle, true);
        }
    }
}
