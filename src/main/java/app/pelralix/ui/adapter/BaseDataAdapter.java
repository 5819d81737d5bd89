/*
 * Shared RecyclerView adapter for Realm object lists: subclasses supply the layout, the holder
 * type and whether a header or footer exists, and this class inflates each row, attaches a
 * HolderClickListener and binds rows from items. Since getHeaderCount returns 0 and getItemCount
 * leaves the footer out, every counted position maps to the element of items at the same index.
 */
package app.pelralix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ModelViewHolder;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Base adapter to display an {@link RealmList} of items, each bound to a {@link ModelViewHolder}.
 *
 * @see ModelViewHolder
 */
public abstract class BaseDataAdapter<T extends RealmObject, VH extends ModelViewHolder> extends RecyclerView.Adapter {

    /**
     * Owned by the adapter; setItems copies elements into it rather than keeping the caller's
     * list.
     */
    public RealmList<T> items = new RealmList<>();

    public ItemClickCallback<T> listener;

    //region //////////////////////////////////////// Abstract Methods
    public abstract VH createViewHolder(View itemView, int viewType);

    public abstract boolean hasHeader();

    public abstract boolean hasFooter();

    public abstract int getLayoutResId(int viewType);
    //endregion //////////////////////////////////////// Abstract Methods

    public BaseDataAdapter(Context context) {

    }

    public void setItems(RealmList<T> items) {
        if (this.items == null) {
            this.items = new RealmList<>();
        }
        // Clearing comes first, so passing this same list in would empty it and addAll would then
        // add nothing.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * View type 0 is the header, 1 a list item and 2 the footer.
     */
    @Override
    public final int getItemViewType(int position) {
        if (hasHeader() && position < getHeaderCount()) {                   // Header
            return 0;
        } else if (isFooterPosition(position)) {    // Footer
            return 2;
        } else {                                    // List item
            return 1;
        }
    }

    //region //////////////////////////////////////// Adapter Methods
    @Override
    public final int getItemCount() {
        int count = 0;
        count += getHeaderCount();
        count += getDataCount();
        // The footer row is never counted.
        hasFooter();
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext())
            .inflate(getLayoutResId(viewType), parent, false);

        // The click listener reads the adapter's listener when the row is tapped, so a listener
        // set later still takes effect.
        view.setOnClickListener(new HolderClickListener(this, view));
        return createViewHolder(view, viewType);
    }

    public void onBindViewHolder(VH holder, int position) {
        T item = getItem(position);
        // Items that are null or no longer valid in Realm, for example deleted or from a closed
        // Realm, are left unbound, and the holder keeps whatever it showed before.
        if (item != null && item.isValid()) {
            holder.bind(item, position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView calls this untyped overload; the cast assumes the holder came from
        // createViewHolder.
        onBindViewHolder((VH) holder, position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    //endregion //////////////////////////////////////// Adapter Methods

    public final int getHeaderCount() {
        // The header row is never counted.
        hasHeader();
        return 0;
    }

    public final int getDataCount() {
        return this.items.size();
    }

    public T getItem(int position) {
        // Returns null for a header or footer position and for an empty list, otherwise the item
        // at position minus the header count. Example: with three items and no footer, position 2
        // returns items.get(2).
        return hasHeader() && position < getHeaderCount() ? null : !isFooterPosition(position) && !items.isEmpty() ? items.get(position - getHeaderCount()) : null;
    }

    public final boolean isFooterPosition(int position) {
        return hasFooter() && (position >= getDataCount() + getHeaderCount());
    }

    public interface ItemClickCallback<T> {
        void onItemClick(T item);
    }
}
