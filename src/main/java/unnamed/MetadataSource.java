/*
 * Two nested holders, each with one final field set by its constructor, so neither the config nor
 * its path changes after creation.
 */
package unnamed;

/**
 * Where PhotoMetaDataLoader reads metadata from: its config names the file path (BindingFactory
 * kind 14).
 */
public final class MetadataSource {
    public final Config config;

    public MetadataSource(Config config) {
        this.config = config;
    }

    public static final class Config {
        public final String path;

        public Config(String path) {
            this.path = path;
        }
    }
}
