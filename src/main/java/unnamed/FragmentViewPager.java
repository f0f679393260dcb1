package unnamed;

/** A pager fragment whose teardown is ViewBinderDispatcher kind 20. Reached by no code in the tree. */
public class FragmentViewPager extends PagerFragment {
}
