package unnamed;

/** The backup pager fragment whose teardown is ViewBinderDispatcher kind 18. Reached by no code in the tree. */
public class FragmentBackupViewPager extends PagerFragment {
}
