package unnamed;

/** The typed fourth argument of a {@link BlockRenderer} call. */
public interface BlockArgument {
}
