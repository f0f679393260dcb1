/*
 * Builds a value from a ComponentLookup and reports that value's version.
 */
package unnamed;

/**
 * A component source (one of ServiceHelper's roles, picked by kind): builds its value from the
 * components it looks up, and tells the version of what it builds.
 */
public interface Loader {
    Object createValue(ComponentLookup componentLookup);

    int getVersion();
}
