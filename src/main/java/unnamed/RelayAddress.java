/*
 * A single lookup: when the system property is set, its value replaces the name the caller passes;
 * otherwise the name comes back unchanged.
 */
package unnamed;

/**
 * The web relay's address as the code names it (the prefix of a login's address that went through
 * the relay). The setting velveza.relay.url, a system property, stands in for those names, e.g. a
 * relay on this machine.
 */
public final class RelayAddress {
    private RelayAddress() {
    }

    /** The relay address the code names as [name], or the one the setting gives. */
    public static String of(String name) {
        return System.getProperty("velveza.relay.url", name);
    }
}
