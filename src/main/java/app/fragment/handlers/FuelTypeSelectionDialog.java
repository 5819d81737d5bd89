/*
 * Shows the active fuel types in a full-width list dialog and saves the one the user taps as the
 * favourite. View creation opens a store instance, queries the active types sorted by display
 * order and gives them to the adapter. A tap looks the type up again by code, saves it to the app
 * settings, closes the dialog, logs an analytics event and uploads the profile. The upload result
 * reaches the listener field through FuelTypeCallback, and the store instance stays open until the
 * view is destroyed.
 */
package app.fragment.handlers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.SpacingItemDecoration;
import app.util.PelraLixUtils;
import app.pelralix.ui.adapter.BaseDataAdapter;
import app.pelralix.ui.adapter.FuelTypeSelectAdapter;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelFuelTypeItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

import androidx.fragment.app.DialogFragment;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.Realm;

import io.realm.RealmQuery;

@Instrumented
public class FuelTypeSelectionDialog extends DialogFragment implements TraceFieldInterface {

    /**
     * Told whether the profile upload that follows a selection succeeded.
     */
    public interface FuelTypeSelectionListener {

        void onSuccess();

        void onFailure();
    }

    /**
     * May be null, in which case upload results are dropped.
     */
    public FuelTypeSelectionListener listener;

    // the listed fuel types are read from this instance while the view lives
    public Realm realm;

    @Override
    public void _nr_setTrace(Trace trace) {
        // the trace is not kept; onCreateView traces without it
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tracing begins before any view work and ends at exitMethod just before the return, so
        // inflation, adapter setup and the query all fall inside the traced span.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "FuelTypeSelectionDialog#onCreateView", null);
                break;
            } catch (NoSuchFieldError e) {
                // retry until the tracer accepts the call
            }
        }

        final View rootView = inflater.inflate(R.layout.fragment_recycler_dialog, container, false);

        final RecyclerView recycler = rootView.findViewById(R.id.recycler);
        final TextView txtTitle = rootView.findViewById(R.id.title);

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        final BaseDataAdapter adapter = new FuelTypeSelectAdapter(getActivity());
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new SpacingItemDecoration(2));

        // Kept in a field because the click lambda still uses this instance after onCreateView
        // returns; onDestroyView closes it.
        realm = Realm.getInstance(Realm.getDefaultConfiguration());
        realm.checkIfValid();
        RealmQuery<ModelFuelTypeItem> query = new RealmQuery<>(realm, ModelFuelTypeItem.class);
        // Only active types are listed, in ascending display order; types with orders 3, 1 and 2
        // appear as 1, 2, 3.
        query.equalTo("isactive", Boolean.TRUE);
        query.realm.checkIfValid();
        query.sort("displayorder", Sort.ASCENDING);
        RealmResults results = query.findAll();

        // The results are copied into an unmanaged RealmList, which is the list handed to the
        // adapter.
        RealmList items = new RealmList<>();
        items.addAll(results);

        adapter.setItems(items);
        // Each tap is routed to selectFuelType together with the dialog's store instance.
        adapter.listener = (BaseDataAdapter.ItemClickCallback<ModelFuelTypeItem>) item -> selectFuelType(realm, item);

        txtTitle.setText(R.string.select_fuel_type);

        TraceMachine.exitMethod();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The width is set in onStart, once the dialog window exists; both null checks cover a
        // fragment shown without a dialog or window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The tapped item is looked up again by code in the given store, and the result is saved only
     * if it is found and valid. An unknown code does nothing and leaves the dialog open.
     */
    public void selectFuelType(Realm realm, ModelFuelTypeItem item) {
        realm.checkIfValid();
        RealmQuery<ModelFuelTypeItem> query = new RealmQuery<>(realm, ModelFuelTypeItem.class);
        query.equalTo("code", item.getCode());
        ModelFuelTypeItem favFuelType = query.findFirst();

        // The steps run in this order: save, dismiss, log, then upload with a callback bound to
        // this dialog.
        if (favFuelType != null && favFuelType.isValid()) {
            // save and upload
            AppSettings.setFavFuelType(favFuelType);

            // close dialog
            dismiss();

            // track analytics
            PelraLixUtils.trackEvent("Fuel type", "Switched", favFuelType.getDescription());

            // now upload
            PelraLixApplication.uploadProfile(new FuelTypeCallback(this));
        }
    }

    @Override
    public void onDestroyView() {
        // Closes the instance opened in onCreateView before the superclass tears down the view.
        realm.close();
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
