package unnamed;

/** The source an album's items and cover come from (AlbumSource); declares nothing the callers use yet. */
public interface CoverSource {
}
