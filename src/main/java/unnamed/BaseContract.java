package unnamed;

/** Base interface of the flag contracts (CompositeFlag); declares nothing itself. */
public interface BaseContract {
}
