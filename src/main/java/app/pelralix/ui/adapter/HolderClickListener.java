/*
 * Forwards a row tap in a BaseDataAdapter to its ItemClickCallback, passing the row view's tag
 * cast to RealmObject; the listener is read at tap time, and a null one ignores the tap.
 */
package app.pelralix.ui.adapter;

import android.view.View;

import io.realm.RealmObject;

public class HolderClickListener implements View.OnClickListener {
    public final BaseDataAdapter adapter;
    public final View itemView;

    public HolderClickListener(BaseDataAdapter adapter, View itemView) {
        this.adapter = adapter;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View view) {
        BaseDataAdapter.ItemClickCallback listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick((RealmObject) itemView.getTag());
        }
    }
}
