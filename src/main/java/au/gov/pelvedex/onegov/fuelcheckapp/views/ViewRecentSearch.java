/*
 * Shows one recent-search row in a list, filling a name text and an address text from either a
 * suburb search or an address search record. The binding class assigns both text views before bind
 * runs, and bind stores the model as the row's tag so other code can read it back from the view.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.views;

import android.view.View;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelRecentAddressSearch;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelRecentSuburbSearch;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

import app.ui.list.ModelViewHolder;
import io.realm.RealmObject;

public class ViewRecentSearch<T extends RealmObject> extends ModelViewHolder<T> {

    @Override
    public void initViews() {

    }

    public ViewRecentSearch(View itemView) {
        super(itemView);
    }

    @BindView(R.id.txtName)
    public TextView txtName;

    @BindView(R.id.txtAddress)
    public TextView txtAddress;

    @Override
    public void bind(T model, int position) {

        // A model of any other type still becomes the tag, but both texts keep whatever a recycled
        // row last showed.
        itemView.setTag(model);

        if (model instanceof ModelRecentSuburbSearch) {
            txtName.setText(((ModelRecentSuburbSearch) model).getName());
            txtAddress.setText(((ModelRecentSuburbSearch) model).getAddress());
        } else if (model instanceof ModelRecentAddressSearch) {
            txtName.setText(((ModelRecentAddressSearch) model).getName());
            txtAddress.setText(((ModelRecentAddressSearch) model).getAddress());
        }
    }
}
