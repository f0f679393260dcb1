package unnamed;

/**
 * A component source (ServiceHelper's role in the merged registrars): builds its value from the
 * components it looks up, and tells the version of what it builds.
 */
public interface Loader {
    Object createValue(ComponentLookup componentLookup);

    int getVersion();
}
