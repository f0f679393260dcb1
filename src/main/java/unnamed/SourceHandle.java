package unnamed;

/** The resource handle a DatabaseHolder2's data source supplies, closed with the holder; declares nothing itself. */
public interface SourceHandle {
}
