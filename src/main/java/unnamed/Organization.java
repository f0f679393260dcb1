/*
 * An immutable pair of name and URL; either may be null, since nothing checks them.
 */
package unnamed;

/**
 * The organisation behind a listed library (aboutlibraries' Organization): name and URL.
 */
public final class Organization {
    public final String name;
    public final String url;

    public Organization(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
