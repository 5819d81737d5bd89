/*
 * Binds the address search screen's views: it stores the search field and the list on the
 * fragment, and wires the clear icon so a click empties the search text. unbind nulls those fields
 * and removes the icon's listener, then hands on to the base binding; calling it twice throws.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentSearchAddress_ViewBinding extends BaseFragment_ViewBinding {
    public FragmentSearchAddress target;

    public View imgClearView;

    public FragmentSearchAddress_ViewBinding(final FragmentSearchAddress target, View source) {
        super(target, source);

        this.target = target;

        target.searchNearMe = Utils.findRequiredViewAsType(source, R.id.searchNearMe, "field 'searchNearMe'", AutoCompleteTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'clearSearch'");
        // The cast only checks that the clear view is an ImageView; the view itself is kept in
        // imgClearView for unbind.
        Utils.castView(view, R.id.imgClear, "field 'imgClear'", ImageView.class);
        imgClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Reads target.searchNearMe at click time, so it relies on the field assigned
                // above, which stays set until unbind removes this listener.
                target.searchNearMe.setText("");
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FragmentSearchAddress target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.searchNearMe = null;
        target.recycler = null;

        imgClearView.setOnClickListener(null);
        imgClearView = null;

        super.unbind();
    }
}
