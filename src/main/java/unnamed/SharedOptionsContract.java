package unnamed;

/**
 * Combines the read and write option interfaces and exposes the shared default instance.
 */
public interface SharedOptionsContract extends ReadableOptions, WritableOptions
{
    public static final DefaultOptions DEFAULT_OPTIONS = DefaultOptions.INSTANCE;
}
