/*
 * Lets a tab listener be written as a single method. Implementers supply onTabSelected, and the
 * unselect and reselect callbacks default to doing nothing, so a Java lambda can implement it.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

/**
 * Material's TabLayout.OnTabSelectedListener as the tab/pager link implements it: only selection
 * matters, unselect and reselect do nothing.
 */
public interface TabSelectedHandler extends TabLayout.OnTabSelectedListener {
    @Override
    void onTabSelected(TabLayout.Tab tab);

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
