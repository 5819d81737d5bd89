/*
 * Binds the threshold screen's switch and add button on top of the base recycler bindings. Switch
 * changes go straight to onSwitchFavStationsThreshold, and the add button opens a new
 * FragmentAddThreshold through the host activity. unbind nulls the fragment's fields, detaches
 * both listeners and then calls the base unbind; a second call throws.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import au.gov.pelvedex.onegov.fuelcheckapp.views.FCSwitch;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentThresholdValues_ViewBinding extends BaseRecyclerFragment_ViewBinding {
    public FragmentThresholdValues target;

    /**
     * Kept only so unbind can detach the checked-change listener from this switch.
     */
    public View switchFavStationsThresholdView;

    public View btnAddThresholdView;

    public FragmentThresholdValues_ViewBinding(final FragmentThresholdValues target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.switchFavStationsThreshold, "field 'switchFavStationsThreshold' and method 'onSwitchFavStationsThreshold'");
        target.switchFavStationsThreshold = Utils.castView(view, R.id.switchFavStationsThreshold, "field 'switchFavStationsThreshold'", FCSwitch.class);
        switchFavStationsThresholdView = view;
        ((CompoundButton) switchFavStationsThresholdView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every change reaches the handler, including one caused by setChecked in
                // onViewCreated, and each call saves the setting and uploads the profile.
                target.onSwitchFavStationsThreshold(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAddThreshold, "field 'btnAddThreshold' and method 'addNewThreshold'");
        target.btnAddThreshold = Utils.castView(view, R.id.btnAddThreshold, "field 'btnAddThreshold'", Button.class);
        btnAddThresholdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the notification settings path, no target fragment is set on the add
                // screen; this list picks up new values in onResume.
                FragmentAddThreshold addThreshold = new FragmentAddThreshold();
                target.getHostActivity().addFragment(addThreshold, null, true);
            }
        });
    }

    @Override
    public void unbind() {
        FragmentThresholdValues target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.switchFavStationsThreshold = null;
        target.btnAddThreshold = null;

        ((CompoundButton) switchFavStationsThresholdView).setOnCheckedChangeListener(null);
        switchFavStationsThresholdView = null;
        btnAddThresholdView.setOnClickListener(null);
        btnAddThresholdView = null;

        super.unbind();
    }
}
