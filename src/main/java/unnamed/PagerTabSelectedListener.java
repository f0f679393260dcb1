/*
 * Moves the pager to the index of the selected tab and ignores unselect and reselect events.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Turns the pager to the page of the tab the user selects. Kind 1 turns it with a smooth scroll;
 * other kinds jump straight to the page.
 */
public final class PagerTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 viewPager;
    public final int kind;

    public PagerTabSelectedListener(ViewPager2 viewPager, int kind) {
        this.viewPager = viewPager;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Tab position is used directly as the page index, so tabs and pages must be in the same
        // order; the second argument is smoothScroll, true only for kind 1.
        this.viewPager.setCurrentItem(tab.getPosition(), this.kind == 1);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
