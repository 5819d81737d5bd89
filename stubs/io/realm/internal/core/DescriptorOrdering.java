// Stand-in for Realm Java's io.realm.internal.core.DescriptorOrdering: the sort order of a query.
package io.realm.internal.core;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class DescriptorOrdering {

    public static final class SortDescriptor {
        public final String field;
        public final Sort order;

        public SortDescriptor(String field, Sort order) {
            this.field = field;
            this.order = order;
        }
    }

    /**
     * Sorts live in this Java list; Realm's ordering is native-backed.
     */
    public final List<SortDescriptor> sorts = new ArrayList<>();

    public DescriptorOrdering() {
    }

    public void appendSort(SortDescriptor sort) {
        sorts.add(sort);
    }
}
