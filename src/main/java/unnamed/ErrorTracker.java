package unnamed;

/** The repository LookupHolder kind 3 is built around (its ErrorTracker constructor); no code makes one. */
public interface ErrorTracker {
}
