package unnamed;

/** The metadata of a submitted capture request (camera-pipe's RequestMetadata). Reached by no code in the tree. */
public interface RequestMetadata {
}
