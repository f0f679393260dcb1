/*
 * Calls WorkLogger.tagWithPrefix with "WorkProgressUpdater" once, at class load, and discards the
 * result; the class has no members.
 */
package unnamed;

public final class WorkProgressUpdaterTag {
    static {
        WorkLogger.tagWithPrefix("WorkProgressUpdater");
    }
}
