/*
 * Comparator that carries a kind number; whatever the kind, compare uses the strings' natural,
 * case-sensitive order, and a non-string argument throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/**
 * Comparators of several roles, picked by kind; kind 28 orders strings naturally (SchedulerHelper.filterSuggestions
 * sorts the user-name suggestions with it).
 */
public final class KindComparator implements Comparator<Object> {
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((String) first).compareTo((String) second);
    }
}
