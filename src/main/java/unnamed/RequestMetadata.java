package unnamed;

/** The metadata of a submitted capture request (camera-pipe's RequestMetadata). */
public interface RequestMetadata {
}
