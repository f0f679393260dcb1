/*
 * RecyclerView data observer whose type decides what an adapter change does to owner. Type 0
 * treats every change as a full change and refreshes the FragmentPageUpdater's fragment
 * visibility. Type 1 keeps a SectionState's item count in step and forwards each event to the
 * SectionMapper's listener, shifted by the section's offset. Type 2 reacts once to an insertion
 * and then unregisters itself. Type 3 calls ContentRefresher.refresh on each data event. owner
 * must be of the class its type casts it to.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ListUpdateObserver extends RecyclerView.AdapterDataObserver {
    public final int type;
    public final Object owner;

    public ListUpdateObserver(int type, Object owner) {
        super();
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        switch (type) {
            case 1: {
                SectionState sectionState = (SectionState) owner;
                // On a full change, the count is read again from the adapter rather than adjusted.
                // The listener hears onChanged before the sections are rebuilt.
                sectionState.itemCount = sectionState.adapter.getItemCount();
                SectionMapper sectionMapper = sectionState.mapper;
                ((ListListener) sectionMapper.listener).onChanged();
                sectionMapper.refreshSections();
                break;
            }
            case 0:
                ((FragmentPageUpdater) owner).updateFragmentVisibility(true);
                break;
            case 3:
                ((ContentRefresher) owner).refresh();
                break;
        }
    }

    @Override
    public void onItemRangeChanged(int i, int i2) {
        switch (type) {
            case 0:
                onChanged();
                break;
            case 1: {
                SectionState sectionState = (SectionState) owner;
                SectionMapper sectionMapper = sectionState.mapper;
                // Positions are local to the section, and adding its offset gives the outer list
                // position: offset 10 and start 3 become 13.
                int offsetOf = sectionMapper.offsetOf(sectionState);
                ((ListListener) sectionMapper.listener).onItemRangeChanged(offsetOf + i, i2, null);
                break;
            }
            case 3:
                ((ContentRefresher) owner).refresh();
                break;
        }
    }

    @Override
    public void onItemRangeChanged(int i, int i2, Object obj) {
        switch (type) {
            case 0:
                onChanged();
                break;
            case 1: {
                SectionState sectionState = (SectionState) owner;
                SectionMapper sectionMapper = sectionState.mapper;
                int offsetOf = sectionMapper.offsetOf(sectionState);
                ((ListListener) sectionMapper.listener).onItemRangeChanged(offsetOf + i, i2, obj);
                break;
            }
            case 3:
                ((ContentRefresher) owner).refresh();
                break;
            // With a payload, types that have no case here go to the base implementation; the
            // two-argument overload ignores them.
            default:
                super.onItemRangeChanged(i, i2, obj);
                break;
        }
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        switch (type) {
            case 0:
                onChanged();
                break;
            case 1: {
                SectionState sectionState = (SectionState) owner;
                // The count is raised before the offset is taken and the event is forwarded. If
                // the section has items afterwards and the adapter's restorePolicy is 2, the
                // sections are rebuilt.
                sectionState.itemCount += i2;
                SectionMapper sectionMapper = sectionState.mapper;
                int offsetOf = sectionMapper.offsetOf(sectionState);
                ((ListListener) sectionMapper.listener).onItemRangeInserted(offsetOf + i, i2);
                if ((sectionState.itemCount > 0) && sectionState.adapter.restorePolicy == 2) {
                    sectionMapper.refreshSections();
                }
                break;
            }
            case 2: {
                ObservedAdapter adapter = (ObservedAdapter) owner;
                ObservedAdapter.onItemsInserted(adapter);
                // One-shot: after reporting the insertion, the observer removes itself from the
                // adapter's observable, so later inserts are not seen.
                adapter.observable.unregisterObserver(this);
                break;
            }
            // Type 3, and any other type without a case, refreshes here.
            default:
                ((ContentRefresher) owner).refresh();
                break;
        }
    }

    @Override
    public void onItemRangeMoved(int i, int i2, int itemCount) {
        switch (type) {
            case 0:
                onChanged();
                break;
            case 1: {
                SectionState sectionState = (SectionState) owner;
                SectionMapper sectionMapper = sectionState.mapper;
                int offsetOf = sectionMapper.offsetOf(sectionState);
                ((ListListener) sectionMapper.listener).onItemRangeMoved(offsetOf + i, offsetOf + i2);
                break;
            }
            case 3:
                ((ContentRefresher) owner).refresh();
                break;
        }
    }

    @Override
    public void onItemRangeRemoved(int i, int i2) {
        switch (type) {
            case 0:
                onChanged();
                break;
            case 1: {
                SectionState sectionState = (SectionState) owner;
                // Removal lowers the count. If the section is left with no items and restorePolicy
                // is 2, the sections are rebuilt, mirroring the insert case.
                sectionState.itemCount -= i2;
                SectionMapper sectionMapper = sectionState.mapper;
                int offsetOf = sectionMapper.offsetOf(sectionState);
                ((ListListener) sectionMapper.listener).onItemRangeRemoved(offsetOf + i, i2);
                if ((sectionState.itemCount < 1) && sectionState.adapter.restorePolicy == 2) {
                    sectionMapper.refreshSections();
                }
                break;
            }
            case 3:
                ((ContentRefresher) owner).refresh();
                break;
        }
    }

    @Override
    public void onStateRestorationPolicyChanged() {
        switch (type) {
            case 1:
                ((SectionState) owner).mapper.refreshSections();
                break;
        }
    }
}
