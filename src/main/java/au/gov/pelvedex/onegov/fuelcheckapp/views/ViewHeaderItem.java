/*
 * Holds a section header. It binds its own title view when built, and each call to bindTitle sets
 * the title text and colour.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.views;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ViewHeaderItem extends RecyclerView.ViewHolder {

    @BindView(R.id.txtHeaderTitle)
    public TextView txtHeaderTitle;

    public ViewHeaderItem(View itemView) {
        super(itemView);
        // ButterKnife fills txtHeaderTitle here; without this call, bindTitle would hit a null
        // field.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Colours the title grey, or back to the layout's colorPrimary when isGray is false.
     */
    public void bindTitle(String title, boolean isGray) {
        // Both branches set a colour, so a recycled header never keeps the colour it had for its
        // previous title.
        if (isGray)
            txtHeaderTitle.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.grey2));
        else
            txtHeaderTitle.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.colorPrimary));
        txtHeaderTitle.setText(title);
    }
}
