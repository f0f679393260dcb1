/*
 * Puts the Android key code in the upper 32 bits, so key code 1 gives 4294967296 and the low 32
 * bits stay zero.
 */
package unnamed;

import android.view.KeyEvent;

/** Key codes as Compose packs them (Compose's KeyEvent.key: the native key code in the high 32 bits). */
public final class KeyEvents {
    private KeyEvents() {
    }

    public static long keyOf(KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }
}
