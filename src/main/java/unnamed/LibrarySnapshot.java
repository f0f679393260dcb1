package unnamed;

import java.util.List;
import java.util.Set;

/** The libraries screen's data: the libraries to list and every licence they use. */
public final class LibrarySnapshot {
    public final List libraries;
    public final Set licenses;

    public LibrarySnapshot(List libraries, Set licenses) {
        this.libraries = libraries;
        this.licenses = licenses;
    }
}
