/*
 * Moves a pager to the page that matches the selected tab, so tab position n selects item n.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerTabListener implements TabSelectedHandler {
    // 0 drives a ViewPager, any other value a ViewPager2
    public final int mode;
    public final ViewGroup viewGroup;

    public ViewPagerTabListener(ViewGroup viewGroup, int mode) {
        this.mode = mode;
        this.viewGroup = viewGroup;
    }

    @Override
    public final void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
        switch (this.mode) {
            case 0:

                int i = tab.getPosition();
                // This cast throws ClassCastException if the view group is not a ViewPager, so
                // mode must match the view passed in.
                ViewPager viewPager = (ViewPager) this.viewGroup;
                viewPager.setCurrentItem(i);
                return;

            default:

                int i2 = tab.getPosition();
                ViewPager2 viewPager2 = (ViewPager2) this.viewGroup;
                // ViewPager2 is asked to animate the move with smooth scrolling.
                viewPager2.setCurrentItem(i2, true);
                return;
        }
    }
}
