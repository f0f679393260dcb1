/*
 * Keeps the ViewPager2 in a public, reassignable field, so the target pager can be swapped after
 * construction.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/** ViewPager2's page-aware accessibility actions (ShareReceiverHolder.advancePage): the pager they move. */
public class PagerAccessibility {
    public ViewPager2 pager;

    public PagerAccessibility(ViewPager2 pager) {
        this.pager = pager;
    }
}
