package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT;

    /** The empty int set (MultiRoleHandler kind 11's target; no code reaches it). */
    public static final androidx.collection.IntSet EMPTY = androidx.collection.IntSetKt.emptyIntSet();

    static  {
        // Building the collection runs class setup; the result is not kept.
        DEFAULT = 0;
        new androidx.collection.MutableIntSet(0);
    }
}
