/*
 * Holds the one metadata source it loads from, which is fixed at construction.
 */
package unnamed;

/** Loads a photo's metadata from its source (BindingFactory kind 14). */
public final class PhotoMetaDataLoader {
    public final MetadataSource source;

    public PhotoMetaDataLoader(MetadataSource source) {
        this.source = source;
    }
}
