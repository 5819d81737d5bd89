package app.pelralix.ui.adapter;

import android.view.View;

public class RowClickListener implements View.OnClickListener {
    public final BaseListAdapter listener;
    public final View view;

    public RowClickListener(BaseListAdapter listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        BaseListAdapter.RowClickCallback callback = listener.listener;
        if(callback != null){
            //noinspection unchecked
            callback.onItemClick(this.view.getTag());
        }
    }
}
