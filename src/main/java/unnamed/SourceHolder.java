/*
 * Pairs a source with the IOException its reads raised, kept for later checks.
 */
package unnamed;

import java.io.IOException;

/** Holds a source and the first IOException that reading it raised. */
public class SourceHolder {
    public Object source;
    public IOException exception;
}
