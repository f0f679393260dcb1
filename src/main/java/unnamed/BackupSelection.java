/*
 * A static field, so every screen of the process sees the same set, and it is gone when the
 * process ends.
 */
package unnamed;

import java.util.Set;

/**
 * The backup source folders picked on the backup source screen (BackupSourceActivity stores them
 * when it closes), read back by the backup settings screen when that screen's result is OK.
 */
public final class BackupSelection {
    /** The chosen folders; null until the source screen has been closed once. */
    public static Set selectedSources;

    private BackupSelection() {
    }
}
