/*
 * An item view for a navigation rail that gives the shared NavigationBarItemView the rail's layout
 * and icon-margin resources and adjusts its measured height.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavigationRailItemView extends NavigationBarItemView {
    public NavigationRailItemView(Context context) {
        super(context);
    }

    @Override // com.google.android.material.navigation.NavigationBarItemView
    public final int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override // com.google.android.material.navigation.NavigationBarItemView
    public final int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Mode 0 is UNSPECIFIED; then the height offered by the parent is treated as a minimum, so
        // with 80 offered and 56 measured the item reports 80, while the width keeps its measured
        // state.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            int measuredHeight = getMeasuredHeight();
            setMeasuredDimension(getMeasuredWidthAndState(), Math.max(measuredHeight, size));
        }
    }
}
