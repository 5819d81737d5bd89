package au.gov.pelvedex.onegov.fuelcheckapp.views;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Section header row. It binds its own views at construction.
 */
public class ViewHeaderItem extends RecyclerView.ViewHolder {

    @BindView(R.id.txtHeaderTitle)
    public TextView txtHeaderTitle;

    public ViewHeaderItem(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Colour is only ever set to grey here. Passing false leaves whatever colour the view already
     * has.
     */
    public void bindTitle(String title, boolean isGray) {
        if (isGray)
            txtHeaderTitle.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.grey2));
        txtHeaderTitle.setText(title);
    }
}
