package unnamed;

/** The backup pager fragment whose teardown is ViewBinderDispatcher kind 18. */
public class FragmentBackupViewPager extends PagerFragment {
}
