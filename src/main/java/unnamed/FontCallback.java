/*
 * Has a single method, so it can be given as a lambda; it receives the loaded platform Typeface.
 */
package unnamed;

import android.graphics.Typeface;

// Hears that a requested font has been loaded
public interface FontCallback {
    void onFontLoaded(Typeface typeface);
}
