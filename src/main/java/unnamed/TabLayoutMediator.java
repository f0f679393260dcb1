/*
 * Rebuilds a TabLayout's tabs from a ViewPager2's adapter. The rebuild clears the tabs, asks the
 * strategy to configure one new tab per adapter position, and then moves the selection to the
 * pager's current page. refresh runs the same full rebuild, so any data change the caller forwards
 * here costs a complete rebuild rather than a per-item update. All fields are public and must be
 * set by the caller before the first rebuild.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps a TabLayout's tabs in step with the pages of a ViewPager2: one tab per adapter item,
 * configured by the strategy, with the pager's current page selected. The caller wires the
 * listeners itself and marks the mediator attached.
 */
public final class TabLayoutMediator implements ContentRefresher {
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy;
    /**
     * Read afresh on every rebuild, so swapping the adapter and then calling refresh builds tabs
     * from the new one.
     */
    public RecyclerView.Adapter adapter;
    public boolean attached;

    /**
     * Rebuilds every tab from the adapter, then selects the tab of the pager's current item
     * (clamped to the last tab).
     */
    public final void populateTabsFromPagerAdapter() {
        // Tabs are always removed first, so a null adapter leaves the layout with no tabs at all.
        this.tabLayout.removeAllTabs();
        RecyclerView.Adapter pagerAdapter = this.adapter;
        if (pagerAdapter != null) {
            int adapterCount = pagerAdapter.getItemCount();
            for (int i = 0; i < adapterCount; i++) {
                TabLayout.Tab tab = this.tabLayout.newTab();
                this.tabConfigurationStrategy.onConfigureTab(tab, i);
                // Passing false keeps addTab from selecting each new tab; the selection is set
                // once after the loop.
                this.tabLayout.addTab(tab, false);
            }
            // With zero items there is no tab to select, and getTabCount() - 1 would be -1.
            if (adapterCount > 0) {
                int lastItem = this.tabLayout.getTabCount() - 1;
                // Clamped so getTabAt gets a real index: a pager on item 5 with only 3 tabs
                // selects tab 2.
                int currentItem = Math.min(this.viewPager.getCurrentItem(), lastItem);
                // Selecting the tab that is already selected would be reported to listeners as a
                // reselect, so it is skipped.
                if (currentItem != this.tabLayout.getSelectedTabPosition()) {
                    this.tabLayout.selectTab(this.tabLayout.getTabAt(currentItem));
                }
            }
        }
    }

    // Any change of the adapter's data rebuilds the tabs.
    @Override
    public final void refresh() {
        populateTabsFromPagerAdapter();
    }
}
