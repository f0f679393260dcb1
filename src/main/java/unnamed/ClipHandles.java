/*
 * Reads the handle a ClipToken carries; a null token throws NullPointerException.
 */
package unnamed;

/**
 * Maps a capture request to the handle its callbacks know it by. DispatchRunnable4 kinds 1 and 2
 * are constructed nowhere.
 */
public final class ClipHandles {
    public static Object handleOf(ClipToken token) {
        return token.handle;
    }
}
