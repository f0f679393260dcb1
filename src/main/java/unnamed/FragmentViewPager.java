package unnamed;

/** A pager fragment whose teardown is ViewBinderDispatcher kind 20. */
public class FragmentViewPager extends PagerFragment {
}
