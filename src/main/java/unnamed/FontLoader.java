/*
 * load runs the request through SwitchLambda and stores the result in cache before returning it.
 * cache therefore holds the last result, or the default typeface until the first load.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * Resolves typeface requests to platform typefaces (Compose's FontFamilyResolver with its platform
 * adapter): load runs the resolution (SwitchLambda kind 17) and keeps the last result in cache,
 * which starts as the default typeface.
 */
public final class FontLoader {
    public FontResult cache = new FontResult(Typeface.DEFAULT);

    public FontResult load(FontRequest request) {
        FontResult result = (FontResult) new SwitchLambda(17, this, request).invoke(null);
        this.cache = result;
        return result;
    }
}
