package unnamed;

/**
 * This adds nothing to ConfigBase; its type alone tells it apart.
 */
public final class DefaultConfig extends ConfigBase {
    /** The single instance ConstantsHolder shares. */
    public static final DefaultConfig INSTANCE = new DefaultConfig();
}
