/*
 * Banner that switches between an expanded layout and a collapsed layout each time it is tapped.
 * The state is a static flag shared by every instance. updateVisibility shows exactly one of the
 * two layouts from that flag. A global-layout listener re-applies the flag while the view is
 * visible, so a banner picks up a toggle made through another instance.
 */
package com.velveza.aifoto.plus.login.relay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velveza.aifoto.plus.R;
import kotlin.jvm.internal.Intrinsics;


public final class RelayBannerLayout extends FrameLayout implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {
    // Static, so every banner instance shares the same expanded state
    public static boolean isExpanded = true;

    public final ConstraintLayout expandedLayout;

    public final ConstraintLayout collapseLayout;

    public RelayBannerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        // Inflates the layout with this view as parent, so the child lookups below search within
        // the banner.
        View inflate = View.inflate(getContext(), R.layout.layout_relay_banner, this);
        View findViewById = inflate.findViewById(R.id.expanded_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.expandedLayout = (ConstraintLayout) findViewById;
        View findViewById2 = inflate.findViewById(R.id.collapse_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.collapseLayout = (ConstraintLayout) findViewById2;
        ((FrameLayout) findViewById(R.id.banner_layout)).setOnClickListener(this);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Applies the current shared state at once, so a new banner matches any earlier toggle.
        updateVisibility();
    }

    public final void updateVisibility() {
        // 0 is VISIBLE and 8 is GONE; the two lines are always opposite, so exactly one layout
        // shows.
        int expandedVisibility = isExpanded ? 0 : 8;
        this.expandedLayout.setVisibility(expandedVisibility);
        int collapseVisibility = !isExpanded ? 0 : 8;
        this.collapseLayout.setVisibility(collapseVisibility);
    }

    @Override
    public final void onClick(View view) {
        // XOR with true flips the flag, and the change applies to every instance.
        isExpanded ^= true;
        updateVisibility();
    }

    @Override
    public final void onGlobalLayout() {
        // Hidden banners skip the update until they are visible again.
        if (getVisibility() == View.VISIBLE) {
            updateVisibility();
        }
    }
}
