package app.realm;

import io.realm.internal.ColumnInfo;

/**
 * Column keys of a model with two columns.
 */
public final class TwoColumnInfo extends ColumnInfo {

    public long fieldIndex1;
    public long fieldIndex2;

    /**
     * Both arguments must be TwoColumnInfo. Only the two column keys are copied.
     */
    @Override
    public final void copy(ColumnInfo other, ColumnInfo dest) {
        TwoColumnInfo src = (TwoColumnInfo) other;
        TwoColumnInfo dst = (TwoColumnInfo) dest;
        dst.fieldIndex1 = src.fieldIndex1;
        dst.fieldIndex2 = src.fieldIndex2;
    }

    /**
     * Creates a new instance.
     */
    protected TwoColumnInfo() {
        super(0, false);
    }
}
