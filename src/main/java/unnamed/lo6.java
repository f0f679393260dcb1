package unnamed;

/** Compose's SemanticsConfigurationKt. */
public final class lo6 {
    private lo6() {
    }

    /** getOrNull: the configuration's value for key, or null when it has none. */
    public static Object b(SemanticsConfig config, SemanticsKey key) {
        return config.properties.g(key);
    }
}
