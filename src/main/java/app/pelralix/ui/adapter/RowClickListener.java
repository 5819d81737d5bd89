/*
 * Forwards a row tap in a BaseListAdapter to its RowClickCallback with the tag of the row view
 * given at construction; the callback is read at tap time, and a null one ignores the tap.
 */
package app.pelralix.ui.adapter;

import android.view.View;

public class RowClickListener implements View.OnClickListener {
    public final BaseListAdapter adapter;
    public final View view;

    public RowClickListener(BaseListAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        BaseListAdapter.RowClickCallback callback = adapter.listener;
        if(callback != null){
            //noinspection unchecked
            callback.onItemClick(this.view.getTag());
        }
    }
}
