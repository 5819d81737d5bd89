package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.fragment.handlers.FuelTypeSelectionDialog;
import app.fragment.handlers.NearMeRetryCallback;
import app.util.PelraLixUtils;

import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

public class FragmentNearMe_ViewBinding extends BaseRecyclerMapFragment_ViewBinding {
    public FragmentNearMe target15;

    public View sortView;
    public View titleView;
    public View searchView;

    public FragmentNearMe_ViewBinding(final FragmentNearMe target, View source) {
        super(target, source);

        target15 = target;

        View view = Utils.findRequiredView(source, R.id.txtSort, "field 'txtSort' and method 'onSortClicked'");
        target.txtSort = Utils.castView(view, R.id.txtSort, "field 'txtSort'", TextView.class);
        sortView = view;
        sortView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                if (target.getMainActivity() != null) {
                    g.e.a.d.z.b builder =
                            new g.e.a.d.z.b(target.getMainActivity(), R.style.AlertDialogStyle);

                    AlertController.b params = builder.a_4;
                    params.f = params.a.getText(R.string.select_sort_order);

                    int checkedItem = target.sortByPrice ? 0 : 1;

                    DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
                        target.onSortOrderSelected(dialog, which);
                    };

                    CharSequence[] items = builder.a_4.a.getResources().getTextArray(R.array.sort_order);
                    builder.a_4.q = items;
                    builder.a_4.s = onClickListener;
                    builder.a_4.x = checkedItem;
                    builder.a_4.w = true;
                    builder.a().show();
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.title, "method 'onClickTitle'");
        titleView = view;
        titleView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                FuelTypeSelectionDialog dialog = new FuelTypeSelectionDialog();
                dialog.listener = new NearMeRetryCallback(target);
                if (target.getMainActivity() != null) {
                    dialog.n(target.getMainActivity().getSupportFragmentManager(), "");
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.imgSearch, "method 'onSearchClicked'");
        searchView = view;
        searchView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                if (target.getMainActivity() != null) {
                    Fragment fragment = new FragmentSearchAddress();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isNearMe", true);
                    fragment.setTargetFragment(target, 9001);
                    target.getMainActivity().showFragment(fragment, bundle, true);
                    PelraLixUtils.trackEvent("Click", "Report", "Suburb Search");
                }
            }
        });
    }

    @Override
    public void unbind() {
        FragmentNearMe target = this.target15;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target15 = null;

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
