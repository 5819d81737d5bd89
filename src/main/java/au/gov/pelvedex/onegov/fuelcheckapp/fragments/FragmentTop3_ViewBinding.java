/*
 * Connects FragmentTop3 to its inflated layout. It finds the recycler and the two tab TextViews by
 * id, stores them in the fragment's fields, and sends clicks on the tabs to nearMeClicked and
 * nswClicked. The two clickable views are kept in fields so unbind can later detach their
 * listeners. Calling unbind a second time throws.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentTop3_ViewBinding extends BaseFragment_ViewBinding {
  public FragmentTop3 target;

  public View nearMeView;

  public View nswView;

  /**
   * The base binding runs first, so the inherited views are bound before this fragment's own
   * views.
   */
  public FragmentTop3_ViewBinding(final FragmentTop3 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup fails if the id is missing from source or is the wrong type; the quoted text
    // names the field in that error.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtNearMe, "field 'txtNearMe' and method 'nearMeClicked'");
    target.txtNearMe = Utils.castView(view, R.id.txtNearMe, "field 'txtNearMe'", TextView.class);
    nearMeView = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap does not start
    // two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nearMeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtNSW, "field 'txtNSW' and method 'nswClicked'");
    target.txtNSW = Utils.castView(view, R.id.txtNSW, "field 'txtNSW'", TextView.class);
    nswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nswClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentTop3 target = this.target;
    // A null target means unbind has already run, so a second call fails instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.txtNearMe = null;
    target.txtNSW = null;

    // Removing the listeners stops the views from holding references to the fragment after
    // unbinding.
    nearMeView.setOnClickListener(null);
    nearMeView = null;
    nswView.setOnClickListener(null);
    nswView = null;

    // The base bindings are cleared last, after this class has nulled its own fields.
    super.unbind();
  }
}
