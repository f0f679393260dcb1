package unnamed;

import java.util.List;

/** Kotlin's collection helpers (CollectionsKt, under its short name) that GlUtils calls. */
public final class vj0 {
    private vj0() {
    }

    /** firstOrNull: the first element, or null for an empty list. */
    public static Object y(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
