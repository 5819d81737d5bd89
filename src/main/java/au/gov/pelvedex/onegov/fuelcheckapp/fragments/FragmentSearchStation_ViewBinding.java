package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.internal.Utils;

public class FragmentSearchStation_ViewBinding extends BaseRecyclerFragment_ViewBinding {
    public FragmentSearchStation target;

    public FragmentSearchStation_ViewBinding(FragmentSearchStation target, View source) {
        super(target, source);

        this.target = target;

        // The lookup is not stored. It only requires a SearchView with id searchStation in the
        // layout.
        Utils.findRequiredViewAsType(source, R.id.searchStation, "field 'searchStation'", SearchView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
