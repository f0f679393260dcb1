/*
 * Feeds a ViewPager2's scroll callbacks into a TabLayout. Scroll-state changes keep the last two
 * states, onPageScrolled moves the tab strip by position plus offset, and onPageSelected selects
 * the matching tab. The pair of states tells a user drag apart from a settle that started from
 * idle, and that decides which of the two callbacks moves the indicator. Each callback reads the
 * weak reference and does nothing once the TabLayout has been collected.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

/**
 * Moves a TabLayout's indicator and selection as the pager scrolls. The tab layout is held weakly,
 * so the pager does not keep it alive.
 */
public final class TabLayoutPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final WeakReference<TabLayout> tabLayoutRef;
    public int previousScrollState;
    public int scrollState;

    public TabLayoutPageChangeListener(TabLayout tabLayout) {
        this.tabLayoutRef = new WeakReference<>(tabLayout);
        this.previousScrollState = ViewPager2.SCROLL_STATE_IDLE;
        this.scrollState = ViewPager2.SCROLL_STATE_IDLE;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // The old state is saved before it is overwritten, so a later SETTLING can be traced back
        // to whether a drag or idle came before it.
        this.previousScrollState = this.scrollState;
        this.scrollState = state;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout tabLayout = this.tabLayoutRef.get();
        if (tabLayout != null) {
            // The selected tab's text follows only a drag, or a settle that began with a drag; the
            // indicator stays still during a settle that began from idle (a tab click).
            boolean updateSelectedTabView = this.scrollState != ViewPager2.SCROLL_STATE_SETTLING
                    || this.previousScrollState == ViewPager2.SCROLL_STATE_DRAGGING;
            // Example: a tab click gives IDLE then SETTLING, so updateIndicator is false here,
            // while onPageSelected passes true for the same pair; the indicator then jumps once
            // instead of sliding through every page in between.
            boolean updateIndicator = !(this.scrollState == ViewPager2.SCROLL_STATE_SETTLING
                    && this.previousScrollState == ViewPager2.SCROLL_STATE_IDLE);
            tabLayout.setScrollPosition(position, positionOffset, updateSelectedTabView, updateIndicator);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        TabLayout tabLayout = this.tabLayoutRef.get();
        // Pages at or beyond the tab count are ignored, so getTabAt never receives an index with
        // no tab, and an already selected tab is not selected again.
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            // The indicator moves on selection only when no drag is driving it: at rest, or in a
            // settle that began from idle. During a drag, onPageScrolled has already moved it.
            boolean updateIndicator = this.scrollState == ViewPager2.SCROLL_STATE_IDLE
                    || (this.scrollState == ViewPager2.SCROLL_STATE_SETTLING
                    && this.previousScrollState == ViewPager2.SCROLL_STATE_IDLE);
            tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
        }
    }
}
