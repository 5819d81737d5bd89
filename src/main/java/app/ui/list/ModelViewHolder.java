/*
 * Base for list rows whose items are Realm model objects; each row binds one stored object.
 */
package app.ui.list;

import android.view.View;

import io.realm.RealmObject;

/**
 * List row showing one stored model.
 */
public abstract class ModelViewHolder<T extends RealmObject> extends BaseViewHolder<T> {

    public ModelViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public abstract void bind(T item, int position);
}
