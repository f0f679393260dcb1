/*
 * A single-method callback that the grid calls with the new back-press state.
 */
package unnamed;

/**
 * A screen hosting a photo grid, told when the grid enters or leaves selection mode so its own
 * back handling follows (album detail, people detail).
 */
public interface ShareStateListener {
    void setBackPressEnabled(boolean enabled);
}
