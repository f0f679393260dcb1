/*
 * Mutable holder of a section's header and footer views, their heights and visibility flags.
 */
package unnamed;

import android.view.ViewGroup;

public final class SectionLayoutState {
    public boolean footerView;
    public boolean headerShown;
    public int footerHeight;
    public int headerHeight;
    public ViewGroup headerView;
    public ViewGroup footerViewGroup;
}
