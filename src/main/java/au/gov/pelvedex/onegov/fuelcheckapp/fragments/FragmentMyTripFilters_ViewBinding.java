/*
 * Binds the trip filter screen's save button, slider and checkboxes to a FragmentMyTripFilters
 * instance. Pressing save shows the loading state and writes the two avoid flags and the chosen
 * detour distance to AppSettings. It then uploads the profile with a callback bound to the
 * fragment. unbind clears the bound fields and the save listener, and throws if it runs twice.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelDetourDistance;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import com.google.android.material.slider.Slider;

import app.fragment.handlers.MyTripFiltersCallback;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class FragmentMyTripFilters_ViewBinding extends BaseFragment_ViewBinding {
  public FragmentMyTripFilters target;

  public View viewBtnSave;

  public FragmentMyTripFilters_ViewBinding(final FragmentMyTripFilters target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onSave'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showLoading(true);

        // Opens a Realm separate from the fragment's and closes it within this handler.
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());

        // Uses the same ascending-by-value sort as the fragment, so selectedDetourIndex picks the
        // entry the slider label showed, e.g. index 0 is the smallest distance.
        RealmResults<ModelDetourDistance> categories = realm.where(ModelDetourDistance.class).sort("value", Sort.ASCENDING).findAll();

        AppSettings.addUpdateSetting(AppSettings.KEY_AVOID_TOLLS, target.chkTolls.isChecked());
        AppSettings.addUpdateSetting(AppSettings.KEY_AVOID_HIGHWAYS, target.chkHighWays.isChecked());
        AppSettings.setDetourDistance(categories.get(target.selectedDetourIndex));

        // Closed once the settings are written, before the upload starts.
        realm.close();

        // The upload comes last, so it carries the settings just stored.
        PelraLixApplication.uploadProfile(new MyTripFiltersCallback(target));
      }
    });
    target.priceRangeSeekbar = Utils.findRequiredViewAsType(source, R.id.priceRangeSeekbar, "field 'priceRangeSeekbar'", Slider.class);
    // The label layout is only checked for presence; the fragment keeps no field for it.
    Utils.findRequiredViewAsType(source, R.id.layoutSeekbarLabel, "field 'layoutSeekbarLabel'", LinearLayout.class);
    target.chkTolls = Utils.findRequiredViewAsType(source, R.id.chkTolls, "field 'chkTolls'", CheckBox.class);
    target.chkHighWays = Utils.findRequiredViewAsType(source, R.id.chkHighWays, "field 'chkHighWays'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FragmentMyTripFilters target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceRangeSeekbar = null;
    target.chkTolls = null;
    target.chkHighWays = null;

    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;

    super.unbind();
  }
}
