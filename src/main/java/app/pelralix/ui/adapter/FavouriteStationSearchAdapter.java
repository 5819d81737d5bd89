/*
 * Searches the stored stations for a favourite: search filters active stations by text and hands
 * the matches to BaseDataAdapter, which shows each through a ViewFavouriteStationSearchItem.
 */
package app.pelralix.ui.adapter;

import android.content.Context;
import android.view.View;

import app.ui.list.ModelViewHolder;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;
import au.gov.pelvedex.onegov.fuelcheckapp.views.ViewFavouriteStationSearchItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import io.realm.RealmList;
import io.realm.Realm;
import io.realm.Sort;

import java.util.Locale;

public class FavouriteStationSearchAdapter extends BaseDataAdapter {

    /**
     * Opened with the default Realm configuration when the adapter is created; like any Realm
     * instance, it is usable only on the thread that opened it.
     */
    public Realm database = Realm.getInstance(Realm.getDefaultConfiguration());

    /**
     * Scratch list rebuilt by each search and then copied into items.
     */
    public RealmList<ModelStationItem> stations = new RealmList<>();

    public FavouriteStationSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public ModelViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewFavouriteStationSearchItem(itemView);
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public boolean hasFooter() {
        return false;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.view_fav_station_search_item;
    }

    /**
     * Lists the stored active stations whose name or address contains the typed text, ignoring case, by name.
     * Empty text lists none.
     */
    public void search(String text) {
        stations.clear();
        // Trimmed and lower-cased so matching ignores case and surrounding spaces; for example "
        // Main St " becomes "main st".
        String query = text == null ? "" : text.trim().toLowerCase(Locale.ENGLISH);
        if (!query.isEmpty()) {
            for (ModelStationItem station : database.where(ModelStationItem.class)
                    .equalTo("isactive", Boolean.TRUE)
                    .sort("name", Sort.ASCENDING)
                    .findAll()) {
                if (contains(station.getName(), query) || contains(station.getAddress(), query)) {
                    stations.add(station);
                }
            }
        }
        // Runs even with no matches, so an empty query clears the shown list.
        setItems(stations);
    }

    private static boolean contains(String value, String query) {
        // A null name or address never matches.
        return value != null && value.toLowerCase(Locale.ENGLISH).contains(query);
    }
}
