/*
 * Three final values set once; the types of first and second are not fixed, so readers must cast
 * them.
 */
package unnamed;

/**
 * The parsed aboutlibraries.json: first the libraries, second the licences (ApiResponseParser
 * kind 8; kind 19 is the pair form of the value holders, picked by kind).
 */
public final class LibraryData {
    public final int kind;
    public final Object first;
    public final Object second;

    public LibraryData(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
