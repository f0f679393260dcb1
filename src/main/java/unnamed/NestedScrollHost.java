package unnamed;

/** Base interface of the nested-scroll offset listeners (ViewOffsetListener); declares nothing itself. */
public interface NestedScrollHost {
}
