/*
 * Shows the trip filter screen: a slider that picks a detour distance from the stored reference
 * list, plus avoid-tolls and avoid-highways checkboxes loaded from AppSettings. onViewCreated
 * opens a Realm, reads the detour distances sorted by ascending value, and places the slider at
 * the saved choice. Releasing the slider records its position in selectedDetourIndex, which the
 * save handler in the view binding later reads. The Realm stays open until onDestroyView because
 * the slider label reads from these results.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelDetourDistance;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.Slider;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

public class FragmentMyTripFilters extends BaseFragment {

    @BindView(R.id.btnSave)
    public Button btnSave;

    @BindView(R.id.priceRangeSeekbar)
    public Slider priceRangeSeekbar;

    @BindView(R.id.chkTolls)
    public CheckBox chkTolls;

    @BindView(R.id.chkHighWays)
    public CheckBox chkHighWays;

    /**
     * Zero-based slider position into the distances sorted by ascending value; it stays 0 when no
     * distance is saved.
     */
    public int selectedDetourIndex = 0;

    // the slider's label reads the detour distances from this instance while the view lives
    public Realm realm;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_filters;
    }

    @Override
    public String getTitle() {
        return "My Trip Filters";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        realm = Realm.getInstance(Realm.getDefaultConfiguration());
        RealmResults<ModelDetourDistance> categories = realm.where(ModelDetourDistance.class).sort("value", Sort.ASCENDING).findAll();

        // The label formatter captures this list, so it must stay readable for as long as the
        // slider shows labels.
        RealmList<ModelDetourDistance> detourDistances = new RealmList<>();
        detourDistances.addAll(categories);
        ModelDetourDistance detour = AppSettings.getDetourDistance();
        if (detour != null) {
            // Turns the saved id into a slider position by subtracting one, e.g. id "3" gives
            // index 2; this relies on ids running from 1 in the same order as the ascending sort.
            selectedDetourIndex = (Integer.parseInt(detour.getId()) - 1);
        }

        priceRangeSeekbar.setValueFrom(0f);
        // With four distances the slider spans 0 to 3, one position per entry.
        priceRangeSeekbar.setValueTo(detourDistances.size() - 1);
        priceRangeSeekbar.setLabelBehavior(LabelFormatter.LABEL_FLOATING);
        priceRangeSeekbar.setValue(selectedDetourIndex);

        priceRangeSeekbar.setLabelFormatter(value -> {
            // Casts the float position to an index, e.g. 2.0 shows the third distance's
            // description.
            return detourDistances.get((int)value).getDescription();
        });

        priceRangeSeekbar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider slider) {

            }

            @Override
            public void onStopTrackingTouch(Slider slider) {
                // Only the position at release is kept; nothing is written to settings until save
                // is pressed.
                selectedDetourIndex = (int)slider.getValue();
            }
        });

        chkHighWays.setChecked(AppSettings.getSetting(AppSettings.KEY_AVOID_HIGHWAYS,false));
        chkTolls.setChecked(AppSettings.getSetting(AppSettings.KEY_AVOID_TOLLS,false));
    }

    @Override
    public void onDestroyView() {
        // Closed when the view goes, after which the label no longer reads from it.
        realm.close();
        super.onDestroyView();
    }
}
