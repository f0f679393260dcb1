/*
 * A single-method callback that is handed the typeface when loading finishes.
 */
package unnamed;

/** Receives the typeface once it is loaded. */
public interface TypefaceCallback {
    void onTypefaceChanged(android.graphics.Typeface typeface);
}
