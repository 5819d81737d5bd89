/*
 * Wires the favourites screen's views to a FragmentFavourites instance, attaches debounced click
 * handlers, and undoes that wiring in unbind. The constructor looks up each required view in the
 * inflated layout and stores it on the fragment. It also keeps its own reference to each clickable
 * view so that unbind can detach the listeners later. The add button branches on the fragment's
 * showingAddresses flag: station mode opens an add-station screen, and address mode opens an
 * address autocomplete search. The title opens a fuel type picker, and a listener bound to the
 * same fragment handles the chosen type.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import app.fragment.handlers.FavouritesStationsListener;
import app.fragment.handlers.FuelTypeSelectionDialog;
import app.util.LocationUtils;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import java.util.Arrays;
import java.util.List;

public class FragmentFavourites_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  public FragmentFavourites target;

  /**
   * The view* fields exist only so unbind can remove each click listener; viewTitle is the sole
   * reference to the title view, since the fragment has no field for it.
   */
  public View viewBtnAdd;

  public View viewBtnStations;

  public View viewBtnAddresses;

  public View viewTitle;

  public FragmentFavourites_ViewBinding(final FragmentFavourites target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'addButtonClicked'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // In station mode the new screen gets this fragment as its target, with the
        // add-favourite-station tag as request code, so its result can come back here.
        if (!target.showingAddresses) {
          Fragment fragment = new FragmentAddStation();
          fragment.setTargetFragment(target, R.id.TAG_ADD_FAVOURITE_STATION);
          target.getMainActivity().addFragment(fragment, null, true);
        } else {
          try {
            // Requests the id, name, coordinates and address of the pick. Results are limited to
            // addresses in Australia inside LocationUtils.tasBounds, and the choice returns to the
            // fragment's onActivityResult under autocompleteRequestCode.
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                Place.Field.LAT_LNG, Place.Field.ADDRESS);
            target.startActivityForResult(new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN,
                fields).setCountry("AU").setLocationRestriction(RectangularBounds.newInstance(LocationUtils.tasBounds))
                .setTypeFilter(TypeFilter.ADDRESS).setHint("Search for an address")
                .build(target.getMainActivity()), target.autocompleteRequestCode);
          } catch (Exception e) {
            // Errors while starting the address search are ignored.
          }
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStations, "field 'btnStations' and method 'onStationsClicked'");
    target.btnStations = Utils.castView(view, R.id.btnStations, "field 'btnStations'", Button.class);
    viewBtnStations = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStationsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddresses, "field 'btnAddresses' and method 'onAddressClicked'");
    target.btnAddresses = Utils.castView(view, R.id.btnAddresses, "field 'btnAddresses'", Button.class);
    viewBtnAddresses = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddressClicked();
      }
    });
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Only the title's click is bound; nothing is stored on the fragment for it.
    view = Utils.findRequiredView(source, R.id.title, "method 'onClickTitle'");
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        FuelTypeSelectionDialog dialog = new FuelTypeSelectionDialog();
        // The listener wraps the fragment so the chosen fuel type is applied to this favourites
        // list.
        dialog.listener = new FavouritesStationsListener(target);
        dialog.show(target.getMainActivity().getSupportFragmentManager(), "");
      }
    });
  }

  @Override
  public void unbind() {
    FragmentFavourites target = this.target;
    // A second unbind finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdd = null;
    target.btnStations = null;
    target.btnAddresses = null;
    target.txtEmpty = null;
    target.recycler = null;

    // Listeners are removed through the binding's own references, which covers the title even
    // though the fragment holds no field for it.
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnStations.setOnClickListener(null);
    viewBtnStations = null;
    viewBtnAddresses.setOnClickListener(null);
    viewBtnAddresses = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;

    // The parent unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
