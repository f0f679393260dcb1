package unnamed;

// The callback a pointer slot holds while a pointer is tracked (Disposer kind 3 clears it)
public interface SlotCallback {
}
