package unnamed;

// The owner of the pointer slots it tracks
public interface SlotOwner {
}
