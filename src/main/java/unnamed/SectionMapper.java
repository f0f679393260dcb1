/*
 * Keeps sections in list order and derives each section's position from the stored counts of the
 * ones before it, so positions are only right once every count is up to date.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Places the sections of a sectioned list one after another (ConcatAdapter's controller): offsetOf
 * gives the global position of a section's first item; refreshSections works out the restoration
 * policy of the whole list from its sections' policies (1 ALLOW, 2 PREVENT_WHEN_EMPTY, 3 PREVENT).
 */
public final class SectionMapper {
    public final Object listener;
    public final List<SectionState> sections = new ArrayList<>();

    public SectionMapper(ListListener listener) {
        this.listener = listener;
    }

    /**
     * Sections are matched by identity. With counts 3, 0 and 5, the third section starts at 3 + 0
     * = 3. A section that is not in the list throws.
     */
    public final int offsetOf(SectionState section) {
        int offset = 0;
        for (SectionState state : this.sections) {
            if (state == section) {
                return offset;
            }
            offset += state.itemCount;
        }
        throw new IllegalArgumentException("Cannot find wrapper for " + section);
    }

    /**
     * Starts at ALLOW and turns to PREVENT at the first section that forbids restoring: one with
     * PREVENT (3), or one with PREVENT_WHEN_EMPTY (2) that has no items. The whole list never
     * takes PREVENT_WHEN_EMPTY itself.
     */
    public final void refreshSections() {
        RecyclerView.Adapter.StateRestorationPolicy policy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW;
        for (SectionState state : this.sections) {
            int sectionPolicy = state.adapter.restorePolicy;
            if (sectionPolicy == 3 || (sectionPolicy == 2 && state.itemCount == 0)) {
                policy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT;
                break;
            }
        }
        ListListener list = (ListListener) this.listener;
        // Only a changed policy is set, so a refresh that changes nothing makes no call.
        if (list.getStateRestorationPolicy() != policy) {
            list.setStateRestorationPolicy(policy);
        }
    }
}
