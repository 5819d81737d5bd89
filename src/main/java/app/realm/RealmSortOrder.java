package app.realm;

/**
 * Possible sort orders when sorting a list of values.
 */
public enum RealmSortOrder {
    /**
     * Lowest value first.
     */
    ASCENDING(true),
    /**
     * Highest value first.
     */
    DESCENDING(false);

    /**
     * True only for ASCENDING, for callers that need a boolean.
     */
    public final boolean ascending;

    RealmSortOrder(boolean ascending) {
        this.ascending = ascending;
    }
}
