package unnamed;

/** The typed fourth argument of a {@link BlockRenderer} call. Reached by no code in the tree. */
public interface BlockArgument {
}
