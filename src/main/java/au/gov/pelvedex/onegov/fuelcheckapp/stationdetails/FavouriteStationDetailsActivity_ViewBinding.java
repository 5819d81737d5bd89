package au.gov.pelvedex.onegov.fuelcheckapp.stationdetails;

import android.view.View;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Adds the add-favourite click binding on top of the base bindings.
 */
public class FavouriteStationDetailsActivity_ViewBinding extends BaseStationDetailsActivity_ViewBinding {
  public FavouriteStationDetailsActivity target;

  public View viewAddFavourite;

  public FavouriteStationDetailsActivity_ViewBinding(final FavouriteStationDetailsActivity target,
                                                     View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layoutAddFavourite, "method 'addFavourite'");
    viewAddFavourite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showLoading(true);
        throw new NullPointerException();
      }
    });
  }

  /**
   * Clears its own listener first, then the base bindings. A second call throws.
   */
  @Override
  public void unbind() {
    FavouriteStationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewAddFavourite.setOnClickListener(null);
    viewAddFavourite = null;

    super.unbind();
  }
}
