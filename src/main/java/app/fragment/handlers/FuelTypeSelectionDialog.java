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

import d.n.a.b;

import app.realm.e0;
import app.realm.l0;
import app.realm.o0;
import app.realm.z;

import io.realm.RealmQuery;

@Instrumented
public class FuelTypeSelectionDialog extends b implements TraceFieldInterface {

    public interface FuelTypeSelectionListener {

        void onSuccess();

        void onFailure();
    }

    public FuelTypeSelectionListener listener;

    @Override
    public void _nr_setTrace(Trace trace) {
        // the trace is not kept; onCreateView traces without it
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        while (true) {
            try {
                TraceMachine.enterMethod(null, "FuelTypeSelectionDialog#onCreateView", null);
                break;
            } catch (NoSuchFieldError e) {
                // retry until the tracer accepts the call
            }
        }

        final View rootView = inflater.inflate(R.layout.fragment_recycler_dialog, container, false);

        final RecyclerView recycler = (RecyclerView) rootView.findViewById(R.id.recycler);
        final TextView txtTitle = (TextView) rootView.findViewById(butterknife.R.id.title);

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        final BaseDataAdapter adapter = new FuelTypeSelectAdapter(getActivity());
        recycler.setAdapter(adapter);
        recycler.g(new SpacingItemDecoration(2));

        final z realm = z.E0(z.C0());
        realm.h();
        RealmQuery<ModelFuelTypeItem> query = new RealmQuery<>(realm, ModelFuelTypeItem.class);
        query.a("isactive", Boolean.TRUE);
        query.b.h();
        query.g("displayorder", o0.ASCENDING);
        l0 results = query.d();

        e0 items = new e0<>();
        items.addAll(results);

        adapter.setItems(items);
        adapter.listener = (BaseDataAdapter.OnItemClickListener<ModelFuelTypeItem>) item -> selectFuelType(realm, item);

        txtTitle.setText(R.string.select_fuel_type);

        TraceMachine.exitMethod();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        if (this.i != null && this.i.getWindow() != null) {
            this.i.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void selectFuelType(z realm, ModelFuelTypeItem item) {
        realm.h();
        RealmQuery<ModelFuelTypeItem> query = new RealmQuery<>(realm, ModelFuelTypeItem.class);
        query.c("code", item.getCode());
        ModelFuelTypeItem favFuelType = query.e();

        if (favFuelType != null && favFuelType.isValid()) {
            // save and upload
            AppSettings.setFavFuelType(favFuelType);

            // close dialog
            j(false, false);

            // track analytics
            PelraLixUtils.trackEvent("Fuel type", "Switched", favFuelType.getDescription());

            // now upload
            PelraLixApplication.uploadProfile(new FuelTypeCallback(this));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
