/*
 * Immutable pair of a name and an organisation URL, taken from the constructor exactly as passed.
 */
package unnamed;

/**
 * A developer of a listed library (aboutlibraries' Developer): name and organisation URL.
 */
public final class Developer {
    public final String name;
    public final String organisationUrl;

    public Developer(String name, String organisationUrl) {
        this.name = name;
        this.organisationUrl = organisationUrl;
    }
}
