/*
 * Lets the user pick a place to search around, either by typing into an autocomplete field whose
 * adapter is given the rectangular bounds from LocationUtils.tasBounds, or by tapping a recent
 * search or a favourite address. onCreate reads the isNearMe flag and builds the autocomplete
 * adapter. onViewCreated fills a list with headers, the five newest recent address searches and
 * every favourite address, all read from a Realm that stays open for the view's lifetime and is
 * closed in onDestroyView. Each selection callback packs the coordinates, plus place id and name
 * unless isNearMe is set, into an Intent, hands it to the target fragment's onActivityResult with
 * RESULT_OK, then goes back.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelFavouriteAddress;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelHeader;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelRecentAddressSearch;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelRecentSuburbSearch;
import app.ui.list.SpacingItemDecoration;
import app.util.LocationUtils;
import app.pelralix.ui.adapter.AddressSearchAdapter;
import app.pelralix.ui.adapter.RecentSearchAdapter;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;

import io.realm.internal.SubscriptionAwareOsResults;
import io.realm.internal.sync.SubscriptionAction;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.internal.OsResults;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public class FragmentSearchAddress extends BaseFragment implements RecentSearchAdapter.RecentSearchListener, AddressSearchAdapter.AddressSelectionListener {

    @BindView(R.id.recycler)
    public RecyclerView recycler;

    @BindView(R.id.searchNearMe)
    public AutoCompleteTextView searchNearMe;

    /**
     * Read from the "isNearMe" argument; when true the field hints at suburbs and results carry
     * only lat and long.
     */
    public boolean isNearMe = false;

    /**
     * Created in onCreate and reused each time the view is rebuilt; its listener is this fragment.
     */
    public AddressSearchAdapter addressAdapter;

    /** Holds the recent searches and favourite addresses the list shows; closed with the view. */
    public Realm realm;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_nearme;
    }

    @Override
    public String getTitle() {
        return "Search";
    }

    public FragmentSearchAddress() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing arguments leave isNearMe false, so the screen behaves as an address search.
            isNearMe = getArguments().getBoolean("isNearMe", false);
        }

        // Built before the view exists, so it depends only on the arguments and the host activity.
        addressAdapter = new AddressSearchAdapter(getHostActivity(), R.layout.view_recent_search, R.id.txtName, RectangularBounds.newInstance(LocationUtils.tasBounds), isNearMe);
        addressAdapter.listener = this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        if (isNearMe) {
            searchNearMe.setHint("Search for suburb");
        } else {
            searchNearMe.setHint("Search for address");

        }

        searchNearMe.setAdapter(addressAdapter);

        searchNearMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // One flat list holds both section headers and data rows, in display order.
        RealmList realmList = new RealmList();
        realmList.add(new ModelHeader("Recent Searches"));
        // Opened here and closed in onDestroyView; the results read below are live only while it
        // stays open.
        realm = Realm.getInstance(Realm.getDefaultConfiguration());
        realm.checkIfValid();
        RealmQuery<ModelRecentAddressSearch> queryRecent = new RealmQuery<>(realm, ModelRecentAddressSearch.class);
        queryRecent.sort("createdAt", Sort.DESCENDING);
        // Sorted newest first by createdAt, so the sublist below takes the most recent: with 8
        // searches it keeps the first 5, with 3 it keeps all 3.
        RealmResults<ModelRecentAddressSearch> recentItems = queryRecent.findAll();

        // Only the five newest searches are listed
        realmList.addAll(recentItems.size() > 5 ? recentItems.subList(0, 5) : recentItems);
        realmList.add(new ModelHeader("Favourite Addresses"));

        // All favourite addresses, unsorted
        realm.checkIfValid();
        DescriptorOrdering ordering = new DescriptorOrdering();
        // When the class is not a Realm model there is no table to query, and tableQuery stays
        // null.
        boolean noTable = !RealmQuery.isClassForRealmModel(ModelFavouriteAddress.class);
        TableQuery tableQuery = null;
        if (!noTable) {
            tableQuery = realm.schema.getSchemaForClass(ModelFavouriteAddress.class).table.where();
        }
        realm.checkIfValid();
        // The name check picks subscription-aware results only for a named subscription; otherwise
        // plain OsResults are built with the empty ordering, so favourites come in table order.
        SubscriptionAction options = SubscriptionAction.NO_SUBSCRIPTION;
        OsResults results = options.name != null ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, tableQuery, ordering, options)
                : OsResults.createFromQuery(realm.sharedRealm, tableQuery, ordering);
        RealmResults<ModelFavouriteAddress> favouriteAddresses = new RealmResults<>(realm, results, ModelFavouriteAddress.class);
        // load runs the query now, so the rows exist when they are copied into the list below.
        favouriteAddresses.load();
        realmList.addAll(favouriteAddresses);


        RecentSearchAdapter adapter = new RecentSearchAdapter(realmList);
        recycler.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new SpacingItemDecoration(8));
        // The listener routes taps on recent and favourite rows back to this fragment's selection
        // callbacks.
        adapter.listener = this;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Skips a Realm that was never opened because the view was destroyed before onViewCreated,
        // or one already closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroyView();
    }

    @Override
    public void onPlaceSelected(Place place) {
        // A null place is ignored: nothing is saved and no result is sent.
        if (place != null) {
            // Stored as a recent search before the result is sent.
            AppSettings.saveRecentAddressSearch(place);
            Bundle bundle = new Bundle();
            // Without coordinates the bundle carries no lat or long keys, so the receiver must
            // cope with their absence.
            if (place.getLatLng() != null) {
                bundle.putDouble("lat", place.getLatLng().latitude);
                bundle.putDouble("long", place.getLatLng().longitude);
            }
            if (!isNearMe) {
                bundle.putString("id", place.getId());
                bundle.putString("name", place.getName());
            }
            Intent intent = new Intent();
            intent.putExtras(bundle);
            // With no target fragment the selection is dropped and the screen stays open.
            if (getTargetFragment() != null) {
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                goBack();
            }
        }
    }

    @Override
    public void onFavouriteAddressSelected(ModelFavouriteAddress modelFavouriteAddress) {

        Bundle bundle = new Bundle();

        // Favourite coordinates are stored as strings; parseDouble throws NumberFormatException on
        // non-numeric text and NullPointerException on null.
        bundle.putDouble("lat", Double.parseDouble(modelFavouriteAddress.getLatitude()));
        bundle.putDouble("long", Double.parseDouble(modelFavouriteAddress.getLongitude()));
        if (!isNearMe) {
            bundle.putString("id", modelFavouriteAddress.getGoogleplaceid());
            bundle.putString("name", modelFavouriteAddress.getName());
        }
        Intent intent = new Intent();
        intent.putExtras(bundle);
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            goBack();
        }
    }

    @Override
    public void onRecentAddressSelected(ModelRecentAddressSearch modelRecentAddressSearch) {
        Bundle bundle = new Bundle();
        // Recent searches store coordinates as numbers, so no parsing is needed here.
        bundle.putDouble("lat", modelRecentAddressSearch.getLatitude());
        bundle.putDouble("long", modelRecentAddressSearch.getLongitude());
        if (!isNearMe) {
            bundle.putString("id", modelRecentAddressSearch.getGooglePlaceId());
            bundle.putString("name", modelRecentAddressSearch.getName());
        }
        Intent intent = new Intent();
        intent.putExtras(bundle);
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            goBack();
        }
    }

    @Override
    public void onRecentSuburbSelected(ModelRecentSuburbSearch modelRecentSuburbSearch) {
        // Same result shape as the other callbacks, so the target reads one Intent format whatever
        // the source of the selection.
        Bundle bundle = new Bundle();
        bundle.putDouble("lat", modelRecentSuburbSearch.getLatitude());
        bundle.putDouble("long", modelRecentSuburbSearch.getLongitude());
        if (!isNearMe) {
            bundle.putString("id", modelRecentSuburbSearch.getGooglePlaceId());
            bundle.putString("name", modelRecentSuburbSearch.getName());
        }
        Intent intent = new Intent();
        intent.putExtras(bundle);
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            goBack();
        }
    }
}
