/*
 * Wires the near-me fragment's views by hand: it binds txtSort and sets click handlers on the sort
 * label, the title and the search icon, and unbind removes all three. Sorting opens a
 * single-choice dialog, the title opens fuel-type selection, and search opens the address screen,
 * whose result returns to the fragment's onActivityResult.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.fragment.app.Fragment;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.fragment.handlers.FuelTypeSelectionDialog;
import app.fragment.handlers.NearMeFuelTypeListener;
import app.util.PelraLixUtils;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentNearMe_ViewBinding extends BaseRecyclerMapFragment_ViewBinding {
    public FragmentNearMe target;

    public View sortView;
    public View titleView;
    public View searchView;

    public FragmentNearMe_ViewBinding(final FragmentNearMe target, View source) {
        super(target, source);

        this.target = target;

        View view = Utils.findRequiredView(source, R.id.txtSort, "field 'txtSort' and method 'onSortClicked'");
        target.txtSort = Utils.castView(view, R.id.txtSort, "field 'txtSort'", TextView.class);
        sortView = view;
        sortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.getMainActivity() != null) {
                    MaterialAlertDialogBuilder builder =
                            new MaterialAlertDialogBuilder(target.getMainActivity(), R.style.AlertDialogStyle);

                    builder.setTitle(R.string.select_sort_order);

                    // The pre-selected entry follows the fragment's current order: 0 for price and
                    // 1 for distance, the same indexes onSortOrderSelected reads.
                    int checkedItem = target.sortByPrice ? 0 : 1;

                    DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
                        target.onSortOrderSelected(dialog, which);
                    };

                    builder.setSingleChoiceItems(R.array.sort_order, checkedItem, onClickListener);
                    builder.create().show();
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.title, "method 'onClickTitle'");
        titleView = view;
        titleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                FuelTypeSelectionDialog dialog = new FuelTypeSelectionDialog();
                // The chosen fuel type is handed back to the fragment through
                // NearMeFuelTypeListener.
                dialog.listener = new NearMeFuelTypeListener(target);
                if (target.getMainActivity() != null) {
                    dialog.show(target.getMainActivity().getSupportFragmentManager(), "");
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.imgSearch, "method 'onSearchClicked'");
        searchView = view;
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.getMainActivity() != null) {
                    Fragment fragment = new FragmentSearchAddress();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isNearMe", true);
                    // Makes the fragment the target with the STATION_ADDRESS request code, so the
                    // chosen address comes back to its onActivityResult.
                    fragment.setTargetFragment(target, target.getMainActivity().getResources().getInteger(R.integer.STATION_ADDRESS));
                    target.getMainActivity().addFragment(fragment, bundle, true);
                    PelraLixUtils.trackEvent("Click", "Report", "Suburb Search");
                }
            }
        });
    }

    @Override
    public void unbind() {
        FragmentNearMe target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtSort = null;

        sortView.setOnClickListener(null);
        sortView = null;
        titleView.setOnClickListener(null);
        titleView = null;
        searchView.setOnClickListener(null);
        searchView = null;

        super.unbind();
    }
}
