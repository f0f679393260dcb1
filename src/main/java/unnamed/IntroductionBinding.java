/*
 * Holds the root and three views of activity_introduction; getRoot returns the ConstraintLayout
 * root typed as a plain View.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_introduction: the page pager, its tab indicator and the action button.
 */
public final class IntroductionBinding {
    public final ConstraintLayout rootView;
    public final ViewPager2 viewPager;
    public final TextView actionButton;
    public final TabLayout tabLayout;

    /**
     * All four views arrive already found, so the binding performs no lookups of its own.
     */
    public IntroductionBinding(ConstraintLayout rootView, ViewPager2 viewPager, TextView actionButton, TabLayout tabLayout) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.actionButton = actionButton;
        this.tabLayout = tabLayout;
    }

    public final View getRoot() {
        return this.rootView;
    }
}
