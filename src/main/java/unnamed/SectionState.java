/*
 * Registers itself on construction: it joins the mapper's section list and observes its adapter,
 * so creating one is enough to place it and keep its count. itemCount starts from the adapter's
 * count at that moment.
 */
package unnamed;

/**
 * One section of a sectioned list (ConcatAdapter's nested adapter wrapper): its adapter, the item
 * count last seen and the mapper that places it; ListUpdateObserver type 1 keeps the count and
 * forwards the section's changes.
 */
public final class SectionState {
    public final ObservedAdapter adapter;
    public final SectionMapper mapper;
    public int itemCount;

    public SectionState(ObservedAdapter adapter, SectionMapper mapper) {
        this.adapter = adapter;
        this.mapper = mapper;
        this.itemCount = adapter.getItemCount();
        mapper.sections.add(this);
        adapter.registerAdapterDataObserver(new ListUpdateObserver(1, this));
    }
}
