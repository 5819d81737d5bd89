/*
 * Holds two column indexes and copies them from one instance to another.
 */
package app.realm;

import io.realm.internal.ColumnInfo;

public final class TwoFieldColumnInfo extends ColumnInfo {
    public long firstIndex;
    public long secondIndex;

    protected TwoFieldColumnInfo() {
        super(0, false);
    }

    @Override
    public final void b(ColumnInfo raw, ColumnInfo outerDst) {
        final TwoFieldColumnInfo src = (TwoFieldColumnInfo) raw;
        final TwoFieldColumnInfo dst = (TwoFieldColumnInfo) outerDst;

        dst.firstIndex = src.firstIndex;
        dst.secondIndex = src.secondIndex;
    }

}
