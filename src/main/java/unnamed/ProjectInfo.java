/*
 * Immutable description of one third-party library: its metadata plus a method that builds the
 * author line shown for it. The iterables are untyped, so author() reads developers item by item
 * and skips anything that is not a Developer.
 */
package unnamed;

/**
 * One library of the open-source licences screen (aboutlibraries' Library), as the library list
 * (aboutlibraries.json, ResultCallback 3) describes it.
 */
public final class ProjectInfo {
    /**
     * Companion holder with no members of its own.
     */
    public static final Companion Companion = new Companion();

    public final String uniqueId;
    public final String artifactVersion;
    public final String name;
    public final String description;
    public final String website;
    public final Iterable developers;
    public final Organization organization;
    public final Scm scm;
    public final Iterable licenses;
    public final Iterable funding;
    public final String tag;

    public ProjectInfo(String uniqueId, String artifactVersion, String name, String description, String website,
                       Iterable developers, Organization organization, Scm scm, Iterable licenses, Iterable funding,
                       String tag) {
        this.uniqueId = uniqueId;
        this.artifactVersion = artifactVersion;
        this.name = name;
        this.description = description;
        this.website = website;
        this.developers = developers;
        this.organization = organization;
        this.scm = scm;
        this.licenses = licenses;
        this.funding = funding;
        this.tag = tag;
    }

    /** The authors shown for the library: its developers' names, else its organisation's. */
    public final String author() {
        // Grows only as names are appended, so an empty builder means that no name has been found
        // yet.
        StringBuilder names = new StringBuilder();
        if (developers != null) {
            for (Object item : developers) {
                // Only Developer items with a non-empty name count, and names are joined with ",
                // ", so developers A, "" and B give "A, B".
                if (item instanceof Developer && ((Developer) item).name != null && ((Developer) item).name.length() > 0) {
                    if (names.length() > 0) names.append(", ");
                    names.append(((Developer) item).name);
                }
            }
        }
        // The organisation's name is used only when no developer name was added; with neither,
        // author() returns an empty string.
        if (names.length() == 0 && organization != null && organization.name != null) {
            names.append(organization.name);
        }
        return names.toString();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
